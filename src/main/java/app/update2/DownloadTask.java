package app.update2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import dradaRo.cysaTro.oioymmD.carrier.HashUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one update file into its temp file, checks it against the expected MD5 and moves it to
 * its name; the hook hears prepare when the file is in place and release when it is not.
 */
public final class DownloadTask implements Runnable {
    public static final int STATE_WAITING = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_FAILED = 4;
    /** Cancelled: the dispatcher replaced this task. */
    public static final int STATE_CANCELLED = 16;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public final DownloadRequest request;
    public final ReportHook hook;
    public final AtomicInteger state = new AtomicInteger(STATE_WAITING);

    public DownloadTask(DownloadRequest request, ReportHook hook) {
        this.request = request;
        this.hook = hook;
    }

    public void setState(int newState) {
        state.set(newState);
    }

    @Override
    public void run() {
        if (!state.compareAndSet(STATE_WAITING, STATE_RUNNING)) {
            return;
        }
        boolean placed = false;
        try {
            placed = fetch();
        } catch (Exception e) {
            placed = false;
        } finally {
            if (!placed) {
                request.tempFile.delete();
            }
            if (state.compareAndSet(STATE_RUNNING, placed ? STATE_DONE : STATE_FAILED)) {
                if (placed) {
                    hook.prepare();
                } else {
                    hook.release();
                }
            }
            synchronized (DownloadRegistry.LOCK) {
                DownloadRegistry.PROVIDER.get().tasks.remove(request.record.fileName, this);
            }
        }
    }

    private boolean fetch() throws IOException {
        DownloadRecord record = request.record;
        File target = record.getFile();
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Request httpRequest = new Request.Builder().url(record.downloadUrl).get().build();
        try (Response response = CLIENT.newCall(httpRequest).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new java.io.FileOutputStream(request.tempFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (state.get() == STATE_CANCELLED) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                }
            }
        }
        if (state.get() == STATE_CANCELLED) {
            return false;
        }
        String hash = HashUtils.hashFile(request.tempFile);
        if (record.expectedHash != null && !record.expectedHash.equalsIgnoreCase(hash)) {
            return false;
        }
        if (target.exists()) {
            target.delete();
        }
        return request.tempFile.renameTo(target);
    }
}
