/*
 * Draws video or audio playback controls over a MediaPlayerControl and keeps them in step with it.
 * Taps on the play button, side button or click area go to onClick, which asks the player's state
 * queries in a fixed order and then starts, pauses, restarts or releases it. Releasing the seek
 * bar seeks to that percentage of the duration. setControllerState maps an integer state from -1
 * to 7 to view visibility and icons, and is the only place that starts or stops the 500 ms
 * progress loop. setVideoPlayer must be called before any tap, seek or progress tick, because each
 * of those reads videoPlayer directly.
 */
package app.core.common.ui.player;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;
import cleaner.photo.app.util.common.TimeFormatter;
import com.bumptech.glide.Glide;

import java.io.File;

import trade.cleanup.matrices.base.R;

public class VideoPlayerController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public ImageView sideButton;
    public ImageView thumbnail;
    public View bottomPanel;
    public TextView currentTimeText;
    public TextView durationText;
    public ImageView playButton;
    public LinearLayout loadingLayout;
    public SeekBar progressBar;
    public FrameLayout clickArea;
    /**
     * When true, the side button is never made visible; showImage and states 0, 2, 4 and 5 check
     * it.
     */
    public boolean audioOnly;
    public MediaPlayerControl videoPlayer;
    /**
     * Built with no looper, so it posts to the looper of the thread that creates this view.
     */
    public Handler progressHandler = new Handler();
    public Context context;
    /**
     * Kept so that cancelBottomAnimation can stop the fade started by setBottomVisible.
     */
    public ObjectAnimator bottomAnimator;
    // Refreshes the progress views and re-posts itself every 500 ms.
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            scheduleProgressUpdate();
        }
    };
    public VideoPlayerController(Context context) {
        super(context);
        this.context = context;
        initViews();
    }
    /**
     * Uses the seek bar as a 0–100 scale: for example, position 30000 of duration 120000 gives
     * (int) (100f * 30000 / 120000) = 25.
     */
    public final void updateProgress() {
        int currentPos = videoPlayer.getCurrentPosition();
        int totalDuration = videoPlayer.getDuration();
        // A zero duration returns before the division, leaving every view unchanged.
        if (totalDuration == 0) {
            return;
        }
        // The buffer percentage goes into the secondary progress unchanged, on the same 0–100
        // scale.
        int bufferPercentage = videoPlayer.getBufferPercentage();
        progressBar.setSecondaryProgress(bufferPercentage);
        int progressPercent = (int) (100f * currentPos / totalDuration);
        progressBar.setProgress(progressPercent);
        currentTimeText.setText(TimeFormatter.formatDurationShort(currentPos));
        durationText.setText(TimeFormatter.formatDurationShort(totalDuration));
    }
    public void stopProgressUpdates() {
        progressHandler.removeCallbacks(progressUpdater);
    }
    public void scheduleProgressUpdate() {
        // Removing first leaves at most one pending tick, so repeated calls restart the 500 ms
        // delay instead of stacking callbacks.
        progressHandler.removeCallbacks(progressUpdater);
        progressHandler.postDelayed(progressUpdater, 500);
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A player that can restart or has stopped is restarted before the seek, so the seek acts
        // on a live session.
        if (videoPlayer.canRestart() || videoPlayer.isStopped()) {
            videoPlayer.restart();
        }
        int duration = videoPlayer.getDuration();
        // For example, duration 200000 and progress 40 give 200000 * 40 / 100 = 80000 ms.
        int newPosition = (int) (duration * seekBar.getProgress() / 100F);
        videoPlayer.seekTo(newPosition);
    }
    public void setDurationText(int milliseconds) {
        if (durationText != null) {
            durationText.setText(TimeFormatter.formatDurationShort(milliseconds));
        }
    }
    public void setVideoPlayTimePosition(int milliseconds) {
        String formatted = TimeFormatter.formatDurationShort(milliseconds);
        currentTimeText.setText(formatted);
    }
    public void setVideoPlaySeekBarProgress(int percentage) {
        progressBar.setProgress(percentage);
    }
    public void setVideoPlayBtnImg(boolean isPlaying) {
        if (isPlaying) {
            playButton.setImageResource(R.drawable.video_play_btn_on);
        } else {
            playButton.setImageResource(R.drawable.video_play_btn_off);
        }
    }
    public void hideThumbnail() {
        if (thumbnail != null) {
            thumbnail.setVisibility(View.GONE);
        }
    }
    /**
     * Returns this so calls can be chained; Glide loads the local file into the thumbnail
     * asynchronously.
     */
    public VideoPlayerController showImage(String imagePath) {
        thumbnail.setVisibility(View.VISIBLE);
        if (!audioOnly) {
            sideButton.setVisibility(View.VISIBLE);
        }
        Uri imageUri = Uri.fromFile(new File(imagePath));
        Glide.with(context)
                .load(imageUri)
                .into(thumbnail);
        return this;
    }
    public void setAudio(boolean isAudio) {
        audioOnly = isAudio;
    }
    public void setVideoPlayer(MediaPlayerControl videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
    /**
     * Only state 3 sets the click area clickable, and state 4 does so through setOnClickListener,
     * since Android makes a view clickable when it gets a listener. States 1, 2, 4, 5 and 7 show
     * the "on" icon, and 3 and 6 show "off". Values outside -1 to 7 only turn off clicking.
     */
    public void setControllerState(int state) {
        clickArea.setClickable(false);
        switch (state) {
            case -1:
                thumbnail.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                sideButton.setVisibility(View.GONE);
                // States -1, 0 and 5 stop the progress loop, and state 2 alone starts it. The
                // other states leave it as it was.
                stopProgressUpdates();
                break;
            case 0:
                thumbnail.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                if (!audioOnly) {
                    sideButton.setVisibility(View.VISIBLE);
                }
                stopProgressUpdates();
                break;
            case 1:
                thumbnail.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                sideButton.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.video_play_btn_on);
                break;
            case 2:
                thumbnail.setVisibility(View.VISIBLE);
                if (!audioOnly) {
                    sideButton.setVisibility(View.VISIBLE);
                }
                playButton.setImageResource(R.drawable.video_play_btn_on);
                loadingLayout.setVisibility(View.GONE);
                scheduleProgressUpdate();
                break;
            case 3:
                clickArea.setClickable(true);
                sideButton.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.video_play_btn_off);
                break;
            case 4:
                clickArea.setOnClickListener(this);
                thumbnail.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                if (!audioOnly) {
                    sideButton.setVisibility(View.VISIBLE);
                }
                playButton.setImageResource(R.drawable.video_play_btn_on);
                break;
            case 5:
                thumbnail.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.video_play_btn_on);
                if (!audioOnly) {
                    sideButton.setVisibility(View.VISIBLE);
                }
                // Shows the full duration and a full bar, so the controls end at 100 even when the
                // last tick fell short.
                currentTimeText.setText(TimeFormatter.formatDurationShort(videoPlayer.getDuration()));
                progressBar.setProgress(100);
                stopProgressUpdates();
                break;
            case 6:
                thumbnail.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                sideButton.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.video_play_btn_off);
                break;
            case 7:
                thumbnail.setVisibility(View.GONE);
                sideButton.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.video_play_btn_on);
                break;
            default:
                break;
        }
    }
    /**
     * Called from the constructor. Every view field is null until this has run.
     */
    public final void initViews() {
        // The layout is inflated with this view as its parent, so the findViewById calls below
        // search only this controller.
        inflate(context, R.layout.video_player_controller, this);
        thumbnail = findViewById(R.id.video_thumbnail);
        bottomPanel = findViewById(R.id.video_bottom_panel);
        // Bottom panel taps also reach onClick, but that view is not in the check below, so they
        // only update the playback flags.
        bottomPanel.setOnClickListener(this);
        currentTimeText = findViewById(R.id.video_current_time);
        durationText = findViewById(R.id.video_duration);
        progressBar = findViewById(R.id.video_seek_bar);
        playButton = findViewById(R.id.video_play_button);
        loadingLayout = findViewById(R.id.video_loading);
        sideButton = findViewById(R.id.video_side_button);
        clickArea = findViewById(R.id.video_click_area);
        sideButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        clickArea.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
    }
    @Override
    public void onClick(View view) {
        // The flags are set from the state before this tap is handled: true, true when not playing
        // and false, false when playing.
        if (videoPlayer.isPlaying()) {
            videoPlayer.setPlaybackFlags(false, false);
        } else {
            videoPlayer.setPlaybackFlags(true, true);
        }
        // The order matters: idle is tested before playing, and error and completed come last.
        // Both of those release the player and then start it again.
        if (view == playButton || view == sideButton || view == clickArea) {
            if (videoPlayer.isIdle()) {
                videoPlayer.start();
                return;
            }
            if (videoPlayer.isPlaying()) {
                videoPlayer.pause();
                return;
            }
            if (videoPlayer.isPrepared()) {
                videoPlayer.start();
                return;
            }
            if (videoPlayer.canRestart()) {
                videoPlayer.restart();
                return;
            }
            if (videoPlayer.isError()) {
                videoPlayer.release();
                videoPlayer.start();
                return;
            }
            if (videoPlayer.isCompleted()) {
                videoPlayer.release();
                videoPlayer.start();
            }
        }
    }
    public void cancelBottomAnimation() {
        if (bottomAnimator != null && bottomAnimator.isRunning()) {
            bottomAnimator.cancel();
        }
    }
    /**
     * The fade runs only when the panel was not already visible, so repeated show calls do not
     * restart it. Hiding is immediate and uses INVISIBLE, which keeps the panel's layout space.
     */
    public void setBottomVisible(boolean visible) {
        if (visible) {
            if (bottomPanel.getVisibility() != View.VISIBLE) {
                bottomPanel.setVisibility(View.VISIBLE);
                // Animates the property named by the decoded string from 0 to 0.7 over 200 ms.
                bottomAnimator = ObjectAnimator.ofFloat(bottomPanel, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 0.7f);
                bottomAnimator.setDuration(200);
                bottomAnimator.start();
            }
        } else {
            bottomPanel.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * The player contract this controller drives. onClick and onStopTrackingTouch use the boolean
     * queries to choose between start, pause, restart and release.
     */
    public interface MediaPlayerControl {
        void start();
        void pause();
        int getDuration();
        int getCurrentPosition();
        void seekTo(int pos);
        boolean isPlaying();
        boolean isIdle();
        int getBufferPercentage();
        boolean isPrepared();
        boolean canRestart();
        boolean isStopped();
        boolean isError();
        boolean isCompleted();
        void restart();
        void setPlaybackFlags(boolean isPlaying, boolean isStopExecuted);
        void release();
    }
}
