/*
 * Starts the video scan: onEvent runs a VideoScanTask on a new thread named scan-video when the
 * SDK helper has a context, and otherwise returns without calling the callback; onComplete does
 * nothing.
 */
package app.share;

import android.content.Context;

import app.clean.group.ScanRunner;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import kotlin.concurrent.ThreadsKt;

public final class VideoScanner
        implements ScanEventListener {
    public static final VideoScanner instance = new VideoScanner();

    @Override
    public void onEvent(ScanType request, ScanRunner callback) {
        Context context = ScanSdk.helper.getContext();
        if (context == null) {
            return;
        }
        ThreadsKt.thread(true, false, null, "scan-video", -1, new VideoScanTask(context, callback, request));
    }

    @Override
    public void onComplete(ScanType request) {
    }
}
