package app.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.clean.group.ScanRunner;
import app.media.AudioSource;
import app.media.DocumentItemFactory;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.core.ScanType;
import cleaner.scan.ScanResultMerger;
import file.scanner.ScanTask;
import start.Start;

/** The full scan's media step: audio and documents the file walk found are delivered under their own codes. */
@RunWith(RobolectricTestRunner.class)
public class FullScanMergeTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(application);
        Start.giveThisTestItsOwnStorage(application);
    }

    @Test
    public void anAudioFileTheWalkFoundIsDeliveredAsAudioNotVideo() {
        ScanTask task = new ScanTask();
        task.path = "/sdcard/Music/song.mp3";
        ScanItem song = new AudioSource().buildEntry(application, task, 300_000L, 0L);
        Map<Integer, TypedScanResult> delivered = mergeAsTheFullScanDoes();

        assertTrue(delivered.get(112).items.contains(song));
        assertEquals(0, delivered.get(111).items.size());
    }

    @Test
    public void aDocumentTheWalkFoundIsDeliveredAsDocumentNotBigFile() {
        ScanTask task = new ScanTask();
        task.path = "/sdcard/Documents/report.pdf";
        ScanItem report = new DocumentItemFactory().buildEntry(application, task, 40_000L, 0L);
        Map<Integer, TypedScanResult> delivered = mergeAsTheFullScanDoes();

        assertTrue(delivered.get(119).items.contains(report));
        assertEquals(0, delivered.get(105).items.size());
    }

    private Map<Integer, TypedScanResult> mergeAsTheFullScanDoes() {
        Map<Integer, TypedScanResult> delivered = new HashMap<>();
        new ScanResultMerger(new DelegatingRunner(new ScanRunner() {
            @Override public void onFinished(ScanType task, app.clean.group.ScanType type, TypedScanResult result, Bundle bundle) { delivered.put(result.type, result); }
            @Override public void onProgress(ScanType task, app.clean.group.ScanType type, int i, String s, long l, Bundle bundle) { }
        })).onFinished(ScanType.DUPLICATE_FILE, app.clean.group.ScanType.MEDIA, null, null);
        return delivered;
    }
}
