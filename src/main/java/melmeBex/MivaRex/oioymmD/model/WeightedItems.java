/*
 * Wraps a list of WeightedItem as a value type, with equality and hash code taken from the list
 * alone.
 */
package melmeBex.MivaRex.oioymmD.model;

import ad.loader.impl.StringDecoder;

import java.util.List;

import app.media.playback.model.filter.WeightedItem;

import kotlin.jvm.internal.Intrinsics;

public final class WeightedItems {
  public final List<WeightedItem> items;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof WeightedItems)) {
        return false;
      } else {
        WeightedItems that = (WeightedItems) other;
          // Intrinsics.areEqual handles null, so two wrappers around null lists are equal.
          if (!Intrinsics.areEqual(this.items, that.items)) {
          return false;
        }
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    List list = this.items;
    // A null list hashes to 0, which matches equals treating two null lists as equal.
    return list != null ? list.hashCode() : 0;
  }

  @Override
  public String toString() {
    return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items + StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public final List<WeightedItem> getItems() {
    return this.items;
  }

  public WeightedItems(List<WeightedItem> items) {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    // Stored without a copy, so later changes to the caller's list show through getItems and
    // equals.
    this.items = items;
  }
}
