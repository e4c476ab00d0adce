/*
 * Hash helpers: digest and digestFile compute a MessageDigest of a byte array or a whole file by
 * algorithm name and return null on any failure. HashKeys derives a long key or a hex string from
 * text plus a fixed suffix through ScanUtils.digest.
 */
package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Locale;

import app.scan.core2.ScanUtils;
import kotlin.text.Charsets;

public final class FileHasher {
   public static final HashKeys instance = new HashKeys();
   public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

   /**
    * An unknown algorithm name throws inside the try, and the result stays null.
    */
   public static final byte[] digest(String algorithm, byte[] data) {
      byte[] result = null;
      try {
         MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
         messageDigest.update(data);
         result = messageDigest.digest();
      } catch (Exception e) {
      }
      return result;
   }

   public static final byte[] digestFile(String algorithm, File file) {
      FileInputStream stream = null;
      byte[] result = null;
      try {
         stream = new FileInputStream(file);
         // The file is read in 1024-byte chunks until read returns -1, skipping zero-length reads;
         // a missing or unreadable file yields null, and the stream is closed in finally either
         // way.
         byte[] buffer = new byte[1024];
         MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
         int read;
         do {
            read = stream.read(buffer);
            if (read > 0) {
               messageDigest.update(buffer, 0, read);
            }
         } while (read != -1);
         result = messageDigest.digest();
      } catch (Exception e) {
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (Exception e) {
            }
         }
      }
      return result;
   }

   public static final class HashKeys {
      public final long hashToLong(String text) {
         byte[] hash = ScanUtils.digest((text + "booster").getBytes(Charsets.UTF_8));
         long value = 0L;
         // A null digest or one not 16 bytes long gives 0, so 0 can also mean failure. Bytes 01 02
         // 03 04 05 06 07 08 give 0x0102030405060708; masking with 0xff stops negative bytes from
         // spreading sign bits.
         if (hash != null && hash.length == 16) {
            // first 8 bytes of the digest, big-endian
            for (int i = 0; i < 8; i++) {
               value = value << 8 | hash[i] & 0xff;
            }
         }

         return value;
      }

      public final String hashToHex(String text) {
         // The text is lower-cased with Locale.ROOT before the suffix, so "ABC" and "abc" give the
         // same string, unlike hashToLong, which keeps case.
         byte[] hash = ScanUtils.digest((text.toLowerCase(Locale.ROOT) + "booster").getBytes(Charsets.UTF_8));
         String hex;
         if (hash != null) {
            int length = hash.length;
            // An empty digest yields an empty string, and a null digest yields null.
            if (length == 0) {
               hex = "";
            } else {
               char[] chars = new char[length * 2];
               for (int i = 0; i < length; i++) {
                  int index = i * 2;
                  // Each byte becomes two hex digits, high nibble first, e.g. 0x3A gives '3','A'
                  // (HEX_DIGITS is lower-case).
                  chars[index] = HEX_DIGITS[(hash[i] & 240) >>> 4];
                  chars[index + 1] = HEX_DIGITS[hash[i] & 15];
               }
               hex = new String(chars);
            }
         } else {
            hex = null;
         }

         return hex;
      }
   }
}
