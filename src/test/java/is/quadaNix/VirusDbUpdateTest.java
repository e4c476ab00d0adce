package is.quadaNix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;

import start.Start;

/** The antivirus engine's virus-database update: a downloaded file is checked, then installed. */
@RunWith(RobolectricTestRunner.class)
public class VirusDbUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void aDownloadWithTheExpectedDigestIsInstalledAndAnnounced() throws Exception {
        byte[] body = "virus database v2".getBytes(StandardCharsets.UTF_8);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(body);

        new DownloadCallback(app, "vdb.bin", body.length, digest).invoke(new ByteArrayInputStream(body));

        assertArrayEquals(body, Files.readAllBytes(app.getFileStreamPath("vdb.bin").toPath()));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.ave.VDB_UPDATED", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void aDownloadWithAnotherDigestIsDroppedAndNotAnnounced() throws Exception {
        byte[] body = "tampered".getBytes(StandardCharsets.UTF_8);

        new DownloadCallback(app, "vdb2.bin", body.length, new byte[32]).invoke(new ByteArrayInputStream(body));

        assertFalse(app.getFileStreamPath("vdb2.bin").exists());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
