/*
 * Carries one color resource id through a Parcel and compares and hashes by that id alone.
 * writeToParcel stores just that int, and the static CREATOR reads it back, so a round trip
 * rebuilds an equal instance.
 */
package app.nav.args;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import ad.loader.impl.StringDecoder;

import kotlinx.android.parcel.Parcelize;

@Parcelize
public final class ColorArg implements ArgParcelable {
   /**
    * Android finds this public static field by its name when unmarshalling. It is assigned once,
    * in the static block below.
    */
   public static final Parcelable.Creator<ColorArg> CREATOR;
   public final int colorRes;

   public ColorArg(@ColorRes int colorRes) {
      this.colorRes = colorRes;
   }

   public final int getColorRes() {
      return this.colorRes;
   }

   @Override
   public String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.colorRes + ")";
   }

   @Override
   public int hashCode() {
      // The id itself is the hash, so ColorArg(7) hashes to 7, which agrees with equals comparing
      // only the id.
      return this.colorRes;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ColorArg) {
            ColorArg that = (ColorArg)other;
            if(this.colorRes == that.colorRes) {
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
      // Exactly one int is written, so createFromParcel must read exactly one int to stay aligned
      // with the parcel.
      dest.writeInt(this.colorRes);
   }

   static {
      final class ColorArgCreator implements Parcelable.Creator<ColorArg> {
         @Override
         public final ColorArg createFromParcel(Parcel source) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return new ColorArg(source.readInt());
         }

         @Override
         public final ColorArg[] newArray(int size) {
            return new ColorArg[size];
         }
      }
      CREATOR = new ColorArgCreator();
   }
}
