/*
 * Shows a splash screen whose title, subtitle, text size and vertical position come from the
 * launching intent's extras, and plays a Lottie animation with a raw sound. When the animation
 * ends or is cancelled, it starts a prepared follow-up intent and finishes. onCreate reads the
 * extras, builds the next intent through prepareNextIntent and lays out the views in initViews. It
 * then either calls startPlayback at once or, when shouldSkipIntro is true, posts message 103 for
 * a ten-second fallback. onDestroy unregisters the receiver, clears queued messages and releases
 * the player.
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
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.cameradection.R;

public class SplashActivity3 extends BaseActivity2 implements View.OnClickListener {
    /**
     * Intent extra keys read in onCreate; their text is set from StringDecoder in the static
     * block.
     */
    public static final String titleExtraKey;
    public static final String messageExtraKey;
    public static final String labelExtraKey;
    public static final String subtitleSizeExtraKey;
    public static final String yOffsetExtraKey;
    public static final String modeExtraKey;
    public static final String flagExtraKey;
    /**
     * Read from a boolean extra in onCreate; getTitleText uses it to choose between two strings.
     */
    public boolean flag;
    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;
    /**
     * Music stream volume captured in onCreate and written straight back to the stream.
     */
    public int savedVolume;
    public View anchorView = null;
    public TextView placeholderView;
    public LinearLayout bottomLayout;
    public LottieAnimationView lottieView;
    public String message;
    public String title;
    /**
     * Stays -1 when the mode extra is absent; only 0x151 makes prepareNextIntent target
     * HomeActivity.
     */
    public int mode = -1;
    /**
     * Stays null unless prepareNextIntent built it, in which case launchNextAndFinish only
     * finishes.
     */
    public Intent nextIntent;
    public TextView messageView;
    public ImageView closeButton;
    /**
     * Zero keeps the layout's own text size and colour for messageView.
     */
    public int subtitleSize = 0;
    /**
     * When non-zero, this is the absolute Y for bottomLayout; zero means bottomLayout is centred
     * on anchorView instead.
     */
    public float yOffset;
    public boolean receiverRegistered;
    /**
     * Set by startPlayback; the handler checks it so that queued messages never start playback
     * twice.
     */
    public boolean playbackStarted;
    /**
     * Registered by registerCloseReceiver and unregistered in onDestroy; intents that arrive as
     * null are ignored.
     */
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (isFinishing()) {
            }
        }
    };
    // 100: start playback, 102: request start, 103: delayed fallback start
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Dropping any queued 102 or 103 stops a pending request or fallback from
                    // posting 100 again after this start.
                    removeMessages(102);
                    removeMessages(103);
                    if (playbackStarted) {
                        return;
                    }
                    startPlayback();
                    break;
                case 102:
                    sendEmptyMessage(100);
                    break;
                case 103:
                    // Fallback posted by onCreate; it gives up if shouldSkipIntro returns true, a
                    // start is already queued, playback has begun or the activity is closing.
                    if (shouldSkipIntro() || hasMessages(100) || playbackStarted || isFinishing()) {
                        return;
                    }
                    handler.sendEmptyMessage(100);
                    break;
            }
        }
    };

    static {
        // Assigns the extra-key constants from StringDecoder; the other calls' results are
        // discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        titleExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        messageExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        labelExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        subtitleSizeExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        yOffsetExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        modeExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        flagExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void startPlayback() {
        // Set before anything plays, so a later message 100 returns at once.
        playbackStarted = true;
        lottieView.vallaTo();
        // mediaPlayer can be null here, because MediaPlayer.create returns null when it cannot
        // load the sound.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public final void updateSubtitle() {
        // A null or empty message hides messageView with GONE so it takes no room, while INVISIBLE
        // keeps the placeholder's space in the layout.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        placeholderView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Reached from both animator callbacks; with no nextIntent the splash just closes.
     */
    public final void launchNextAndFinish() {
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
        finish();
    }

    public final void prepareNextIntent() {
        // Any mode other than 0x151 leaves nextIntent null, so no follow-up screen is launched.
        if (mode == 0x151) {
            nextIntent = new Intent(this, HomeActivity.class);
            if (getIntent() != null && getIntent().getExtras() != null) {
                nextIntent.putExtras(getIntent().getExtras());
            }
        }

        // Copies the launch extras onto any prepared intent; putExtras merges, so for mode 0x151
        // the same values are written twice.
        if (nextIntent != null) {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) {
                nextIntent.putExtras(getIntent().getExtras());
            }
        }
    }

    public final void initViews() {
        LinearLayout root = findViewById(R.id.rootLayout);
        TextView titleText = findViewById(R.id.titleTextView);
        closeButton = findViewById(R.id.closeButton);
        bottomLayout = findViewById(R.id.bottomLayout);
        messageView = findViewById(R.id.messageTextView);
        ViewCompat.setTransitionName(bottomLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A size taken from the extras also forces white text.
        if (subtitleSize != 0) {
            messageView.setTextSize(subtitleSize);
            messageView.setTextColor(Color.WHITE);
        }
        placeholderView = findViewById(R.id.placeholderTextView);
        closeButton.setOnClickListener(this);
        updateSubtitle();
        // A missing or empty title extra falls back to the string resource.
        if (TextUtils.isEmpty(title)) {
            title = getDefaultTitle();
        }
        titleText.setText(title);
        titleText.setTextColor(Color.WHITE);
        anchorView = findViewById(R.id.anchorView);
        closeButton.setImageResource(R.drawable.closeIcon);
        lottieView = findViewById(R.id.lottieView);
        root.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        // Positions depend on measured heights, so they are set after the first layout; the
        // listener removes itself and runs only once.
        bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: an anchorView Y of 800 and a bottomLayout height of 200 give y = 800 -
                // 100 = 700, centring bottomLayout on the anchor's top edge; odd heights round
                // down.
                int y = (int) (anchorView.getY() - (bottomLayout.getHeight()) / 2);
                if (yOffset != 0) {
                    // Places the Lottie view so that its bottom edge sits dimenMargin above
                    // bottomLayout's top.
                    lottieView.setY(yOffset - getResources().getDimension(R.dimen.dimenMargin) - lottieView.getHeight());
                    bottomLayout.setY(yOffset);
                } else {
                    lottieView.setY(y - getResources().getDimension(R.dimen.dimenMargin) - lottieView.getHeight());
                    bottomLayout.setY(y);
                }
            }
        });
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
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

    @Override
    public void onClick(View v) {
        // The close button is the only view wired to this listener, and it goes through
        // onBackPressed.
        if (v == closeButton) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent i = getIntent();
        if (i != null) {
            i.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Read before prepareNextIntent, which decides the target from mode.
            mode = i.getIntExtra(modeExtraKey, -1);
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mode);
        }
        prepareNextIntent();
        getIntent().getBooleanExtra(flagExtraKey, false);
        flag = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashLayout);
        setStatusBarColor(getResources().getColor(R.color.colorBackground));
        message = getIntent().getExtras().getString(messageExtraKey);
        getIntent().getExtras().getString(labelExtraKey);
        subtitleSize = getIntent().getExtras().getInt(subtitleSizeExtraKey);
        yOffset = getIntent().getExtras().getFloat(yOffsetExtraKey);
        title = getIntent().getExtras().getString(titleExtraKey);
        registerCloseReceiver();
        // Decided before the views are built; when true, playback waits for the handler's 103
        // fallback.
        boolean skipAnimation = shouldSkipIntro();
        initViews();
        // A new activity has no player yet, so create loads the raw sound; otherwise any playing
        // sound is stopped and the player reset.
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer.create(this, R.raw.splashSound);
        else {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
        audioManager = (AudioManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The music volume is read and then set to the same value, with no UI flags.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        if (!skipAnimation) {
            startPlayback();
        } else {
            // 10000 ms, so the fallback fires ten seconds after onCreate.
            handler.sendEmptyMessageDelayed(103, 10000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded by receiverRegistered, so a registration that failed is never unregistered.
        unregisterCloseReceiver();
        // A null token removes every queued message (100, 102 and 103), so none fires after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // lottieView.mnyznod() runs only when lottieView.nwgoiayE() returns true.
        if (lottieView.nwgoiayE()) {
            lottieView.mnyznod();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so that a second destroy path skips release.
            mediaPlayer = null;
        }
    }

    public final void registerCloseReceiver() {
        // Prevents a second registration of the same receiver.
        if (receiverRegistered) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            registerReceiver(closeReceiver, filter);
            // Set only after registerReceiver returns; an exception leaves it false.
            receiverRegistered = true;
        } catch (Exception ignored) {
        }
    }

    public final void unregisterCloseReceiver() {
        if (!receiverRegistered) return;
        // Cleared before the call, so a failing unregisterReceiver still leaves the state marked
        // unregistered.
        receiverRegistered = false;
        try {
            unregisterReceiver(closeReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getTitleText() {
        // flag selects which of the two StringDecoder results is returned.
        return (flag) ? (StringDecoder.decode(new byte[]{}, new byte[]{})) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final String getDefaultTitle() {
        String title = getString(R.string.defaultTitle);
        // Both branches read R.string.defaultTitle, so the result is the same for every mode.
        if (mode == 0x151) {
            title = getResources().getString(R.string.defaultTitle);
        }

        return title;
    }

    public final boolean shouldSkipIntro() {
        // Returns false, so onCreate starts playback directly instead of posting the 103 fallback.
        return false;

    }
}
