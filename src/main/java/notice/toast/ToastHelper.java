/*
 * Shows toasts for an app entry by running each through ThreadUtils.callSafely. showToastAsync
 * shows a plain text toast unless the config reports the entry as handled, and
 * showCustomToastAsync shows a CustomToast unless the config reports it as skipped.
 */
package notice.toast;

import android.content.Context;
import android.widget.Toast;

import com.nox.R;

import java.util.concurrent.Callable;

import lsin.util.ThreadUtils;
import appupdate.core.notify.UpdateReceiver;
import com.updater.appinfo.AppInfo;

public class ToastHelper {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastAsync(final Context context, final AppInfo info) {
        // The callable captures the application context rather than the caller's own context, such
        // as an Activity.
        final Context ctx = context.getApplicationContext();

        ThreadUtils.callSafely(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The config check runs inside the callable, when it executes; returning null ends
                // it without showing anything.
                if (UpdateReceiver.getInstance().getConfig().isHandled(ctx, info)) {
                    return null;
                }
                showToast(ctx, ctx.getString(R.string.toast_text));
                return null;
            }
        });
    }

    public static void showCustomToastAsync(final Context context, final AppInfo info) {
        final Context ctx = context.getApplicationContext();
        ThreadUtils.callSafely(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (UpdateReceiver.getInstance().getConfig().isSkipped(ctx, info)) return null;

                // A fresh CustomToast each time still shares BaseToast's static last-toast slot,
                // so it cancels the one shown before.
                new CustomToast().show(ctx, info);
                return null;
            }
        });
    }
}
