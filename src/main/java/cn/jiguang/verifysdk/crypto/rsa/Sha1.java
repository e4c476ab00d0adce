/*
 * Computes SHA-1 digests in plain Java, builds HMAC-SHA1 on top of them, and formats bytes as hex.
 * digest resets the five-word state, pads the input, and runs compressBlock once for each 64-byte
 * block, with the block's first 16 schedule words read big-endian. It then writes the state out as
 * 20 bytes. hmacSha1 converts key and value with HexUtils.stringToBytes, pads the key to 64 bytes,
 * and hashes the outer-padded key together with the hash of the inner-padded key and value. The
 * schedule and state arrays are instance fields, so one instance must not digest on two threads at
 * once.
 */
package cn.jiguang.verifysdk.crypto.rsa;

import android.text.TextUtils;
import android.util.Log;

import ad.loader.impl.StringDecoder;

import java.util.Locale;

/**
 * A class that computes the SHA-1 hash of various inputs.
 */
public class Sha1 {

    /**
     * Standard SHA-1 starting values, copied into hashState at the start of every digest; changing
     * them changes every result.
     */
    public final int[] initialState = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};

    /**
     * Words 0-15 are loaded from each block and words 16-79 are expanded in compressBlock; all 80
     * are cleared after each block.
     */
    public int[] messageSchedule = new int[80];

    public int[] hashState = new int[5];


    /**
     * 计算interVal的sha1
     */
    public byte[] digest(byte[] interVal) {
        // update restores initialState first, so repeated digest calls on one instance are
        // independent; its return value is ignored.
        update(interVal);
        // output
        byte[] result = new byte[20];
        for (int i = 0; i < this.hashState.length; i++) {
            writeWord(this.hashState[i], result, i * 4);
        }
        return result;
    }


    /**
     * 计算基础的的sha1(也就是不含有key)
     */
    private int update(byte[] password) {
        System.arraycopy(initialState, 0, hashState, 0, initialState.length);
        byte[] paddedPassword = pad(password);


        // The padded length is always a multiple of 64, so no partial block is left over.
        for (int i = 0; i < paddedPassword.length / 64; i++) {
                int offset = 64 * i;
                for (int j = 0; j < 16; j++) {
                    messageSchedule[j] = readWord(paddedPassword, offset + j * 4);
                }
                compressBlock();
            }

        return 20;
    }

    private void writeWord(int word, byte[] output, int offset) {
        output[offset + 0] = (byte) (word >>> 24);
        output[offset + 1] = (byte) (word >>> 16);
        output[offset + 2] = (byte) (word >>> 8);
        output[offset + 3] = (byte) word;
    }

    private int rotateLeft(int word, int places) {
        // Only called with 1, 5 and 30 here; the unsigned shift brings the high bits back in at
        // the bottom.
        int unsigned = word >>> (32 - places);
        return unsigned | (word << places);

    }

    private int choose(int b, int c, int d) {
        return (b & c) | (~b & d);

    }

    private int parity(int x, int y, int z) {
        return (x ^ y ^ z);

    }
    private int majority(int x, int y, int z) {
        return (x & y) | (x & z) | (y & z);

    }

    private byte[] pad(byte[] input) {
        int numZeroes;
        int paddedSize;
        // inputBits holds the input length in bytes modulo 64. Each branch leaves room for the
        // 0x80 byte and the 8-byte length: 3 bytes give 55 zeros and 64 in total, 56 bytes give 63
        // zeros and 128 in total, and 60 bytes give 59 zeros and 128 in total (60+1+59+8).
        int inputBits = input.length % 64;
        if (inputBits < 56) {
            numZeroes = 55 - inputBits;
            paddedSize = input.length - inputBits + 64;
        } else if (inputBits == 56) {
            numZeroes = 63;
            paddedSize = input.length + 8 + 64;
        } else {
            numZeroes = 63 - inputBits + 56;
            paddedSize = input.length + 64 - inputBits + 64;
        }
        byte[] paddedInput = new byte[paddedSize];
        System.arraycopy(input, 0, paddedInput, 0, input.length);
        int startPadding = input.length;
        paddedInput[startPadding] = (byte) (0x80);
        startPadding += 1;
        for (int i = 0; i < numZeroes; i++) {
            paddedInput[startPadding] = 0;
            startPadding += 1;
        }


        // The message length in bits is written big-endian into the last 8 bytes; the two low
        // bytes are written first, but the order of the writes does not matter.
        long numBits = input.length * 8L;
        paddedInput[startPadding + 7] = (byte) (numBits & 0xFF);
        paddedInput[startPadding + 6] = (byte) ((numBits >> 8) & 0xFF);

        paddedInput[startPadding] = (byte) (numBits >> 56);
        paddedInput[startPadding + 1] = (byte) ((numBits >> 48) & 0xFF);
        paddedInput[startPadding + 2] = (byte) ((numBits >> 40) & 0xFF);
        paddedInput[startPadding + 3] = (byte) ((numBits >> 32) & 0xFF);
        paddedInput[startPadding + 4] = (byte) ((numBits >> 24) & 0xFF);
        paddedInput[startPadding + 5] = (byte) ((numBits >> 16) & 0xFF);

        return paddedInput;
    }

    private void compressBlock() {
        // Schedule expansion: each word is the one-bit left rotation of the XOR of words t-3, t-8,
        // t-14 and t-16.
        for (int t = 16; t <= 79; t++) {
            int rotateInput = this.messageSchedule[t - 3] ^
                    this.messageSchedule[t - 8]
                    ^ this.messageSchedule[t - 14] ^
                    this.messageSchedule[t - 16];

            this.messageSchedule[t] = this.rotateLeft(rotateInput, 1);

        }

        int[] temp =new int[5];

        for (int i = 0; i < 5; i++) {
            temp[i] = hashState[i];
        }


        int a = temp[0];
        int b = temp[1];
        int c = temp[2];
        int d = temp[3];
        int e = temp[4];

        int T;
        int K;

        K = 0x5A827999;
        // Rounds 0-19 use choose, 20-39 parity, 40-59 majority and 60-79 parity again, each with
        // its own K; int addition wraps modulo 2^32 as SHA-1 requires.
        for (int t = 0; t <= 19; t++) {
            T = rotateLeft(a, 5) + choose(b, c, d) + e + messageSchedule[t] + K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = T;
        }

        K = 0x6ED9EBA1;
        for (int t = 20; t <= 39; t++) {
            T = rotateLeft(a, 5) + parity(b, c, d) + e + messageSchedule[t] + K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = T;
        }
        K = 0x8F1BBCDC;
        for (int t = 40; t <= 59; t++) {
            T = rotateLeft(a, 5) + majority(b, c, d) + e + messageSchedule[t] + K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = T;
        }
        K = 0xCA62C1D6;
        for (int t = 60; t <= 79; t++) {
            T = rotateLeft(a, 5) + parity(b, c, d) + e + messageSchedule[t] + K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = T;
        }

        temp[0] = a;
        temp[1] = b;
        temp[2] = c;
        temp[3] = d;
        temp[4] = e;

        // Adds the working variables into the running state, so each block's result chains into
        // the next.
        for (int i = 0; i < this.hashState.length; i++) {
            this.hashState[i] = this.hashState[i] + temp[i];
        }

        // The next block overwrites words 0-15 and recomputes 16-79 anyway, so clearing leaves no
        // data of this block behind.
        for (int i = 0; i < messageSchedule.length; i++) {
            messageSchedule[i] = 0;
        }

    }

    private int readWord(byte[] input, int offset) {
        int b0 = (input[offset] & 0xff) << 24;
        int b1 = (input[offset + 1] & 0xff) << 16;
        int b2 = (input[offset + 2] & 0xff) << 8;
        int b3 = input[offset + 3] & 0xff;
        return b0 | b1 | b2 | b3;
    }


    /**
     * 计算HmacSha1
     */
    public static byte[] hmacSha1(String value, String key) {
        // A null or empty key returns null after logging, so callers must handle a null result.
        if (TextUtils.isEmpty(key)) {
            Log.d(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            return null;
        }
        int blockSize = 64;
        int oPad = 0x5C;
        int iPad = 0x36;
        byte[] keyb;
        byte[] value1;
        byte[] opad = new byte[blockSize];
        byte[] ipad = new byte[blockSize];
        byte[] key1 = new byte[blockSize];
        Sha1 sha1 = new Sha1();
        // len starts as the key's character count, while keyb is its HexUtils.stringToBytes form.
        // When the count is above 64, the key is replaced by its 20-byte digest and len becomes
        // 20.
        int len = key.length();
        keyb = HexUtils.stringToBytes(key);
        if (len > blockSize) {
            byte[] k = sha1.digest(keyb);
            len = k.length;
            for (int i = 0; i < len; i++) {
                key1[i] = k[i];
            }
        } else {
            for (int i = 0; i < keyb.length; i++) {
                key1[i] = keyb[i];
            }
        }
        for (; len < blockSize; len++) {
            key1[len] = 0;
        }
        // For example, a key byte 0x00 gives 0x36 in ipad and 0x5C in opad.
        for (int i = 0; i < blockSize; i++) {
            ipad[i] = (byte) (key1[i] ^ iPad);
            opad[i] = (byte) (key1[i] ^ oPad);
        }

        value1 = HexUtils.stringToBytes(value);
        // Computes SHA1(opad || SHA1(ipad || value)). One Sha1 instance serves both digests
        // because each digest call resets its state.
        return sha1.digest(concat(opad, sha1.digest(concat(ipad, value1))));
    }

    /**
     * 合并两个字节数组
     */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] ret = new byte[a.length + b.length];
        for (int i = 0; i < a.length; i++) {
            ret[i] = a[i];
        }
        for (int i = 0; i < b.length; i++) {
            ret[a.length + i] = b[i];
        }
        return ret;
    }

    /**
     * byte[] to hex string
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        // Returns null, not an empty string, for a null or empty array.
        if (bytes ==null || bytes.length <=0){
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i]&0xFF;
            String hv = Integer.toHexString(v).toUpperCase(Locale.CHINA);
            // Single-digit values get a leading 0, so 10 becomes "0A" and each byte yields exactly
            // two uppercase characters.
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }

}
