/*
 * Holds one mutable list-row record: label, timestamp, optional icon, package name, duration,
 * rating, a selection flag and a view type, each a public field mirrored by plain getters and
 * setters that add no checks. Unlike LayoutState, its view type comes from a settable field, so
 * one class can back several row kinds. toString joins the fields with decoded separators and
 * closes with a parenthesis.
 */
package app.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

public final class AppInfo implements ListItem {
   /**
    * Initialised so getLabel keeps its non-null contract before any setLabel call.
    */
   @NonNull
   public String label = "";
   public long timestamp;
   @Nullable
   public Drawable icon;
   @Nullable
   public String packageName;
   public long duration;
   /**
    * Boxed and nullable, so callers must null-check before unboxing; auto-unboxing a null here to
    * float throws NullPointerException.
    */
   @Nullable
   public Float rating;
   /**
    * Has a setter but no getter, so it is read through the public field.
    */
   public boolean selected;
   /**
    * Returned as-is by getViewType; it stays 0 until setViewType is called.
    */
   public int viewType;

   @NonNull
   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(@NonNull String label) {
      this.label = label;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Nullable
   public final Drawable getIcon() {
      return this.icon;
   }

   @Override
   public int getViewType() {
      return this.viewType;
   }

   public final void setIcon(@Nullable Drawable icon) {
      this.icon = icon;
   }

   @Nullable
   public final String getPackageName() {
      return this.packageName;
   }

   public final void setPackageName(@Nullable String packageName) {
      this.packageName = packageName;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final void setDuration(long duration) {
      this.duration = duration;
   }

   @Nullable
   public final Float getRating() {
      return this.rating;
   }

   public final void setRating(@Nullable Float rating) {
      this.rating = rating;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public final void setViewType(int viewType) {
      this.viewType = viewType;
   }

   @NonNull
   @Override
   public String toString() {
      // Each decoded separator precedes the field it labels, in declaration order; a null icon,
      // package name or rating is appended as the text null.
      StringBuilder sb = new StringBuilder();
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.label);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.timestamp);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.icon);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.packageName);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.duration);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.rating);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.selected);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.viewType);
      sb.append(')');
      return sb.toString();
   }
}
