package app.fileindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.scan.ScanCaches;
import app.scan.ScanItem;
import file.scanner.ScanTask;
import start.Start;

/** The storage scan's file step: a file listed through the Android/data document tree goes to the scanner of its type. */
@RunWith(RobolectricTestRunner.class)
public class SourceResolverTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(application);
        Start.giveThisTestItsOwnStorage(application);
    }

    @After
    public void emptyTheQueues() {
        ScanCaches.instance.clearAll();
        ScanQueues.primaryTasks.clear();
        ScanQueues.pendingScans.clear();
        ScanQueues.typeByName.clear();
    }

    @Test
    public void aLogInAnAppsDataFolderIsFoundAsALog() {
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
                + "/document/primary%3AAndroid%2Fdata%2Fcom.example.app%2Ffiles%2Fdebug.log");
        // as PathWalker queues a file of the document tree
        ScanTask task = new ScanTask();
        task.depth = 3;
        task.uri = uri;
        task.nested = true;
        task.entry = new DocumentFileWrapper(4096L, System.currentTimeMillis(), "text/plain", uri);

        ScanItem found = new SourceResolver().resolveRequest(task);

        assertNotNull("the log was not taken by any scanner", found);
        assertEquals(42, found.typeCode);
    }

    @Test
    public void aTempFileReachedTwiceInOneScanIsQueuedOnce() throws Exception {
        File temp = File.createTempFile("upload", ".tmp");
        Files.write(temp.toPath(), new byte[4096]);
        SourceResolver resolver = new SourceResolver();

        for (int i = 0; i < 2; i++) {
            ScanTask task = new ScanTask();
            task.path = temp.getAbsolutePath();
            resolver.resolveRequest(task);
        }

        assertEquals(1, ScanQueues.pendingScans.size());
    }
}
