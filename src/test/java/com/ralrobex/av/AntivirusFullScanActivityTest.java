package com.ralrobex.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import bravidex.service.EngineHost;
import scanner.list.ListItem;
import sdk.is.ipc.BridgeManager;
import start.Start;
import zon.result.ResultItem;

/** The full scan reads the stored files through the engine and opens the result list with what it found. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusFullScanActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        // One process under Robolectric: the preferences bridge uses its in-process provider.
        BridgeManager.useLocalProvider = true;
    }

    @Test
    public void aFullScanReadsTheStoredFilesAndEndsOnTheResultListWithTheClipboardRiskItFound() throws Exception {
        EngineHost.host(app);
        File download = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
        File document = new File(Environment.getExternalStorageDirectory(), "Documents/tool.apk");
        for (File file : new File[]{download, document}) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1});
        }
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "my bank password 1234"));

        AntivirusFullScanActivity scan = Robolectric.buildActivity(AntivirusFullScanActivity.class).setup().get();
        // The scan screen draws its scan bar frame by frame; each frame moves the bar and, at its
        // ends, lets the screen go on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 2000 && !scan.isFinishing(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            scan.scanView.scanBarView.draw(canvas);
        }
        assertTrue(scan.isFinishing());
        assertTrue(scan.virusCount > 0);
        // The engine named each file it read on the scan screen.
        assertTrue(scan.lastScanName.equals(download.getPath()) || scan.lastScanName.equals(document.getPath()));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AntivirusResultActivity.class.getName(), next.getComponent().getClassName());

        AntivirusResultActivity result = Robolectric.buildActivity(AntivirusResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ResultItem clip = null;
        for (ListItem item : result.allItems) {
            if (item instanceof ResultItem) {
                clip = (ResultItem) item;
            }
        }
        assertNotNull(clip);
        assertEquals("my bank password 1234", clip.title);
        assertEquals(result.allItems.size(), result.resultAdapter.getItemCount());

        // Handling the clipboard risk takes its row and, with no row left under it, its header.
        clip.callback.onItemAction(null, clip);
        assertFalse(result.allItems.contains(clip));
        assertFalse(result.allItems.contains(result.typeTwoHeader));
    }
}
