/*
 * Sends a scan report and handles the server's answer. buildRequest packs device info, a stored
 * byte blob and a sample chunk with its CRC32 into a FlatBuffers table. sendScan runs that table
 * through AveScanner.instance.s, frames it as a version byte 3 plus a length, and posts it through
 * HttpClient with custom headers. The inner ResponseCallback reads the reply into parseResponse.
 * When the status is 3, parseResponse forwards an optional blob to ReportSender and hands each
 * returned entry to the listener.
 */
package is.quadaNix;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import bravidex.engine.AveScanner;

import is.net.DeviceInfo;
import is.net.HttpClient;
import is.cysaTro.PackageSignatures;
import is.tables.FiveFieldTable;
import is.tables.FourFieldTable;
import is.tables.ThreeFieldLongTable;
import is.result.ScanEntry;
import is.result.ScanResponse;
import com.google.flatbuffers.FlatBufferBuilder;
import is.store.ScanResultListener;
import is.prefs.SharedPrefs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanClient {
    public final Context context;
    public final ScanResultListener listener;

    public ScanClient(Context context, ScanResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static final void handleResponse(ScanClient client, byte[] data) {
        client.parseResponse(data);
    }

    /**
     * FlatBuffers needs every child string and vector finished before the parent table starts, so
     * all parts are built first. FourFieldTable.build then takes 3, the device info offset, the
     * stored-bytes vector offset and the body offset. An offset of 0 marks a field as absent.
     */
    public final byte[] buildRequest(byte[] clz, byte[] unsigned) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        SharedPrefs sp = SharedPrefs.Companion.getInstance(context);
        byte[] secondary = sp.getDecodedBytes();
        // encodeDeviceInfo returns -1 when no channel is stored; the field is then marked absent
        // with 0.
        int device_info = encodeDeviceInfo(builder);
        if (device_info == -1)
            device_info = 0;
        int epoch = 0;
        if (secondary != null) {
            epoch = FourFieldTable.createByteVectorA(builder, secondary);
        }
        int body = encodeChunk(builder, clz, unsigned);
        int root = FourFieldTable.build(builder, 3, device_info, epoch, body);
        builder.finish(root);
        return builder.sizedByteArray();
    }

    /**
     * The checksum covers clz only; for example, an empty clz gives CRC32 value 0. A null unsigned
     * is encoded as offset 0.
     */
    public final int encodeChunk(FlatBufferBuilder builder, byte[] clz, byte[] unsigned) {
        int clz_off = builder.createByteVector(clz);
        CRC32 crc = new CRC32();
        crc.update(clz);
        long checksum = crc.getValue();
        int unsigned_vec = 0;
        if (unsigned != null) {
            unsigned_vec = builder.createByteVector(unsigned);
        }
        // CRC32 values fit in 32 bits, so the long passed here stays in 0 to 4294967295.
        return ThreeFieldLongTable.build(builder, clz_off, checksum, unsigned_vec);
    }

    public final void parseResponse(byte[] data) {
        ScanResponse response = ScanResponse.fromBuffer(ByteBuffer.wrap(data));
        int status = response.getFlags();
        // Any status other than 3 discards the whole response, including the report blob and all
        // entries.
        if (status != 3)
            return;
        int flushSig = response.getKind();
        if (flushSig > 0) {
            // The kind field is used as the blob length, and exactly that many bytes are copied.
            // ByteBuffer.get throws BufferUnderflowException if fewer remain.
            byte[] flushData = new byte[flushSig];
            response.getBlobBuffer().get(flushData);
            ReportSender.instance.sendReport(context, flushData);
        }
        int len = response.getCount();
        if (len <= 0)
            return;
        for (int i = 0; i < len; ++i) {
            ScanEntry scanEntry = response.getItem(i);
            String seq = scanEntry.getName();
            int unsigned_len = scanEntry.getSize();
            byte[] unsigned = null;
            // A zero size leaves unsigned null; clz below works the same way with its own count.
            // The listener can therefore receive null for either array.
            if (unsigned_len > 0) {
                unsigned = new byte[unsigned_len];
                scanEntry.getDataBuffer().get(unsigned);
            }
            scanEntry.getTimestamp();

            int clz_len = scanEntry.getCount();
            byte[] clz = null;
            if (clz_len > 0) {
                clz = new byte[clz_len];
                scanEntry.getExtraBuffer().get(clz);
            }
            CRC32 crc = new CRC32();
            // An entry with no data bytes is skipped by the checksum.
            if (unsigned != null)
                crc.update(unsigned);
            crc.getValue();
            listener.uploadSample(seq, unsigned, clz, scanEntry.getVerdict(), scanEntry.getCacheTime());
        }
    }

    public final int encodeDeviceInfo(FlatBufferBuilder builder) {
        SharedPrefs sp = SharedPrefs.Companion.getInstance(context);
        String channel = null;
        channel = sp.getQuaternary();
        // When no channel is stored, buildRequest gets -1 and drops the device info field. An
        // empty token is likewise stored as offset 0.
        if (TextUtils.isEmpty(channel))
            return -1;
        String token = sp.getSecondary();
        String locale = Locale.getDefault().toString();
        String packageid = context.getPackageName();
        // All strings are created before FiveFieldTable.build starts the table, as FlatBuffers
        // requires.
        return FiveFieldTable.build(builder, builder.createString(packageid),
                PackageSignatures.INSTANCE.getVersionCode(context, packageid),
                TextUtils.isEmpty(token) ? 0 : builder.createString(token),
                DeviceInfo.INSTANCE.getDeviceType(context), builder.createString(locale));
    }

    public final Object request(String url, byte[] body, Map<String, String> headers,
            Continuation<? super byte[]> cb) {
        // The call is delegated to HttpClient with a ReadAllCallback for the same url, and
        // whatever HttpClient returns is passed back.
        return HttpClient.INSTANCE.request(url, body, headers, new ReadAllCallback(url));
    }

    public final void sendScan(byte[] name, byte[] extension) {
        try {
            String url = ServerConfig.instance.getReportUrl(this.context);
            byte[] packet = buildRequest(name, extension);
            // The built table goes through AveScanner.instance.s before framing, and its output
            // length is the one written into the frame.
            byte[] enc_packet = AveScanner.instance.s(packet);
            ByteArrayOutputStream bodyOut = new ByteArrayOutputStream();
            DataOutputStream postStream = new DataOutputStream(bodyOut);
            // This is the same version-3, length-prefixed frame that PostRequest.writePayload
            // produces.
            postStream.writeByte(3);
            postStream.writeInt(enc_packet.length);
            postStream.write(enc_packet);
            postStream.flush();
            postStream.close();
            byte[] body = bodyOut.toByteArray();
            // The User-Agent value has the form AVE3(manufacturer;model), taken from Build fields.
            String formated_err_msg = "AVE3(" + Build.MANUFACTURER + ";" + Build.MODEL + ")";
            Pair<String, String> hdr1 = TuplesKt.to("User-Agent", formated_err_msg);
            Pair<String, String> hdr2 = TuplesKt.to("Content-Type", "application/octet-stream");
            Map<String, String> headers = MapsKt.mapOf(hdr1, hdr2);

            Function1<InputStream, byte[]> callback = new ResponseCallback();
            HttpClient.INSTANCE.request(url, body, headers, callback);

        } catch (Exception e) {
            // Scan reports are best effort; failures are ignored.
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * As an inner class it holds its ScanClient, so each response is parsed with that client's
     * context and listener.
     */
    final class ResponseCallback extends Lambda<byte[]> implements Function1<InputStream, byte[]> {
        ResponseCallback() {
            super(1);
        }

        @Override
        public byte[] invoke(InputStream inStream) {
            try {
                // A length of -1 is passed to readResponse, and any non-null result is parsed.
                // invoke itself always returns null.
                byte[] data = HttpEngine.instance.readResponse(inStream, -1);
                if (data != null)
                    handleResponse(ScanClient.this, data);
                return null;
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

    }
}
