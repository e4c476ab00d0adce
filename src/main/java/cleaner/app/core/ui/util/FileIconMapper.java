/*
 * Chooses a drawable for a file extension string. iconFor switches on the string's hash code and
 * then confirms the match with equals against a decoded constant, because different strings can
 * share a hash. Anything that matches no case gets the default icon. Several extensions share one
 * icon; for example, three cases return the first file-type icon.
 */
package cleaner.app.core.ui.util;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.downloadcleaning.R;

public final class FileIconMapper {
   /**
    * The class holds no state, and its method depends only on its argument, so this one instance
    * from the static block serves every caller.
    */
   public static final FileIconMapper INSTANCE;

   // Maps a file extension to the icon shown for it, with a fallback icon.
   public final int iconFor(String ext) {
      // Matching is exact and case-sensitive, and a null argument throws NullPointerException from
      // hashCode.
      switch(ext.hashCode()) {
      case 1827:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_first;
         }
         // A hash match whose equals check fails breaks to the default rather than trying other
         // cases.
         break;
      case 99640:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_second;
         }
         break;
      case 110834:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_third;
         }
         break;
      case 111220:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_fourth;
         }
         break;
      case 114597:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_first;
         }
         break;
      case 115312:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_fifth;
         }
         break;
      case 118783:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_sixth;
         }
         break;
      case 120609:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_first;
         }
         break;
      case 3088960:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_second;
         }
         break;
      case 3447940:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_fourth;
         }
         break;
      case 3682393:
         if (ext.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.drawable.ic_file_type_sixth;
         }
      }

      // Reached both for hashes with no case and for failed equals checks.
      return R.drawable.ic_file_default;
   }

   static {
      INSTANCE = new FileIconMapper();
   }
}
