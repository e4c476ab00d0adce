package com.ralrobex.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import antivirus.util.ClipboardUtil;
import app.antivirus.scan.VirusScanManager;
import app.detail.popup.ResultDialog;
import av.result.card.CardItem;
import bravidex.service.EngineHost;
import core.scan.config.ScanSettings;
import scanner.list.ListItem;
import sdk.is.ipc.BridgeManager;
import start.Start;
import virus.model.AppInfo;

/** The result list's actions: a found file is deleted after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusResultActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        // One process under Robolectric: the preferences bridge uses its in-process provider.
        BridgeManager.useLocalProvider = true;
    }

    @Test
    public void deletingAFoundFileRemovesItFromStorageAndFromTheList() throws Exception {
        File bad = new File(app.getCacheDir(), "bad.apk");
        Files.write(bad.toPath(), new byte[]{1, 2, 3});
        AppInfo found = new AppInfo();
        found.path = bad.getAbsolutePath();
        found.appName = "bad.apk";
        found.key = "k1";
        found.virusName = "Trojan.Android.Fake";
        found.virusType = 1;
        // The engine reports the infected file at the end of a scan.
        VirusScanManager.Holder.INSTANCE.updateScanResults(null, new ArrayList<>(),
                new ArrayList<>(Collections.singletonList(found)), true);

        AntivirusResultActivity result = openResultList();
        View card = card(result, "k1");

        card.findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ResultDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.gwa).performClick();
        // The removal runs on the background task runner; wait until the card has left the list.
        for (int i = 0; i < 100 && listed(result, "k1"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(bad.exists());
        assertFalse(VirusScanManager.Holder.INSTANCE.virusRecords.contains(found));
        assertFalse(listed(result, "k1"));
    }

    /** The engine's quick scan finds the installed threat; the result list shows its card. */
    private AntivirusResultActivity resultListWithAnInstalledThreat() throws Exception {
        EngineHost.host(app);
        EngineHost.install(app, "com.good.app");
        EngineHost.install(app, "com.bad.app");
        EngineHost.writeVirusDatabase(app, "com.bad.app", "Android.Trojan.Fake");
        VirusScanManager manager = VirusScanManager.Holder.INSTANCE;
        manager.scanAllApps(null, true);
        for (int i = 0; i < 100 && manager.virusRecords.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        manager.setLastScanAvCount(1);
        return openResultList();
    }

    private AntivirusResultActivity openResultList() {
        AntivirusResultActivity.start(app, ScanSettings.Targets.RESULT_PAGE, new Bundle());
        Intent opened = shadowOf(app).getNextStartedActivity();
        AntivirusResultActivity result = Robolectric.buildActivity(AntivirusResultActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static View card(AntivirusResultActivity result, String key) {
        RecyclerView list = result.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < result.allItems.size(); i++) {
            ListItem item = result.allItems.get(i);
            if (item instanceof CardItem && key.equals(((CardItem) item).appInfo.key)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    private static boolean listed(AntivirusResultActivity result, String key) {
        for (ListItem item : new ArrayList<>(result.allItems)) {
            if (item instanceof CardItem && key.equals(((CardItem) item).appInfo.key)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void ignoringAnInstalledThreatInItsDetailDropsItsCardAndRecord() throws Exception {
        AntivirusResultActivity result = resultListWithAnInstalledThreat();
        assertFalse(listed(result, "com.good.app"));

        card(result, "com.bad.app").findViewById(R.id.card_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.detailPopup.isShowing());
        result.detailPopup.statusText.performClick();
        for (int i = 0; i < 100 && !VirusScanManager.Holder.INSTANCE.virusRecords.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(listed(result, "com.bad.app"));
        assertTrue(VirusScanManager.Holder.INSTANCE.virusRecords.isEmpty());
        assertEquals(0, VirusScanManager.Holder.INSTANCE.getLastScanAvCount());
    }

    @Test
    public void aSecondTapOnAnIgnoredFilesStatusLeavesTheNextFileAndTheCount() throws Exception {
        VirusScanManager manager = VirusScanManager.Holder.INSTANCE;
        manager.virusRecords.clear();
        manager.updateScanResults(null, new ArrayList<>(), new ArrayList<>(Arrays.asList(foundFile("k1"), foundFile("k2"))), true);
        manager.setLastScanAvCount(2);
        AntivirusResultActivity result = openResultList();

        card(result, "k1").findViewById(R.id.card_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        result.detailPopup.statusText.performClick();
        result.detailPopup.statusText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(listed(result, "k1"));
        assertTrue(listed(result, "k2"));
        assertEquals(1, manager.getLastScanAvCount());
    }

    private AppInfo foundFile(String key) throws Exception {
        File file = new File(app.getCacheDir(), key + ".apk");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        AppInfo found = new AppInfo();
        found.path = file.getAbsolutePath();
        found.appName = key + ".apk";
        found.key = key;
        found.virusName = "Trojan.Android.Fake";
        found.virusType = 1;
        return found;
    }

    @Test
    public void uninstallingAnInstalledThreatAsksTheSystemAndItsRemovalDropsTheCard() throws Exception {
        AntivirusResultActivity result = resultListWithAnInstalledThreat();
        // The holder took the app of the test that first loaded it (one app per process on a device).
        ClipboardUtil.contextHolder.context = app;

        card(result, "com.bad.app").findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertTrue(uninstall.getDataString().endsWith("com.bad.app"));
        assertTrue(listed(result, "com.bad.app"));

        // The system removes the app and tells the screen's receiver (its filter's action is a
        // hidden string, so the broadcast is handed to it here).
        shadowOf(app.getPackageManager()).removePackage("com.bad.app");
        result.receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.bad.app")));
        for (int i = 0; i < 100 && !VirusScanManager.Holder.INSTANCE.virusRecords.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(listed(result, "com.bad.app"));
        assertTrue(VirusScanManager.Holder.INSTANCE.virusRecords.isEmpty());
    }
}
