package crashreport.ui;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import crashreport.handler.CrashStorage;

/** Sends the waiting crash reports off the main thread after the user chose to send. */
@SuppressWarnings("deprecation")
public class ReportUploadTask extends AsyncTask<Void, Void, Integer> {
    private final Context context;
    private final CrashInfo crashInfo;

    public ReportUploadTask(Activity activity, CrashInfo crashInfo) {
        this.context = activity.getApplicationContext();
        this.crashInfo = crashInfo;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return CrashStorage.sendPending(context);
    }
}
