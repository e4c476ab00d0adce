/*
 * Response callback that buffers a whole response stream in memory and returns it as a byte array;
 * the url argument is accepted but not stored.
 */
package is.quadaNix;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadAllCallback extends Lambda<byte[]> implements Function1<InputStream, byte[]> {

    public ReadAllCallback(String url){
        super(1);
    }


    @Override
    public byte[] invoke(InputStream respIn) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Copies in 8192-byte chunks until the stream ends; the stream is not closed here.
        ByteStreamsKt.copyTo(respIn, bos, 8192);

        return bos.toByteArray();
    }
}
