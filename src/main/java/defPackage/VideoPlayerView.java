/*
 * Plays a single video with MediaPlayer onto a TextureView surface inside a root FrameLayout. It
 * tracks progress in an integer state field that is pushed to an attached VideoPlayerController
 * after each change. Callers set a URI and a callback, then call start(), which builds the player
 * and texture view and marks a start as requested. When the surface first becomes available,
 * openVideo sets the source and surface and prepares asynchronously, and onPrepared resizes the
 * texture and starts playback. Info, error and completion listeners move the state through
 * buffering, error and completion, and release() frees the player and surface and returns to idle.
 */
package defPackage;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.core.common.ui.player.VideoPlayerController;

import java.util.Map;

public class VideoPlayerView extends FrameLayout implements VideoPlayerController.MediaPlayerControl {
    /**
     * Holds the last percentage reported by the buffering listener; release() does not reset it.
     */
    public int bufferPercentage;
    public Context context;
    /**
     * Playback state as this class uses it: -1 error, 0 idle, 1 after prepareAsync, 2 prepared, 3
     * playing, 4 paused, 5 completed, 6 buffering from a non-paused state, 7 buffering from
     * paused.
     */
    public int currentState = 0;
    public Map<String, String> headers;
    public int videoHeight;
    public VideoPlayerController mediaController;
    public MediaPlayer mediaPlayer = null;
    public OpenFailCallback openFailCallback;
    public FrameLayout rootLayout;
    /**
     * Kept across texture view recreation so the same surface can be reattached; only release()
     * frees and clears it.
     */
    public SurfaceTexture surfaceTexture = null;
    /**
     * Set by start() and cleared on the first surface arrival, which then opens the video instead
     * of only reporting the surface as ready.
     */
    public boolean startRequested = false;
    public RelativeLayout textureContainer;
    public TextureView textureView = null;
    public Uri videoUri;
    public int videoWidth;
    public final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(final MediaPlayer mp) {
            VideoPlayerView.this.currentState = 2;
            VideoPlayerView.this.updateControllerState();
            VideoPlayerView.this.videoWidth = mp.getVideoWidth();
            VideoPlayerView.this.videoHeight = mp.getVideoHeight();
            final int deviceWidth = VideoPlayerView.this.getDeviceWidth();
            int heightResum = 0;
            if (VideoPlayerView.this.videoWidth != 0 && VideoPlayerView.this.videoHeight != 0) {
                // Height follows the video's aspect ratio at full device width, using integer
                // division: a 1280x720 video on a 1080-pixel-wide screen gets 720*1080/1280 = 607
                // pixels.
                heightResum = VideoPlayerView.this.videoHeight * deviceWidth / VideoPlayerView.this.videoWidth;
            }
            else {
                // If the player reports a zero dimension, the texture falls back to the full
                // device height.
                heightResum = VideoPlayerView.this.getDeviceHeight();
            }
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(deviceWidth, heightResum);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            VideoPlayerView.this.textureView.setLayoutParams(layoutParams);
            // release() nulls the field, so playback is started only if the player still exists
            // when preparation finishes.
            if (VideoPlayerView.this.mediaPlayer != null) {
                VideoPlayerView.this.mediaPlayer.start();
                VideoPlayerView.this.currentState = 3;
                VideoPlayerView.this.updateControllerState();
                return;
            }
        }
    };
    public final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        // 3: rendering started, 701: buffering started, 702: buffering ended
        public boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
            if (what != 701) {
                if (what != 702) {
                    if (what == 3) {
                        if (VideoPlayerView.this.mediaController != null) {
                            VideoPlayerView.this.mediaController.hideThumbnail();
                        }
                        VideoPlayerView.this.currentState = 3;
                        VideoPlayerView.this.updateControllerState();
                    }
                    ;
                }
                else {

                    if (VideoPlayerView.this.currentState == 6) {
                        VideoPlayerView.this.currentState = 3;
                    }
                    if (VideoPlayerView.this.currentState == 7) {
                        VideoPlayerView.this.currentState = 4;
                    }
                    VideoPlayerView.this.updateControllerState();
                }
                ;
            }
            else {
                // Buffering start keeps the paused distinction: from 4 or 7 it goes to 7, from
                // anything else to 6, so the buffering-end branch above can restore 4 or 3.
                if (VideoPlayerView.this.currentState == 4 || VideoPlayerView.this.currentState == 7) {
                    VideoPlayerView.this.currentState = 7;
                }
                else {
                    VideoPlayerView.this.currentState = 6;
                }
                VideoPlayerView.this.updateControllerState();
            }
            return false;
        }
    };
    public final MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
            VideoPlayerView.this.bufferPercentage = percent;
        }
    };
    public final MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
        }
    };
    public final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        public boolean onError(final MediaPlayer mp, final int what, final int extra) {
            VideoPlayerView.this.currentState = -1;
            // openFailCallback is dereferenced without a null check here and in the completion and
            // surface listeners, so setOpenFailErrorCallback must be called before playback
            // starts.
            VideoPlayerView.this.openFailCallback.onError();
            VideoPlayerView.this.updateControllerState();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        }
    };
    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(final MediaPlayer mp) {
            VideoPlayerView.this.currentState = 5;
            VideoPlayerView.this.updateControllerState();
            VideoPlayerView.this.openFailCallback.onPlaybackEnd(false, false);
        }
    };
    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        public void onSeekComplete(final MediaPlayer mp) {
        }
    };
    public final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        // On the first arrival the surface is stored, and either the requested video is opened or
        // the callback is told the surface is ready. On later arrivals the stored surface is put
        // back on the view so rendering continues on it, and a pending start is only reported
        // through onSurfaceReady rather than opening the video.
        public void onSurfaceTextureAvailable(final SurfaceTexture mSurface, final int width, final int height) {
            if (VideoPlayerView.this.surfaceTexture == null) {
                VideoPlayerView.this.surfaceTexture = mSurface;
                if (VideoPlayerView.this.startRequested) {
                    VideoPlayerView.this.openVideo();
                }
                else {
                    VideoPlayerView.this.openFailCallback.onSurfaceReady();
                }
                VideoPlayerView.this.startRequested = false;
            }
            else {
                VideoPlayerView.this.textureView.setSurfaceTexture(VideoPlayerView.this.surfaceTexture);
                if (VideoPlayerView.this.startRequested) {
                    VideoPlayerView.this.openFailCallback.onSurfaceReady();
                }
            }
        }

        public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
            // Returning false while a surface is stored tells TextureView not to release it, so it
            // survives the view leaving the window; release() frees it itself.
            return VideoPlayerView.this.surfaceTexture == null;
        }

        public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
        }

        public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
        }
    };

    public VideoPlayerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initRootLayout();
    }

    public final void initRootLayout() {
        (this.rootLayout = new FrameLayout(this.context)).setBackgroundColor(-16777216);
        // -1 is MATCH_PARENT for both dimensions, so the root fills this view.
        final LayoutParams params = new LayoutParams(-1, -1);
        this.rootLayout.setLayoutParams(params);
        this.addView(this.rootLayout);
    }

    /**
     * Listeners are wired only when a new player is created; since release() nulls the field, the
     * next call builds and wires a fresh one.
     */
    public final void initMediaPlayer() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            // 3 is AudioManager.STREAM_MUSIC.
            this.mediaPlayer.setAudioStreamType(3);
            this.mediaPlayer.setScreenOnWhilePlaying(true);
            this.mediaPlayer.setOnPreparedListener(preparedListener);
            this.mediaPlayer.setOnInfoListener(infoListener);
            this.mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            this.mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            this.mediaPlayer.setOnErrorListener(errorListener);
            this.mediaPlayer.setOnCompletionListener(completionListener);
            this.mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        }
    }

    public final void initTextureView() {
        if (this.textureView == null) {
            (this.textureView = new TextureView(this.context)).setSurfaceTextureListener(this.textureListener);
        }
        if (this.textureContainer == null) {
            this.textureContainer = new RelativeLayout(this.context);
        }
        // Detaching first lets the same TextureView be re-added without an IllegalStateException
        // for a child that already has a parent.
        this.textureContainer.removeView(this.textureView);
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        // 13 is RelativeLayout.CENTER_IN_PARENT, and the size stays WRAP_CONTENT until onPrepared
        // sets explicit dimensions.
        lp.addRule(13);
        this.textureView.setLayoutParams(lp);
        this.textureContainer.addView(this.textureView);
    }

    public final void attachTextureContainer() {
        this.rootLayout.removeView(this.textureContainer);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        // Index 0 places the video beneath the controller, which setMediaController adds at the
        // end of the root's children.
        this.rootLayout.addView(this.textureContainer, 0, params);
    }

    public final boolean isInPlaybackState() {
        // Only states 2 to 7 with a live player allow position, duration and seek queries; in
        // error, idle and preparing the getters return 0 and seeks are skipped.
        return this.mediaPlayer != null && this.currentState != -1 && this.currentState != 0 && this.currentState != 1;
    }

    public final void openVideo() {
        // Returns silently until both a URI and a surface exist; the first surface arrival calls
        // this again when a start was requested.
        if (this.videoUri == null || this.surfaceTexture == null) {
            return;
        }
        if (this.mediaPlayer == null) {
            this.initMediaPlayer();
        }
        try {
            // Headers may be null, as setVideoURI passes, and the application context is used for
            // the data source.
            this.mediaPlayer.setDataSource(this.context.getApplicationContext(), this.videoUri, this.headers);
            this.mediaPlayer.setSurface(new Surface(this.surfaceTexture));
            this.mediaPlayer.prepareAsync();
            this.currentState = 1;
            this.updateControllerState();
        }
        catch (Throwable ex) {
            this.currentState = -1;
            this.openFailCallback.onError();
            this.updateControllerState();
            ex.printStackTrace();
        }
    }

    @Override
    public boolean canRestart() {
        return this.currentState == 4;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Asking ancestors not to intercept on every dispatch keeps each touch sequence on this
        // view and its controller.
        this.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getBufferPercentage() {
        return this.bufferPercentage;
    }

    @Override
    public int getCurrentPosition() {
        if (this.isInPlaybackState()) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDeviceHeight() {
        final DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public int getDeviceWidth() {
        final DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public int getDuration() {
        if (this.isInPlaybackState()) {
            return this.mediaPlayer.getDuration();
        }
        return 0;
    }

    public int getmCurrentState() {
        return this.currentState;
    }

    @Override
    public boolean isCompleted() {
        return this.currentState == 5;
    }

    @Override
    public boolean isIdle() {
        return this.currentState == 0;
    }

    @Override
    public boolean isError() {
        return this.currentState == -1;
    }

    @Override
    public boolean isPlaying() {
        // Buffering from a playing state (6) still counts as playing, but buffering from paused
        // (7) does not.
        return this.currentState == 3 || this.currentState == 6;
    }

    @Override
    public boolean isPrepared() {
        return this.currentState == 2;
    }

    @Override
    public boolean isStopped() {
        return this.currentState == 7;
    }

    @Override
    public void setPlaybackFlags(final boolean infinity, final boolean escape) {
        this.openFailCallback.onPlaybackEnd(infinity, escape);
    }

    @Override
    public void onDetachedFromWindow() {
        // Leaving the window releases the player and surface and resets the controller's progress
        // display to zero.
        if (this.mediaPlayer != null) {
            this.release();
        }
        if (this.mediaController != null) {
            this.mediaController.setVideoPlaySeekBarProgress(0);
            this.mediaController.setVideoPlayTimePosition(0);
        }
        if (this.mediaController != null) {
            this.mediaController.cancelBottomAnimation();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void pause() {
        // Pause applies only while playing; in any other state, including buffering, the call is
        // ignored.
        if (this.currentState == 3) {
            this.mediaPlayer.pause();
            this.currentState = 4;
            this.updateControllerState();
        }
    }

    @Override
    public void release() {
        if (this.mediaPlayer != null) {
            // reset() returns the player to its idle state before release() frees it, and nulling
            // the field makes a later initMediaPlayer() create a new player.
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        if (this.rootLayout != null && this.textureView != null) {
            this.rootLayout.removeView(this.textureView);
        }
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }
        if (this.mediaController != null) {
            this.mediaController.stopProgressUpdates();
            this.mediaController.setVideoPlayBtnImg(true);
        }
        // The state returns to idle whether or not a player existed.
        this.currentState = 0;
    }

    @Override
    public void restart() {
        // From paused, playback resumes on the same player; from idle, the whole player is rebuilt
        // through start(); from completed or error, the player is reset and the same URI and
        // stored surface are reopened.
        if (this.currentState == 4) {
            this.mediaPlayer.start();
            this.currentState = 3;
            this.updateControllerState();
            return;
        }
        if (this.currentState == 0) {
            this.release();
            this.start();
            this.currentState = 3;
            return;
        }
        if (this.currentState == 5 || this.currentState == -1) {
            this.mediaPlayer.reset();
            this.openVideo();
        }
    }

    @Override
    public void seekTo(final int msec) {
        if (this.isInPlaybackState()) {
            this.mediaPlayer.seekTo(msec);
        }
    }

    public final void setDataSource(final Uri path, final Map<String, String> headers) {
        // Only stores the source; nothing is opened until openVideo runs.
        this.videoUri = path;
        this.headers = headers;
    }

    public void setMediaController(final VideoPlayerController controller) {
        this.mediaController = controller;
        // The controller gets a back-reference to this player and is re-added last, at index -1,
        // so it draws above the video container.
        this.mediaController.setVideoPlayer(this);
        this.rootLayout.removeView(this.mediaController);
        final LayoutParams params = new LayoutParams(-1, -1);
        this.rootLayout.addView(this.mediaController, -1, params);
    }

    public void setOpenFailErrorCallback(final OpenFailCallback callback) {
        this.openFailCallback = callback;
    }

    public void setVideoPath(final String path) {
        // Null or empty paths are ignored, leaving any earlier URI in place.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(final Uri path) {
        this.setDataSource(path, null);
    }

    public void stopPlayback() {
        this.release();
    }

    public void setmCurrentState(final int mCurrentState) {
        this.currentState = mCurrentState;
    }

    @Override
    public void start() {
        // From error, idle or completed, start only prepares the views and flags the request;
        // opening and playback happen later, from the surface listener and onPrepared.
        if (this.currentState == -1 || this.currentState == 0 || this.currentState == 5) {
            this.startRequested = true;
            this.initMediaPlayer();
            this.initTextureView();
            this.attachTextureContainer();
            return;
        }
        // From the prepared state the player starts at once; paused playback is left to restart().
        if (this.isInPlaybackState() && this.currentState == 2) {
            this.mediaPlayer.start();
            this.currentState = 3;
            this.updateControllerState();
        }
    }

    public void updateControllerState() {
        if (this.mediaController != null) {
            // The controller receives the raw integer state, so it must read the same numbering
            // used in this class.
            this.mediaController.setControllerState(this.currentState);
        }
    }

    public void detachContext() {
        // After this, any method that reads context, such as the init methods, getDeviceWidth and
        // openVideo, throws NullPointerException, so playback must not resume.
        this.context = null;
    }

    /**
     * Receives error notifications, completion as onPlaybackEnd(false, false), flags passed on
     * unchanged from setPlaybackFlags, and surface-ready events from the texture listener.
     */
    public interface OpenFailCallback
    {
        void onError();

        void onPlaybackEnd(boolean p0, boolean p1);

        void onSurfaceReady();
    }
}
