/*
 * Describes a list row that carries layout figures (row count, span count, scroll offset, padding,
 * gravity) plus an optional BatteryHealth reference held under the name layoutHelper. All fields
 * are public and mutable, with plain getters and setters that add no checks. Its view type is a
 * constant rather than a stored value, so no setter can change how this row is typed. toString
 * reports the values in its own order, not field order.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

import app.power.BatteryHealth;

public final class LayoutState implements ListItem {
   /**
    * May stay null, in which case toString prints null for it.
    */
   @Nullable
   public BatteryHealth layoutHelper;
   public int rowCount;
   public int spanCount;
   public int scrollOffset;
   public int padding;
   public int gravity;

   @Nullable
   public final BatteryHealth getLayoutHelper() {
      return this.layoutHelper;
   }

   public final int getRowCount() {
      return this.rowCount;
   }

   public final int getSpanCount() {
      return this.spanCount;
   }

   public final int getScrollOffset() {
      return this.scrollOffset;
   }

   public final int getPadding() {
      return this.padding;
   }

   public final int getGravity() {
      return this.gravity;
   }

   public final void setGravity(int gravity) {
      this.gravity = gravity;
   }

   public final void setPadding(int padding) {
      this.padding = padding;
   }

   /**
    * No range check: zero or negative counts are stored as given.
    */
   public final void setRowCount(int rowCount) {
      this.rowCount = rowCount;
   }

   public final void setScrollOffset(int scrollOffset) {
      this.scrollOffset = scrollOffset;
   }

   public final void setSpanCount(int spanCount) {
      this.spanCount = spanCount;
   }

   // Every layout state item uses the same fixed view type.
   @Override
   public int getViewType() {
      return 6;
   }

   public final void setLayoutHelper(@Nullable BatteryHealth layoutHelper) {
      this.layoutHelper = layoutHelper;
   }

   @NonNull
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Order here is gravity, rowCount, spanCount, scrollOffset, padding, layoutHelper, each
      // after a decoded label, ending with a closing parenthesis.
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.gravity);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.rowCount);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.spanCount);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.scrollOffset);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.padding);
      sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
      sb.append(this.layoutHelper);
      sb.append(')');
      return sb.toString();
   }
}
