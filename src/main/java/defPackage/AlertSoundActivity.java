/*
 * Shows a full-screen alert that reads its title, subtitle, text size, vertical position and mode
 * from the launching intent, places a text block with a Lottie animation above it, and plays a
 * bundled sound alongside the animation. onCreate reads the extras, builds the follow-up intent
 * from the mode, sets up views through initViews, prepares the MediaPlayer and then starts
 * playback either at once or through the handler's message chain. When the animation ends or is
 * cancelled, finishWithNextIntent opens the prepared follow-up screen, if there is one, and closes
 * this page. onDestroy unregisters the receiver, drops queued messages, stops the animation and
 * releases the player.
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

import trade.cleanup.matrices.viruscleaning.R;

/**
 * 提示页：显示标题、副标题与动画并播放提示音，动画结束后跳转下一页。
 */
public class AlertSoundActivity extends BaseTrackedActivity implements View.OnClickListener {
    static {
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_SUBTITLE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_NOTE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_TEXT_SIZE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_POSITION_Y = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_MODE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_FLAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    static {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Vertical position from EXTRA_POSITION_Y; 0 means none was given, so the layout pass centres
     * the content on anchorView instead.
     */
    public float positionY;
    public ImageView closeButton;
    public LottieAnimationView animationView;
    public TextView subtitleView;
    public TextView footerView;
    public String subtitle;
    public LinearLayout contentLayout;
    public View anchorView = null;
    public MediaPlayer mediaPlayer;
    /**
     * Set by beginPlayback; the handler checks it so a queued start message does nothing once
     * playback has begun.
     */
    public boolean playStarted;
    public AudioManager audioManager;
    public int originalVolume;
    /**
     * Stays null unless screenType is 305 or 315, in which case finishWithNextIntent only closes
     * the page.
     */
    public Intent nextIntent;
    /**
     * -1 is the fallback when EXTRA_MODE is absent, and it matches neither of the modes that
     * prepareNextIntent handles.
     */
    public int screenType = -1;
    /**
     * 0 keeps the layout's own subtitle size; any other value replaces it and turns the text
     * white.
     */
    public int textSize = 0;
    public boolean altStyle;
    public String title;
    public boolean receiverRegistered;
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if (AlertSoundActivity.this.isFinishing()) {
            }
        }
    };

