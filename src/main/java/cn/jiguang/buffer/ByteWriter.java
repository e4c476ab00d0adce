package cn.jiguang.buffer;

import ad.loader.impl.StringDecoder;

import cn.jiguang.log.Logger;

import java.math.BigInteger;

/**
 * A growable byte array to write into.
 *
 * byte数组写入对象
 */
public class ByteWriter {

    public int length;

    public byte[] buffer;

    public int markPosition;

    public static final BigInteger UINT64_RANGE = BigInteger.ONE.shiftLeft(64);

    private void checkRange(long i, int bits) {
        long maxValue = 1L << bits;
        if (i < 0 || i > maxValue) {
            Logger.f(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    i + StringDecoder.decode(new byte[]{}, new byte[]{}) + bits + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxValue);
        }
    }

    public ByteWriter() {
        this(32);
    }

    /**
     * Constructs a new {@link ByteWriter} with an initial capacity of {@code n}.
     *
     * @param n the initial capacity of this {@link ByteWriter}.
     */
    public ByteWriter(int n) {
        buffer = new byte[n];
        length = 0;
        markPosition = -1;
    }

    /**
     * Make sure we have least {@code n} bytes remains.
     *
     * @param n specify the number of bytes required.
     */
    private void ensureCapacity(int n) {
        if (buffer.length - length >= n) {
            return;
        }

        int newSize = buffer.length * 2;
        if (newSize < length + n) {
            newSize = length + n;
        }
        byte[] newBuffer = new byte[newSize];
        System.arraycopy(buffer, 0, newBuffer, 0, length);
        buffer = newBuffer;
    }

    /**
     * Write an unsigned 16-bit value, big-endian.
     */
    public void writeShort(int value) {
        checkRange(value, 16);
        ensureCapacity(2);
        buffer[length++] = (byte) (0xff & (value >>> 8));
        buffer[length++] = (byte) (0xff & value);
    }

    /**
     * Write a long value, big-endian.
     */
    public void writeLong(long value) {
        ensureCapacity(8);
        buffer[length++] = (byte) (0xff & (value >>> 56));
        buffer[length++] = (byte) (0xff & (value >>> 48));
        buffer[length++] = (byte) (0xff & (value >>> 40));
        buffer[length++] = (byte) (0xff & (value >>> 32));
        buffer[length++] = (byte) (0xff & (value >>> 24));
        buffer[length++] = (byte) (0xff & (value >>> 16));
        buffer[length++] = (byte) (0xff & (value >>> 8));
        buffer[length++] = (byte) (0xff & value);
    }

    // Writes a 16-bit length prefix followed by the bytes.
    public void writeBytes(byte[] buffer) {
        writeShort(buffer.length);
        writeBytes(buffer, 0, buffer.length);
    }

    public void writeBytes(byte[] data, int start, int length) {
        ensureCapacity(length);
        System.arraycopy(data, start, buffer, this.length, length);
        this.length += length;
    }

    /**
     * Get all the bytes written into a byte array.
     */
    public byte[] toByteArray() {
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }
}
