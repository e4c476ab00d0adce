package notice.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.updater.appinfo.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Start;

/** The update toasts: the plain one and the app-named one, a new toast replacing the last. */
@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void plainToastIsShownOnTheMainThread() {
        ToastHelper.showToastAsync(app, new AppInfo("com.example.game", "k1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(com.nox.R.string.toast_text), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void customToastNamesTheAppAndCancelsThePreviousOne() {
        // Not installed: the package name stands for the label.
        ToastHelper.showCustomToastAsync(app, new AppInfo("com.example.game", "k1"));
        shadowOf(Looper.getMainLooper()).idle();
        Toast first = ShadowToast.getLatestToast();
        TextView title = first.getView().findViewById(com.nox.R.id.toast_title);
        TextView message = first.getView().findViewById(com.nox.R.id.toast_message);
        assertEquals(app.getString(com.nox.R.string.toast_title_format, "com.example.game"), title.getText().toString());
        assertEquals(app.getString(com.nox.R.string.toast_message_format, "com.example.game"), message.getText().toString());

        ToastHelper.showCustomToastAsync(app, new AppInfo(app.getPackageName(), "k2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(first).isCancelled());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
