/*
 * No-op VideoPlayerView.OpenFailCallback: the player's surface-ready, error and playback-end
 * events are ignored.
 */
package defPackage;

public final class EmptyOpenFailCallback implements VideoPlayerView.OpenFailCallback {
    @Override
    public void onSurfaceReady() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPlaybackEnd(boolean playback, boolean error) {
    }
}
