/*
 * Looks up MIME types for file extensions through Android's MimeTypeMap and tests whether a type
 * is an image.
 */
package app.util2;

import android.webkit.MimeTypeMap;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class MimeUtils {
   public static final Mime instance = new Mime();

   public static final class Mime {
      public final String getMimeType(String extension) {
         String mimeType;
         if (extension != null) {
            // Lower-cased with the root locale so "JPG" and "jpg" look up the same key. An
            // extension the map does not know gives null.
            extension = extension.toLowerCase(Locale.ROOT);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return mimeType;
         } else {
            return null;
         }
      }

      public final boolean isImage(String mimeType) {
         boolean image;
         // The prefix test is case-sensitive, so "Image/png" counts as no image; null gives false.
         if (mimeType != null && StringsKt.startsWith(mimeType, "image/", false)) {
            image = true;
         } else {
            image = false;
         }

         return image;
      }
   }
}
