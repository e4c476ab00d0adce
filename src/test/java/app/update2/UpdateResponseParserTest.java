package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.broadcast.MessageRelay;
import app.broadcast.ThrottledTask;
import ads.sdk.core.common.util.HashUtils;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sdk.http.HttpResult;
import serial.flat.core.BufferBuilder;
import start.Start;

/** An update response handed to the parser: its file entry reaches the download path and its package's experiments ExperimentManager. */
@RunWith(RobolectricTestRunner.class)
public class UpdateResponseParserTest {

    @Test
    public void responseReachesTheDownloadPathAndTheExperiments() throws Exception {
        Start.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "rules.prop");
        Files.write(file.toPath(), "clean.depth=2\n".getBytes(StandardCharsets.UTF_8));

        BufferBuilder builder = new BufferBuilder();
        int experiment = TableWriter.writeRecord(builder, builder.createString("exp-7"), builder.createString("scan"), 1);
        int experiments = builder.createVectorOfTables(new int[]{experiment});
        builder.startTable(5);
        builder.addOffset(4, experiments, 0);
        int packages = builder.createVectorOfTables(new int[]{builder.endTable()});
        int name = builder.createString("rules.prop");
        int md5 = builder.createString(dradaRo.cysaTro.oioymmD.carrier.HashUtils.hashFile(file));
        builder.startTable(4);
        builder.addOffset(0, name, 0);
        builder.addInt(1, 1, 0);
        builder.addOffset(3, md5, 0);
        int entries = builder.createVectorOfTables(new int[]{builder.endTable()});
        HttpResult<Object> result = parse(builder, packages, entries);

        assertEquals(1, result.value);
        List<String> names = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (MessageRelay.ACTION_FILE_UPDATED.equals(intent.getAction())) {
                names.add(intent.getStringExtra(MessageRelay.EXT_NAME));
            }
        }
        assertEquals(List.of("rules.prop"), names);
        assertTrue(DownloadStore.INSTANCE.loadFileList().isEmpty());
        assertTrue(ExperimentManager.INSTANCE.getExperiments().contains(new CacheEntry("exp-7", "scan", "1")));
    }

    /** A flagged entry whose properties match its hash is written from them as its file. */
    @Test
    public void flaggedEntryIsWrittenFromItsProperties() throws Exception {
        Start.installProviders();
        BufferBuilder builder = new BufferBuilder();
        int key = builder.createString("clean.depth");
        int value = builder.createString("2");
        builder.startTable(2);
        builder.addOffset(0, key, 0);
        builder.addOffset(1, value, 0);
        int properties = builder.createVectorOfTables(new int[]{builder.endTable()});
        int name = builder.createString("depth.prop");
        int hash = builder.createString(HashUtils.toHex(MessageDigest.getInstance("SHA-256").digest("clean.depth=2\n".getBytes(StandardCharsets.UTF_8))));
        builder.startTable(11);
        builder.addOffset(0, name, 0);
        builder.addOffset(8, hash, 0);
        builder.addByte(9, (byte) 1, 0);
        builder.addOffset(10, properties, 0);
        int entries = builder.createVectorOfTables(new int[]{builder.endTable()});

        assertEquals(1, parse(builder, builder.createVectorOfTables(new int[0]), entries).value);

        String depth = null;
        for (int i = 0; i < 100 && depth == null; i++) {
            Thread.sleep(50);
            java.util.Properties written = ConfigCache.loadProperties("depth.prop");
            depth = written == null ? null : written.getProperty("clean.depth");
        }
        assertEquals("2", depth);
    }

    private static HttpResult<Object> parse(BufferBuilder builder, int packages, int entries) throws Exception {
        builder.startTable(7);
        builder.addOffset(3, packages, 0);
        builder.addOffset(4, entries, 0);
        builder.addShort(2, (short) 5, 0);
        builder.finish(builder.endTable());
        byte[] payload = builder.sizedByteArray();
        byte[] body = new byte[payload.length + 2];
        System.arraycopy(payload, 0, body, 2, payload.length);
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(body, null)).build();
        return new UpdateResponseParser(RuntimeEnvironment.getApplication(), new ThrottledTask.TaskRequest(SyncType.MSG_TIMER)).parse(response);
    }
}
