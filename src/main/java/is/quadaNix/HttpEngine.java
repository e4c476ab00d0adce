/*
 * Decodes a framed server reply. The reply must begin with byte 3, then byte 0, then a four-byte
 * int that is read and skipped. The remaining bytes go to AveScanner.p, and its result is
 * returned. A wrong header, or a null from p, yields null.
 */
package is.quadaNix;

import bravidex.engine.AveScanner;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HttpEngine {
    public static final HttpEngine instance = new HttpEngine();

    public final byte[] readResponse(InputStream inStream, int contentLength) throws IOException {
        DataInputStream dis = new DataInputStream(inStream);
        // The response must start with version 3 followed by status 0.
        if (0 != Intrinsics.compare(dis.readByte(), 3) || 0 != Intrinsics.compare(dis.readByte(), 0)) {
            return null;
        }
        dis.readInt();
        // Reads straight from inStream; this works because DataInputStream reads no further than
        // the two bytes and one int asked of it.
        byte[] body = ByteStreamsKt.readBytes(inStream);
        byte[] restoreData = AveScanner.instance.p(body);
        if (restoreData == null)
            return null;
        return restoreData;
    }
}