    /**
     * 按样式返回不同的标识字符串。
     */
    @Override
    public String getPageName() {
        // Picks one of two identifiers from altStyle, which is read in onCreate before
        // super.onCreate runs.
        return altStyle ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    // 100：开始播放；102：转为 100；103：延迟开始的兜底，尚未播放时触发 100
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 100 first clears any pending 102 and 103, so a fallback cannot trigger a
            // second start later.
            switch (msg.what) {
                case 100:
                    removeMessages(102);
                    removeMessages(103);
                    if (playStarted) return;
                    beginPlayback();
                    break;
                case 103:
                    // A 100 already in the queue will start playback itself, so the fallback steps
                    // aside rather than queue another one.
                    if (AlertSoundActivity.this.isDelayedStart() || hasMessages(100)) return;
                    if (AlertSoundActivity.this.playStarted) return;
                    if (AlertSoundActivity.this.isFinishing()) return;
                    handler.sendEmptyMessage(100);
                    break;
                case 102:
                    this.sendEmptyMessage(100);
                    break;
            }
        }
    };

    /**
     * The flag makes repeated calls harmless; if registration throws, the flag stays false and
     * unregisterCloseReceiver will not try to remove the receiver.
     */
    public final void registerCloseReceiver() {
        if (receiverRegistered) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
        try {
            registerReceiver(closeReceiver, filter);
            receiverRegistered = true;
        } catch (Exception ignored) {
        }
    }

    public final void unregisterCloseReceiver() {
        if (!receiverRegistered) return;
        // The flag is cleared before the call, so an unregister that throws is never tried a
        // second time.
        receiverRegistered = false;
        try {
            this.unregisterReceiver(closeReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * The animation starts even when MediaPlayer.create returned null, and its end or cancel still
     * drives navigation, so the page works without sound.
     */
    public final void beginPlayback() {
        playStarted = true;
        animationView.playAnimation();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * Needs setContentView done and title, subtitle and textSize already read from the intent,
     * since it applies them to the views it looks up.
     */
    public final void initViews() {
        LinearLayout root = this.findViewById(R.id.root_layout);
        TextView titleView = this.findViewById(R.id.title_text);
        closeButton = this.findViewById(R.id.close_button);
        contentLayout = this.findViewById(R.id.content_layout);
        subtitleView = this.findViewById(R.id.subtitle_text);
        ViewCompat.setTransitionName(contentLayout, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // TextView.setTextSize(float) takes scaled pixels, so the extra is read as an sp value.
        if (textSize != 0) {
            subtitleView.setTextSize(textSize);
            subtitleView.setTextColor(Color.WHITE);

        }
        footerView = this.findViewById(R.id.footer_text);
        closeButton.setOnClickListener(this);
        // Both subtitleView and footerView must already be looked up here, because updateSubtitle
        // uses both.
        updateSubtitle();
        if (TextUtils.isEmpty(title)) {
            title = resolveTitle();
        }
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);

        anchorView = this.findViewById(R.id.anchor_view);
        closeButton.setImageResource(R.drawable.ic_close);
        animationView = this.findViewById(R.id.animation_view);
        root.setBackgroundColor(getResources().getColor(R.color.alert_background));

        // Positions depend on measured heights, so they are applied in the first layout pass; the
        // listener removes itself so later layouts do not move the views again.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 内容区域以锚点为中心定位（或使用传入的位置），动画放在其上方
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: anchor y 800 and content height 300 give offset 650, so the content's
                // centre falls on the anchor's top edge; with animation_offset 20 and animation
                // height 200, the animation's y is 650 − 20 − 200 = 430, leaving its bottom 20 px
                // above the content.
                int offset = (int) (anchorView.getY() - contentLayout.getHeight() / 2);
                // A non-zero positionY replaces the computed offset for both views; the animation
                // keeps the same gap above the content in either case.
                if (positionY != 0) {
                    animationView.setY(positionY - getResources().getDimension(R.dimen.animation_offset) - animationView.getHeight());
                    contentLayout.setY(positionY);
                } else {
                    animationView.setY(offset - getResources().getDimension(R.dimen.animation_offset) - animationView.getHeight());
                    contentLayout.setY(offset);
                }
            }
        });

        // Navigation is tied to the animation rather than the sound, so the page closes when the
        // animation stops, whether or not audio is still playing.
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                AlertSoundActivity.this.finishWithNextIntent();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AlertSoundActivity.this.finishWithNextIntent();
            }
        });
    }

    public final String resolveTitle() {
        String defaultTitle = getString(R.string.default_title);
        if (screenType == 305 || screenType == 315) {
            defaultTitle = this.getResources().getString(R.string.default_title);
        }
        return defaultTitle;
    }

    /**
     * Modes 305 and 315 both lead to ScanResultActivity, and 315 adds one extra; this must run
     * after screenType has been read from the intent.
     */
    public final void prepareNextIntent() {
        if (screenType == 305) {
            nextIntent = new Intent(this, ScanResultActivity.class);
        } else if (screenType == 315) {
            nextIntent = new Intent(this, ScanResultActivity.class);
            nextIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (nextIntent != null) {
            Intent intent = this.getIntent();
            if (intent != null && intent.getExtras() != null) {
                // All incoming extras are copied after the mode-315 extra, so an incoming extra
                // with the same key replaces it.
                nextIntent.putExtras(getIntent().getExtras());
            }
        }
    }

    public final void updateSubtitle() {
        // An empty subtitle hides its view with GONE, so it takes no space; the footer uses
        // INVISIBLE, so its space stays reserved.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        footerView.setVisibility(View.INVISIBLE);
    }

    /**
     * 返回键/手势触发时的逻辑入口。
     */
    @Override
    public void onBackPressed() {
        // 禁止回退
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            this.onBackPressed();
        }
    }

    /**
     * 页面初始化，接收外部 extra 并构建文案、按钮、音播等状态。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        if (intent != null) {
            intent.getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            screenType = intent.getIntExtra(EXTRA_MODE, -1);
            Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + screenType);
        }
        // Runs before super.onCreate; it relies only on screenType and the intent's extras, not on
        // any views.
        this.prepareNextIntent();
        this.getIntent().getBooleanExtra(AlertSoundActivity.EXTRA_FLAG, false);
        altStyle = this.getIntent().getBooleanExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since every findViewById there depends on it.
        this.setContentView(R.layout.activity_alert_sound);
        this.setStatusColor(getResources().getColor(R.color.alert_background));
        subtitle = this.getIntent().getExtras().getString(AlertSoundActivity.EXTRA_SUBTITLE);
        this.getIntent().getExtras().getString(AlertSoundActivity.EXTRA_NOTE);
        textSize = this.getIntent().getExtras().getInt(AlertSoundActivity.EXTRA_TEXT_SIZE);
        positionY = this.getIntent().getExtras().getFloat(AlertSoundActivity.EXTRA_POSITION_Y);
        title = this.getIntent().getExtras().getString(AlertSoundActivity.EXTRA_TITLE);

        // Paired with unregisterCloseReceiver in onDestroy.
        this.registerCloseReceiver();
        boolean delayStart = this.isDelayedStart();
        this.initViews();

        // On a fresh activity the player is null, so the bundled sound is loaded; an existing
        // player is stopped if playing and then reset.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.alert_sound);
        } else {
            if (mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.reset();
        }
        audioManager = (AudioManager) getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);

        // With no delay, playback starts inside onCreate; otherwise message 103 is posted to fire
        // after 10 000 ms as a fallback start.
        if (!delayStart) {
            this.beginPlayback();
        } else {
            handler.sendEmptyMessageDelayed(103, 10000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterCloseReceiver();
        // Passing null drops every pending 100, 102 and 103, so nothing can start playback after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        // Clearing the field after release means beginPlayback's null check skips a player that
        // has already been released.
        if (mediaPlayer != null) {
            // 释放播放器
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final void finishWithNextIntent() {
        if (nextIntent != null) {
            this.startActivity(nextIntent);
        }
        // finish runs whether or not a next screen was started, so modes without a follow-up
        // simply close the page.
        this.finish();
    }

    /**
     * Decides in onCreate whether playback starts at once or through the delayed 103 fallback.
     */
    public final boolean isDelayedStart() {
        return (false);
    }
}
