package com.ralrobex.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import app.detail.popup.MessageDialog;
import sdk.is.ipc.BridgeManager;
import start.Start;
import virus.util.AvUtils;

/** The antivirus settings screen: the real-time protection switch and the virus-database check. */
@RunWith(RobolectricTestRunner.class)
public class AntiVirusSettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        // The preferences go through the binder bridge (RemotePrefs -> BridgeManager); under
        // Robolectric everything runs in one process, so the bridge uses its in-process provider.
        BridgeManager.useLocalProvider = true;
    }

    @Test
    public void theSwitchRowTurnsRealTimeProtectionOnAndOff() {
        ActivityController<AntiVirusSettingsActivity> controller = Robolectric.buildActivity(AntiVirusSettingsActivity.class).setup();
        AntiVirusSettingsActivity activity = controller.get();
        boolean before = AvUtils.isRealTimeProtectionEnabled(app);
        assertEquals(before, activity.antiVirusSwitch.isChecked());

        activity.findViewById(R.id.ozaEi).performClick();
        assertEquals(!before, AvUtils.isRealTimeProtectionEnabled(app));
        assertEquals(!before, activity.antiVirusSwitch.isChecked());

        activity.findViewById(R.id.ozaEi).performClick();
        assertEquals(before, AvUtils.isRealTimeProtectionEnabled(app));
    }

    @Test
    public void advancedScanTellsTheDatabaseIsUpToDateWhenTheEngineHasNoNewerOne() {
        AntiVirusSettingsActivity activity = Robolectric.buildActivity(AntiVirusSettingsActivity.class).setup().get();

        activity.findViewById(R.id.Eolog).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof MessageDialog);
        assertTrue(shown.isShowing());
        MessageDialog dialog = (MessageDialog) shown;
        assertEquals(app.getString(R.string.av_database_latest), dialog.titleView.getText().toString());
    }

    @Test
    public void theDatabaseDialogsScanNowStartsTheScanAndCancelOnlyClosesIt() {
        AntiVirusSettingsActivity activity = Robolectric.buildActivity(AntiVirusSettingsActivity.class).setup().get();

        MessageDialog dialog = openDatabaseDialog(activity);
        TextView cancel = dialog.cancelButton;
        assertEquals(app.getString(R.string.av_cancel), cancel.getText().toString());
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog = openDatabaseDialog(activity);
        TextView scanNow = dialog.confirmButton;
        assertEquals(app.getString(R.string.av_scan_now), scanNow.getText().toString());
        scanNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(AntiVirusFastScanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static MessageDialog openDatabaseDialog(AntiVirusSettingsActivity activity) {
        activity.findViewById(R.id.Eolog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MessageDialog) ShadowDialog.getLatestDialog();
    }
}
