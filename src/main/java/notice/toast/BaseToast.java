/*
 * Keeps at most one of its toasts on screen: show cancels the toast from the previous call, builds
 * a new one through the subclass's createToast, remembers it and displays it.
 */
package notice.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.CallSuper;

import java.lang.ref.WeakReference;

import sdk.core.HttpEngine;
import com.updater.appinfo.AppInfo;

public abstract class BaseToast implements HttpEngine {
    /**
     * Static and weak, so all subclasses share one slot and the old toast can still be collected;
     * get() then returns null and nothing is cancelled.
     */
    public static java.lang.ref.WeakReference<Toast> lastToast = new WeakReference<Toast>(null);

    // Cancels the previous toast before showing a new one
    @CallSuper
    @Override
    public void show(Context context, AppInfo info) {
        android.widget.Toast last = lastToast.get();
        if (last != null) last.cancel();

        android.widget.Toast toast = createToast(context, info);
        lastToast = new WeakReference<Toast>(toast);
        toast.show();
    }

    public abstract android.widget.Toast createToast(Context context, AppInfo info);
}
