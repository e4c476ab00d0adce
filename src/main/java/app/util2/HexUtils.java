/*
 * Formats a byte array as lowercase hexadecimal through okio's ByteString, returning null for a
 * null array.
 */
package app.util2;

import java.util.Arrays;

import okio.ByteString;

public final class HexUtils {
	public static final String toHex (byte[] bArr) {
		if (bArr == null) {
			return null;
		} else {
			bArr = Arrays.copyOf(bArr, bArr.length);
			return ByteString.Companion.of(bArr).hex();
		}
	}
}
