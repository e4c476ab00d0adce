package crashreport.handler;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import crashreport.util.ReportUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Where crash reports are kept until they are sent (a folder per report under the app's files),
 * and their sending to the address the app's crash settings give.
 */
public final class CrashStorage {
    static final String DIR = "crash_reports";
    static final String PENDING = "pending";
    private static volatile String reportUrl;
    private static final OkHttpClient client = new OkHttpClient();

    private CrashStorage() {
    }

    static void setReportUrl(String url) {
        reportUrl = url;
    }

    /** The crash reporter's working folder. */
    public static File getFilesDir(Context context) {
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The folder of the reports that wait to be sent. */
    public static File getCrashDir(Context context, boolean create) {
        File dir = new File(getFilesDir(context), PENDING);
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Drops the working files of reports that were packed (what is pending stays). */
    public static void flushLogs(Context context) {
        File[] files = getFilesDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Sends each waiting report (its files, as one multipart POST) and deletes those the server
     * took; nothing is sent when no address is set or it is not a web address.
     */
    public static int sendPending(Context context) {
        String url = reportUrl;
        okhttp3.HttpUrl address = url == null ? null : okhttp3.HttpUrl.parse(url);
        File[] reports = getCrashDir(context, false).listFiles();
        if (address == null || reports == null) {
            return 0;
        }
        int sent = 0;
        for (File report : reports) {
            File[] files = report.listFiles();
            if (files == null) {
                continue;
            }
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            body.addFormDataPart("report", report.getName());
            for (File file : files) {
                body.addFormDataPart(file.getName(), file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            try (Response response = client.newCall(new Request.Builder().url(address).post(body.build()).build()).execute()) {
                if (response.isSuccessful()) {
                    ReportUtils.clearDir(report);
                    report.delete();
                    sent++;
                }
            } catch (IOException e) {
                return sent;
            }
        }
        return sent;
    }
}
