/*
 * Carries one packed color value, a ColorInt rather than a resource id, through a Parcel, with
 * equality and hash based on that int alone. ScreenArgs writes and reads it inline through
 * writeToParcel and CREATOR instead of as a tagged Parcelable.
 */
package app.nav.args;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import ad.loader.impl.StringDecoder;

import kotlinx.android.parcel.Parcelize;

@Parcelize
public final class TintArg implements ArgParcelable {
   /**
    * Android looks up this public static field by name, and ScreenArgsCreator also calls it
    * directly. It is set once in the static block below.
    */
   public static final Parcelable.Creator<TintArg> CREATOR;
   public final int colorInt;

   public TintArg(@ColorInt int colorInt) {
      this.colorInt = colorInt;
   }

   public final int getColorInt() {
      return this.colorInt;
   }

   @Override
   public String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.colorInt + ")";
   }

   @Override
   public int hashCode() {
      // Packed colors can be negative: opaque black, 0xFF000000, hashes to -16777216.
      return this.colorInt;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TintArg) {
            TintArg that = (TintArg)other;
            if(this.colorInt == that.colorInt) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      // Only one int is written, matching the single readInt in createFromParcel. ScreenArgs
      // relies on this fixed width when it reads tint and then accent.
      dest.writeInt(this.colorInt);
   }

   static {
      final class TintArgCreator implements Parcelable.Creator<TintArg> {
         @Override
         public final TintArg createFromParcel(Parcel source) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return new TintArg(source.readInt());
         }

         @Override
         public final TintArg[] newArray(int size) {
            return new TintArg[size];
         }
      }
      CREATOR = new TintArgCreator();
   }
}
