/*
 * Carries one drawable resource id through a Parcel and compares and hashes by that id alone.
 * writeToParcel stores only that int, and the static CREATOR reads it back with one readInt, so a
 * round trip gives an equal instance.
 */
package app.nav.args;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import ad.loader.impl.StringDecoder;

import kotlinx.android.parcel.Parcelize;

@Parcelize
public final class DrawableArg implements ArgParcelable {
   /**
    * Android looks up this public static field by name to unmarshal the class. It is set once in
    * the static initializer below.
    */
   public static final Parcelable.Creator<DrawableArg> CREATOR;
   public final int drawableRes;

   public DrawableArg(@DrawableRes int drawableRes) {
      this.drawableRes = drawableRes;
   }

   public final int getDrawableRes() {
      return this.drawableRes;
   }

   @Override
   public String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.drawableRes + ")";
   }

   @Override
   public int hashCode() {
      // The id doubles as the hash, so DrawableArg(42) hashes to 42, which agrees with equals
      // comparing only the id.
      return this.drawableRes;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DrawableArg) {
            DrawableArg that = (DrawableArg)other;
            if(this.drawableRes == that.drawableRes) {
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
      // A single int is written, so createFromParcel must consume exactly one int to keep the
      // parcel aligned.
      dest.writeInt(this.drawableRes);
   }

   static {
      final class DrawableArgCreator implements Parcelable.Creator<DrawableArg> {
         @Override
         public final DrawableArg createFromParcel(Parcel source) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return new DrawableArg(source.readInt());
         }

         @Override
         public final DrawableArg[] newArray(int size) {
            return new DrawableArg[size];
         }
      }
      CREATOR = new DrawableArgCreator();
   }
}
