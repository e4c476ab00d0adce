/*
 * Starts a video scan on a new thread named scan-video for each event, passing the SDK's current
 * context. Without a context the event is dropped and the callback is never called. onComplete has
 * nothing to reset.
 */
package app.share;

import android.content.Context;

import app.clean.group.ScanRunner;
import melmeBex.dradaRo.ScanSdk;
import engine.core.request.ScanRequest;
import kotlin.concurrent.ThreadsKt;

public final class VideoScanner
        implements ScanListener {
    public static final VideoScanner instance = new VideoScanner();

    @Override
    public void onEvent(ScanRequest request, ScanRunner callback) {
        Context context = ScanSdk.helper.getContext();
        if (context == null) {
            return;
        }
        ThreadsKt.thread$default(false, false, null, "scan-video", 0, new VideoScanTask(context, callback, request), 23, null);
    }

    @Override
    public void onComplete(ScanRequest request) {
    }
}
