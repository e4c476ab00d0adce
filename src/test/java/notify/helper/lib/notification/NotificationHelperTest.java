package notify.helper.lib.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xal.notificationhelper.notificationhelperlib.R;

import java.time.Duration;

import start.Start;

/** A notification with its default heads-up view, and the heads-up overlay that closes itself after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void headsUpOverlayShowsTheNotificationAndDismissesAfterFiveSeconds() {
        NotificationHelper.Builder builder = new NotificationHelper.Builder(app, "cleaner")
                .setContentTitle("Junk found")
                .setContentText("1.2 GB can be cleaned")
                .setSmallIcon(android.R.drawable.stat_notify_sync);
        builder.buildDefaultContentView();
        NotificationHelper helper = builder.build();

        Notification notification = builder.getNotification();
        assertEquals("Junk found", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(R.layout.notification_headsup, notification.headsUpContentView.getLayoutId());

        helper.showDialogNow();
        assertTrue(helper.dialog.showing);
        TextView title = helper.dialog.contentView.findViewById(R.id.title);
        TextView text = helper.dialog.contentView.findViewById(R.id.text);
        assertEquals("Junk found", title.getText().toString());
        assertEquals("1.2 GB can be cleaned", text.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(helper.dialog.showing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(helper.dialog.showing);
    }
}
