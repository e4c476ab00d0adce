package dradaRo.cysaTro.oioymmD.carrier;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/** zlib compression of event payloads. */
public final class DeflateUtils {
    private DeflateUtils() {
    }

    public static byte[] deflate(byte[] input) {
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(input);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, input.length / 2));
            byte[] buffer = new byte[1024];
            while (!deflater.finished()) {
                int n = deflater.deflate(buffer);
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }
}
