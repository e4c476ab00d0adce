/*
 * Holds a byte array and replaces it with the output of each transform: raw deflate, a two-byte
 * length prefix, or a typed XOR frame with a CRC32. Every transform returns this, so calls chain;
 * HttpEngine runs deflate and then prefixWithLength for method 1. Exceptions go to ignore, and
 * data becomes whatever bytes were written before the failure.
 */
package sdk.client.core.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import com.blankj.utilcode.util.CloseUtils;

public class Payload {
    public byte[] data;

    public Payload(byte[] data) {
        this.data = data;
    }

    /**
     * Receives caught exceptions and discards them.
     */
    public static void ignore(Throwable th) {
    }

    public Payload prefixWithLength() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // Writes only the low 16 bits of the length, big-endian: 300 bytes give 0x01 0x2C, and
            // 70000 bytes give 4464.
            dataOutputStream.writeShort(this.data.length & 65535);
            dataOutputStream.write(this.data);
            dataOutputStream.flush();
        } catch (Exception e) {
            ignore(e);
        } finally {
            CloseUtils.closeIOQuietly(byteArrayOutputStream);
            CloseUtils.closeIOQuietly(dataOutputStream);
        }
        this.data = byteArrayOutputStream.toByteArray();
        return this;
    }

    public Payload deflate() {
        // Level 9 is the strongest compression; nowrap true produces raw deflate with no zlib
        // header or checksum trailer.
        Deflater deflater = new Deflater(9, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
        try {
            deflaterOutputStream.write(this.data);
        } catch (Exception e) {
            ignore(e);
        }
        try {
            // finish flushes the remaining compressed bytes into the buffer before data is read
            // from it.
            deflaterOutputStream.finish();
            deflaterOutputStream.flush();
        } catch (IOException e) {
            ignore(e);
        } finally {
            CloseUtils.closeIOQuietly(deflaterOutputStream);
            CloseUtils.closeIOQuietly(byteArrayOutputStream);
            // A DeflaterOutputStream given its own Deflater does not end it on close, so the
            // native memory is freed here.
            deflater.end();
        }
        this.data = byteArrayOutputStream.toByteArray();
        return this;
    }

    public byte[] getData() {
        return this.data;
    }

    // Layout: type byte, length, CRC32 of the XORed bytes, XORed bytes.
    public Payload encodeXor(int type, int xorKey) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // write(int) keeps only the low 8 bits of type, and the length that follows is four
            // bytes big-endian. A 10-byte input gives a 19-byte frame.
            dataOutputStream.write(type);
            dataOutputStream.writeInt(this.data.length);
            // XORs the array given to the constructor in place, so the caller's array changes as
            // well: 0x41 with key 94 becomes 0x1F.
            for (int i = 0; i < this.data.length; i++) {
                byte[] bytes = this.data;
                bytes[i] = (byte) (bytes[i] ^ xorKey);
            }
            CRC32 crc32 = new CRC32();
            crc32.update(this.data);
            // The checksum covers the XORed bytes and is stored as the low 32 bits, big-endian.
            dataOutputStream.writeInt((int) crc32.getValue());
            dataOutputStream.write(this.data);
            dataOutputStream.flush();
        } catch (Exception e) {
            ignore(e);
        } finally {
            CloseUtils.closeIOQuietly(byteArrayOutputStream);
            CloseUtils.closeIOQuietly(dataOutputStream);
        }
        this.data = byteArrayOutputStream.toByteArray();
        return this;
    }
}
