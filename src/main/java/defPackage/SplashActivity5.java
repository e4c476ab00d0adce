/*
 * Full-screen intro screen that plays an animation with a sound, then starts an optional follow-up
 * activity and finishes. onCreate reads the launch type and calls prepareNextIntent before
 * super.onCreate. For types 305 and 315, prepareNextIntent builds an intent to
 * ScanResultCloseActivity that carries all of this activity's extras. onCreate then reads text and
 * position extras, builds the views, creates the MediaPlayer and starts playback, either at once
 * or through a delayed handler message. When the animation ends or is cancelled,
 * launchNextAndFinish runs. The started flag stops a second start, receiverRegistered keeps
 * register and unregister paired, and onDestroy clears pending messages and releases the player.
 */
package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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

import trade.cleanup.matrices.viruscleaning.R;

public class SplashActivity5 extends BaseActivity3 implements View.OnClickListener {
    public static final String EXTRA_TITLE;
    public static final String EXTRA_SUBTITLE;
    public static final String EXTRA_MESSAGE;
    public static final String EXTRA_TEXT_SIZE;
    public static final String EXTRA_ANCHOR_Y;
    public static final String EXTRA_LAUNCH_TYPE;
    public static final String EXTRA_UNUSED_FLAG;
    public AudioManager audioManager;
    public LinearLayout cardLayout;
    public ImageView iconView;
    public LottieAnimationView lottieView;
    public MediaPlayer mediaPlayer;
    /**
     * Set only after registerReceiver succeeds, so unregisterCloseReceiver skips the call when
     * registration failed.
     */
    public boolean receiverRegistered;
    public TextView subtitleView;
    public TextView hiddenView;
    /**
     * Taken from the extras. A value of 0 means no fixed position, so the card is placed from
     * anchorView instead.
     */
    public float anchorY;
    public Intent launchIntent;
    public String subtitle;
    public String title;
    /**
     * Zero, the default and the value when the extra is missing, keeps the layout's own subtitle
     * size and colour.
     */
    public int textSize;
    public int originalVolume;
    public View anchorView;
    /**
     * Stays -1 unless the launching intent supplies a type. Only 305 and 315 produce a follow-up
     * intent.
     */
    public int launchType;
    public boolean skipIntro;
    /**
     * Set as soon as playback begins. The handler checks it so the animation is never started
     * twice.
     */
    public boolean started;

    public SplashActivity5() {
        anchorView = null;
        launchType = -1;
        textSize = 0;
    }

