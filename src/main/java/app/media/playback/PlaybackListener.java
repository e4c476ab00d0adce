/*
 * Callbacks for playback events: tracks added, removed, changed, started, paused or finished, plus
 * seek, progress and duration updates given as long values.
 */
package app.media.playback;

public interface PlaybackListener {
    void onTrackAdded(app.core.Track track);

    void onTrackRemoved(app.core.Track track);

    void onSeekTo(long position);

    void onTrackChanged(app.core.Track track);

    void onTrackFinished(app.core.Track track);

    void onProgress(long position);

    void onDurationChanged(long duration);

    void onTrackStarted(app.core.Track track);

    void onTrackPaused(app.core.Track track);
}
