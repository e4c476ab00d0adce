package defPackage;

import videoplayer.OpenFailCallback;

public final class PlaybackCallback implements OpenFailCallback {
    @Override
    public void onOpenFail() {
    }

    @Override
    public void onPlaybackEnd(boolean z, boolean z2) {
    }

    @Override
    public void onSurfaceReady() {
    }
}