    @Override
    public String getPageTitle() {
        return skipIntro ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Repeated calls do nothing once registration has succeeded. Any exception is swallowed, which
     * leaves the flag false.
     */
    public final void registerCloseReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            registerReceiver(closeReceiver, filter);
            receiverRegistered = true;
        } catch (Exception ignored) {
        }
    }

    /**
     * started is set before playback so that handler messages 100 and 103 arriving later see it
     * and skip. mediaPlayer is null when MediaPlayer.create failed, so only the animation runs in
     * that case.
     */
    public final void startAnimationAndMusic() {
        started = true;
        lottieView.vallaTo();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public final void unregisterCloseReceiver() {
        if (!receiverRegistered) {
            return;
        }
        // The flag is cleared before unregistering, so a call that throws is not retried from
        // onDestroy.
        receiverRegistered = false;
        try {
            unregisterReceiver(closeReceiver);
        } catch (Exception ignored) {
        }
    }

    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (isFinishing()) {
                return;
            }
        }
    };

    /**
     * Must run after onCreate has read subtitle, title, textSize and anchorY, because it uses all
     * four.
     */
    public final void initViews() {
        LinearLayout rootLayout = findViewById(R.id.root_layout);
        TextView titleTv = findViewById(R.id.title_text);
        iconView = findViewById(R.id.icon_image);
        cardLayout = findViewById(R.id.card_layout);
        subtitleView = findViewById(R.id.subtitle_text);
        ViewCompat.setTransitionName(cardLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (textSize != 0) {
            subtitleView.setTextSize(textSize);
            subtitleView.setTextColor(Color.WHITE);
        }
        hiddenView = findViewById(R.id.extra_text);
        iconView.setOnClickListener(this);
        // Called only after subtitleView and hiddenView are looked up, since applySubtitle uses
        // both.
        applySubtitle();
        if (TextUtils.isEmpty(title)) {
            title = getDefaultTitle();
        }
        titleTv.setText(title);
        titleTv.setTextColor(Color.WHITE);
        anchorView = findViewById(R.id.anchor_view);
        iconView.setImageResource(R.drawable.ic_back);
        lottieView = findViewById(R.id.lottie_view);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.splash_background));
        cardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the positioning runs on the first layout
                // pass only. Later layouts would otherwise move the views again.
                cardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Centres the card on the anchor's top edge using integer division. For example,
                // an anchor at y 800 with a 301-pixel card gives 800 - 150 = 650. The animation is
                // then placed above the card by the spacing dimension plus its own height.
                int anchorY = (int) (anchorView.getY() - cardLayout.getHeight() / 2);
                if (SplashActivity5.this.anchorY != 0) {
                    lottieView.setY(SplashActivity5.this.anchorY - getResources().getDimension(R.dimen.lottie_card_spacing) - lottieView.getHeight());
                    cardLayout.setY(SplashActivity5.this.anchorY);
                    return;
                }
                lottieView.setY(anchorY - getResources().getDimension(R.dimen.lottie_card_spacing) - lottieView.getHeight());
                cardLayout.setY(anchorY);
            }
        });
        // Both cancel and end lead to the same exit, so the screen still moves on if the animation
        // is cancelled.
        lottieView.li(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                launchNextAndFinish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                launchNextAndFinish();
            }
        });
    }

    public final String getDefaultTitle() {
        String desc = getString(R.string.default_title);
        if (launchType == 305 || launchType == 315) {
            return getResources().getString(R.string.default_title);
        }
        return desc;
    }

    public final void prepareNextIntent() {
        // Any other launch type leaves launchIntent null, so launchNextAndFinish only finishes.
        if (launchType == 305) {
            launchIntent = new Intent(this, ScanResultCloseActivity.class);
        } else if (launchType == 315) {
            launchIntent = new Intent(this, ScanResultCloseActivity.class);
            launchIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (launchIntent == null) {
            return;
        }
        Intent parent = getIntent();
        // Copies every extra of the starting intent onto the follow-up intent, so the next
        // activity receives the same data.
        if (parent != null && parent.getExtras() != null) {
            launchIntent.putExtras(getIntent().getExtras());
        }
    }

    public final void applySubtitle() {
        // An empty or null subtitle hides the view with GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        hiddenView.setVisibility(View.INVISIBLE);
    }

    public final void launchNextAndFinish() {
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == iconView) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent parentIntent = getIntent();
        if (parentIntent != null) {
            parentIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            launchType = parentIntent.getIntExtra(EXTRA_LAUNCH_TYPE, -1);
        }
        prepareNextIntent();
        getIntent().getBooleanExtra(EXTRA_UNUSED_FLAG, false);
        skipIntro = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The launch type and follow-up intent are prepared before the base class's onCreate runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setStatusBarColor(getResources().getColor(R.color.splash_background));
        subtitle = getIntent().getExtras().getString(EXTRA_SUBTITLE);
        getIntent().getExtras().getString(EXTRA_MESSAGE);
        textSize = getIntent().getExtras().getInt(EXTRA_TEXT_SIZE);
        anchorY = getIntent().getExtras().getFloat(EXTRA_ANCHOR_Y);
        title = getIntent().getExtras().getString(EXTRA_TITLE);
        registerCloseReceiver();
        // shouldSkipIntro returns false, so skipDelay is false and the first branch below runs.
        boolean skipDelay = shouldSkipIntro();
        initViews();
        mediaPlayer = MediaPlayer.create(this, R.raw.splash_sound);
        audioManager = (AudioManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Re-applies the current music volume without showing the volume UI
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        if (!skipDelay) {
            startAnimationAndMusic();
        } else {
            // Schedules message 103 ten seconds ahead as a fallback start. Message 100 removes it
            // if the animation starts first.
            handler.sendEmptyMessageDelayed(103, 10000);
        }
    }

    // 100 starts the animation, 102 forwards to 100, 103 is the delayed fallback start
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Clears pending 102 and 103 messages before the started check, so no fallback
                // remains queued once this runs.
                case 100:
                    removeMessages(102);
                    removeMessages(103);
                    if (started) {
                        return;
                    }
                    startAnimationAndMusic();
                    break;
                case 103:
                    // The fallback forwards to 100 only if no 100 is already queued, nothing has
                    // started, and the activity is not finishing.
                    if (shouldSkipIntro() || hasMessages(100) || started || isFinishing()) {
                        break;
                    }
                    handler.sendEmptyMessage(100);
                    break;
                case 102:
                    sendEmptyMessage(100);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Back presses are ignored, including the one routed from the icon click. The screen leaves
     * only through launchNextAndFinish.
     */
    @Override
    public void onBackPressed() {
    }

    public final boolean shouldSkipIntro() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterCloseReceiver();
        // Passing null removes every pending message, so a queued 103 cannot fire after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (lottieView.nwgoiayE()) {
            lottieView.mnyznod();
        }
        if (mediaPlayer != null) {
            // Releases the player created in onCreate. It is null only when MediaPlayer.create
            // failed.
            mediaPlayer.release();
        }
    }

    static {
        // Fills the extra-key constants once, when the class loads. This happens before onCreate
        // can read them. The results of the other calls here are discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_SUBTITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_TEXT_SIZE = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_ANCHOR_Y = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_LAUNCH_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_UNUSED_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
