package com.ralrobex.av;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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
import java.util.Collections;

import app.antivirus.scan.VirusScanManager;
import app.detail.popup.ResultDialog;
import av.result.card.CardItem;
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

        AntivirusResultActivity.start(app, ScanSettings.Targets.RESULT_PAGE, new Bundle());
        Intent opened = shadowOf(app).getNextStartedActivity();
        AntivirusResultActivity result = Robolectric.buildActivity(AntivirusResultActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int position = -1;
        for (int i = 0; i < result.allItems.size(); i++) {
            ListItem item = result.allItems.get(i);
            if (item instanceof CardItem && ((CardItem) item).appInfo == found) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        RecyclerView list = result.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View card = list.findViewHolderForAdapterPosition(position).itemView;

        card.findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ResultDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.gwa).performClick();
        // The removal runs on the background task runner; wait until the card has left the list.
        for (int i = 0; i < 100 && listed(result, found); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(bad.exists());
        assertFalse(VirusScanManager.Holder.INSTANCE.virusRecords.contains(found));
        assertFalse(listed(result, found));
    }

    private static boolean listed(AntivirusResultActivity result, AppInfo info) {
        for (ListItem item : new ArrayList<>(result.allItems)) {
            if (item instanceof CardItem && ((CardItem) item).appInfo == info) {
                return true;
            }
        }
        return false;
    }
}
