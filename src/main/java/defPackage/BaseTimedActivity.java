/*
 * Provides a base activity that can appear over the lock screen and measure elapsed time for
 * analytics. onCreate reads a boolean intent extra and, when it is set, enables lock-screen
 * display. startActivityForResult copies the same extra onto each launched intent, so child
 * screens inherit the behaviour. reportDuration sends the time since startTime once, then clears
 * startTime.
 */
package defPackage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import Strings2.main.core.analytics.event.AnalyticsEvents;
import ad.loader.impl.StringDecoder;

public abstract class BaseTimedActivity extends AppCompatActivity {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String EXTRA_SHOW_WHEN_LOCKED = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Epoch milliseconds set by subclasses or callers; zero or less means no timing is pending.
     */
    public long startTime;
    public boolean showWhenLocked = false;

    public void setStatusColor(int color) {
        Window win = getWindow();
        win.setStatusBarColor(color);
    }

    public void reportDuration(String cat, String action) {
        // Reports only when a start time was recorded, and skips a non-positive duration, such as
        // after a clock change. Resetting to zero makes repeated calls no-ops. For example,
        // startTime 1000 and now 1250 logs 250 ms.
        if (startTime > 0) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 0) {
                AnalyticsEvents.logTimingEvent(cat, action, costTime);
            }
            startTime = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while reading the extra is swallowed, which leaves the flag false.
        try {
            showWhenLocked = getIntent().getBooleanExtra(EXTRA_SHOW_WHEN_LOCKED, false);
        } catch (Throwable e) {
            // ignore
        }
        if (showWhenLocked) {
            Window win = getWindow();
            // API 28 and later use the activity method; older versions fall back to the window
            // flag.
            if (Build.VERSION.SDK_INT >= 28 /* Build.VERSION_CODES.P */) {
                setShowWhenLocked(true);
            } else {
                win.addFlags(524288 /*WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED*/);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Exceptions raised while saving state are swallowed, so that state may simply not be
        // restored later.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception localException) {
            // ignore
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        if (showWhenLocked) {
            intent.putExtra(EXTRA_SHOW_WHEN_LOCKED, true);
        }
        super.startActivityForResult(intent, requestCode, options);
    }
}
