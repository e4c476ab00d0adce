/*
 * Runs a splash screen that reads layout and text options from intent extras, plays a Lottie
 * animation together with a sound, and leaves when the animation ends or is cancelled.
 * openNextScreen starts nextIntent if one was built, which happens only for request code 337, and
 * always finishes the activity. A Handler with message codes 100, 102 and 103 starts playback at
 * most once, guarded by the started flag. Because shouldSkip returns false, onCreate starts
 * playback directly and the delayed 103 path is not reached. A broadcast receiver is registered in
 * onCreate and unregistered in onDestroy, with receiverRegistered guarding both calls. Both the
 * back button and the system back key are ignored.
 */
package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.cameradection.R;

public class SplashActivity4 extends BaseTrackedActivity implements View.OnClickListener {
    public LottieAnimationView animationView;
    public ImageView backButton;
    public LinearLayout contentLayout;
    public MediaPlayer mediaPlayer;
    public String messageText;
    /**
     * Stays -1 when the extra is missing; only 337 changes the target screen and the default
     * title.
     */
    public int requestCode = -1;
    /**
     * Zero means the layout's text size is kept; any other value also turns the message text
     * white.
     */
    public int textSize = 0;
    public String subtitle;
    public TextView descriptionView;
    public TextView titleView;
    public AudioManager audioManager;
    public int savedVolume;
    public Intent nextIntent;
    /**
     * Set by startPlayback and checked by the handler, so the animation and sound start at most
     * once.
     */
    public boolean started;
    public View anchorView = null;
    /**
     * Zero means the content is centred on the anchor view; any other value is used directly as
     * the content's Y position.
     */
    public float offsetY;
    public boolean fromSource;
    /**
     * Keeps register and unregister in pairs, so a failed or repeated call is not attempted twice.
     */
    public boolean receiverRegistered;
    public static final String SUBTITLE_KEY;
    public static final String MESSAGE_KEY;
    public static final String EXTRA_SOURCE;
    public static final String TEXT_SIZE_KEY;
    public static final String OFFSET_KEY;
    public static final String REQUEST_CODE_KEY;
    public static final String EXTRA_FLAG;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SUBTITLE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        MESSAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
        TEXT_SIZE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        OFFSET_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        REQUEST_CODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Listens for the decoded action set up in registerFinishReceiver; it ignores null intents and
     * does nothing once the activity is finishing.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (SplashActivity4.this.isFinishing()) {
                return;
            }
        }
    };
    // 100 starts playback, 102 forwards to 100, 103 is the delayed fallback start
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 100 first drops any queued 102 and 103 so the fallback cannot trigger a second
            // start. 103 sends 100 only if skipping is off, no 100 is already queued, playback has
            // not started and the activity is not finishing.
            switch (msg.what) {
                case 100:
                    removeMessages(102);
                    removeMessages(103);
                    if (SplashActivity4.this.started) {
                        return;
                    }
                    SplashActivity4.this.startPlayback();
                    return;
                default:
                    return;
                case 102:
                    sendEmptyMessage(100);
                    return;
                case 103:
                    if (SplashActivity4.this.shouldSkip()) {
                        return;
                    }
                    if (hasMessages(100)) {
                        return;
                    }
                    if (SplashActivity4.this.started) {
                        return;
                    }
                    if (SplashActivity4.this.isFinishing()) {
                        return;
                    }
                    SplashActivity4.this.handler.sendEmptyMessage(100);
                    return;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // read but not used
            intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Read before prepareNextIntent, which depends on it to decide whether to build the
            // next intent.
            this.requestCode = intent.getIntExtra(REQUEST_CODE_KEY, -1);
        }
        prepareNextIntent();
        getIntent().getBooleanExtra(EXTRA_FLAG, false);
        this.fromSource = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // prepareNextIntent runs before super.onCreate, so the target intent is ready before the
        // base class sets up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setStatusColor(getResources().getColor(R.color.splash_background));
        this.messageText = getIntent().getExtras().getString(MESSAGE_KEY);
        getIntent().getExtras().getString(EXTRA_SOURCE);
        this.textSize = getIntent().getExtras().getInt(TEXT_SIZE_KEY);
        this.offsetY = getIntent().getExtras().getFloat(OFFSET_KEY);
        this.subtitle = getIntent().getExtras().getString(SUBTITLE_KEY);
        // Must come before initViews, which reads textSize, subtitle and offsetY; these extras are
        // all stored above.
        registerFinishReceiver();
        boolean skip = shouldSkip();
        initViews();
        this.mediaPlayer = MediaPlayer.create(this, R.raw.splash_sound);
        this.audioManager = (AudioManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stream 3 is AudioManager.STREAM_MUSIC; the volume just read is written back with flags
        // 0, so no volume UI is shown.
        this.savedVolume = this.audioManager.getStreamVolume(3);
        AudioManager audioManager = this.audioManager;
        audioManager.setStreamVolume(3, this.savedVolume, 0);
        // Without skipping, playback starts at once; otherwise message 103 tries to start it after
        // 10000 ms (10 s).
        if (!skip) {
            startPlayback();
            return;
        }
        this.handler.sendEmptyMessageDelayed(103, 10000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterFinishReceiver();
        // Drops every pending handler message, so a delayed 103 cannot fire after the activity is
        // gone.
        this.handler.removeCallbacksAndMessages(null);
        if (this.animationView.isAnimating()) {
            this.animationView.cancelAnimation();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public String getCategory() {
        // Returns one of two decoded values, chosen by the boolean extra read in onCreate.
        if (this.fromSource) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onClick(View v) {
        if (v == this.backButton) {
            // onBackPressed is empty, so tapping the back button has no effect.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
    }

    public final String getDefaultTitle() {
        String result = getString(R.string.default_title);
        // Request code 337 swaps the default header title for the home title; any other code keeps
        // the default.
        if (this.requestCode == 337) {
            return getResources().getString(R.string.home_title);
        }
        return result;
    }

    public final void updateTitle() {
        if (!TextUtils.isEmpty(this.messageText)) {
            this.titleView.setText(this.messageText);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        // INVISIBLE hides the description but keeps its space in the layout, unlike the GONE used
        // for an empty title.
        this.descriptionView.setVisibility(View.INVISIBLE);
    }

    public final void openNextScreen() {
        if (this.nextIntent != null) {
            // With no target intent the splash screen just finishes.
            startActivity(this.nextIntent);
        }
        finish();
    }

    public final void prepareNextIntent() {
        // Only request code 337 sets a target, and it copies all launch extras into it; for other
        // codes nextIntent stays null.
        if (this.requestCode == 337) {
            this.nextIntent = new Intent(this, TabPageDelegate.class);
            if (!(getIntent() == null || getIntent().getExtras() == null)) {
                this.nextIntent.putExtras(getIntent().getExtras());
            }
        }
        if (this.nextIntent != null) {
            Intent intent = getIntent();
            if (!(intent == null || intent.getExtras() == null)) {
                this.nextIntent.putExtras(getIntent().getExtras());
            }
        }
    }

    public final void initViews() {
        LinearLayout contentView = (LinearLayout) findViewById(R.id.root_layout);
        TextView titleHeaderView = (TextView) findViewById(R.id.title_text);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        this.titleView = (TextView) findViewById(R.id.message_text);
        ViewCompat.setTransitionName(this.contentLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setTextSize takes the value in sp; -1 is the colour int for opaque white.
        if (this.textSize != 0) {
            this.titleView.setTextSize(this.textSize);
            this.titleView.setTextColor(-1);
        }
        this.descriptionView = (TextView) findViewById(R.id.description_text);
        this.backButton.setOnClickListener(this);
        updateTitle();
        // An empty subtitle extra falls back to getDefaultTitle, which depends on requestCode.
        if (TextUtils.isEmpty(this.subtitle)) {
            this.subtitle = getDefaultTitle();
        }
        titleHeaderView.setText(this.subtitle);
        titleHeaderView.setTextColor(-1);
        this.anchorView = findViewById(R.id.anchor_view);
        this.backButton.setImageResource(R.drawable.ic_back);
        this.animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        contentView.setBackgroundColor(getResources().getColor(R.color.splash_background));
        // Runs once after the first layout pass, because view heights and anchor positions are
        // only known then; the listener removes itself first.
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SplashActivity4.this.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Centres the content on the anchor's top edge and places the animation above it
                // with a margin. Example: anchor Y 800 and content height 200 give y = 700; with
                // an animation height of 300 and a margin of 20 the animation Y is 380.
                int y = (int) (SplashActivity4.this.anchorView.getY() - SplashActivity4.this.contentLayout.getHeight() / 2);
                if (SplashActivity4.this.offsetY != 0.0f) {
                    SplashActivity4.this.animationView.setY(SplashActivity4.this.offsetY - SplashActivity4.this.getResources().getDimension(R.dimen.animation_margin) - SplashActivity4.this.animationView.getHeight());
                    SplashActivity4.this.contentLayout.setY(SplashActivity4.this.offsetY);
                    return;
                }
                SplashActivity4.this.animationView.setY(y - SplashActivity4.this.getResources().getDimension(R.dimen.animation_margin) - SplashActivity4.this.animationView.getHeight());
                SplashActivity4.this.contentLayout.setY(y);
            }
        });
        // Both the end and the cancel of the animation lead to openNextScreen, so the splash
        // screen leaves either way.
        this.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SplashActivity4.this.openNextScreen();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                SplashActivity4.this.openNextScreen();
            }
        });
    }

    public final boolean shouldSkip() {
        return false;
    }

    public final void startPlayback() {
        // Set before the calls so the handler's started checks stop any later start.
        this.started = true;
        this.animationView.playAnimation();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }

    public final void registerFinishReceiver() {
        if (this.receiverRegistered) {
            return;
        }
        // Registration errors are swallowed and leave the flag false, so unregisterFinishReceiver
        // later skips the call.
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            registerReceiver(this.finishReceiver, filter);
            this.receiverRegistered = true;
        } catch (Exception e) {
        }
    }

    public final void unregisterFinishReceiver() {
        if (!this.receiverRegistered) {
            return;
        }
        // The flag is cleared before unregistering, so even a failing call is not retried.
        this.receiverRegistered = false;
        try {
            unregisterReceiver(this.finishReceiver);
        } catch (Exception e) {
        }
    }
}
