/*
 * Passes b's sort weight before a's to Kotlin's compareValues, so a sort puts heavier items first;
 * weights 2 and 9 give a positive result, placing 9 ahead.
 */
package defPackage;

import java.util.Comparator;

import app.data.model2.DataItem;

import kotlin.comparisons.ComparisonsKt;

// Orders entries by sort weight, highest first.
public final class DescendingSortWeightComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ComparisonsKt.compareValues(((DataItem) b).getSortWeight(), ((DataItem)
        a).getSortWeight());
  }
}
