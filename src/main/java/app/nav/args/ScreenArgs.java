/*
 * Bundles six argument slots that describe a screen into one Parcelable value with field-by-field
 * equality. Two slots are always TintArg and are written inline as bare ints. The other four
 * accept any ArgParcelable and are written together with their class, so the reader can rebuild
 * the right subtype. ScreenArgsCreator must read the fields in exactly the order writeToParcel
 * writes them.
 */
package app.nav.args;

import android.os.Parcel;
import android.os.Parcelable;

import ad.loader.impl.StringDecoder;

import kotlinx.android.parcel.Parcelize;

import kotlin.jvm.internal.Intrinsics;

@Parcelize
public final class ScreenArgs implements Parcelable {
   public final ArgParcelable icon;
   public final TintArg tint;
   public final TintArg accent;
   public final ArgParcelable label;
   public final ArgParcelable badge;
   public final ArgParcelable shape;
   /**
    * The separate ScreenArgsCreator's read order is tied to writeToParcel below.
    */
   public static final Parcelable.Creator<ScreenArgs> CREATOR = new ScreenArgsCreator();

   public ScreenArgs(ArgParcelable icon, TintArg tint, TintArg accent, ArgParcelable label, ArgParcelable badge, ArgParcelable shape) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      this.icon = icon;
      this.tint = tint;
      this.accent = accent;
      this.label = label;
      this.badge = badge;
      this.shape = shape;
   }

   public final ArgParcelable getIcon() {
      return this.icon;
   }

   public final TintArg getTint() {
      return this.tint;
   }

   public final TintArg getAccent() {
      return this.accent;
   }

   public final ArgParcelable getLabel() {
      return this.label;
   }

   public final ArgParcelable getBadge() {
      return this.badge;
   }

   public final ArgParcelable getShape() {
      return this.shape;
   }

   @Override
   public String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.icon + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tint + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accent + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.badge + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.shape + ')';
   }

   @Override
   public int hashCode() {
      // Combines the field hashes with a multiplier of 31, in declaration order. Every field must
      // be non-null here, or a NullPointerException results. For example, if every field hashes to
      // 0 except shape at 5, the result is 5.
      return ((((this.icon.hashCode() * 31 + this.tint.hashCode()) * 31 + this.accent.hashCode()) * 31 + this.label.hashCode()) * 31 + this.badge.hashCode()) * 31 + this.shape.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ScreenArgs) {
            ScreenArgs that = (ScreenArgs)other;
            // Intrinsics.areEqual accepts null fields, so equals works where hashCode above would
            // throw.
            if(Intrinsics.areEqual(this.icon, that.icon) && Intrinsics.areEqual(this.tint, that.tint) && Intrinsics.areEqual(this.accent, that.accent) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.badge, that.badge) && Intrinsics.areEqual(this.shape, that.shape)) {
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
      // The write order is icon, tint, accent, label, badge, shape, and changing it breaks
      // ScreenArgsCreator.
      dest.writeParcelable(this.icon, flags);
      // tint and accent bypass writeParcelable, so no class name is written and both must be
      // non-null. The reader calls TintArg.CREATOR on them directly.
      this.tint.writeToParcel(dest, flags);
      this.accent.writeToParcel(dest, flags);
      dest.writeParcelable(this.label, flags);
      dest.writeParcelable(this.badge, flags);
      dest.writeParcelable(this.shape, flags);
   }
}
