/*
 * Passes b's level before a's to Kotlin's compareValues, so a sort puts higher levels first;
 * levels 3 and 5 give a positive result, placing the level-5 item ahead.
 */
package defPackage;

import java.util.Comparator;

import app.data.model2.DataItem;

import kotlin.comparisons.ComparisonsKt;

// Orders entries by level, highest first.
public final class DescendingLevelComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ComparisonsKt.compareValues(((DataItem) b).getLevel(), ((DataItem)
        a).getLevel());
  }
}
