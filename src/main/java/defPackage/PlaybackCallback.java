/*
 * Supplies the video view's open-fail callback, whose error, playback-end and surface-ready
 * handlers do nothing.
 */
package defPackage;

public final class PlaybackCallback implements VideoPlayerView.OpenFailCallback {
    @Override
    public void onError() {
    }

    @Override
    public void onPlaybackEnd(boolean z, boolean z2) {
    }

    @Override
    public void onSurfaceReady() {
    }
}
