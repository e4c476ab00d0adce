/*
 * Compares two DataItem objects by the modification time of the first element in each one's
 * children list, so a sort places items whose leading child changed earliest ahead of later ones.
 */
package defPackage;

import java.util.ArrayList;
import java.util.Comparator;

import app.data.model2.DataItem;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

// Orders entries by the modification time of their first duplicate, oldest first.
public final class AscendingGroupDateComparator<T> implements Comparator {
  @Override
  public final int compare(Object o, Object o2) {
    Long firstTime;
    ArrayList<DataItem> firstGroup = ((DataItem) o).getChildren();
    Long secondTime = null;
    DataItem firstEntry;
    // A null or empty children list leaves firstTime null, and Kotlin's compareValues ranks null
    // below any value, so such items sort ahead of every dated item.
    if (firstGroup == null || (firstEntry = CollectionsKt.firstOrNull(firstGroup)) == null) {
      firstTime = null;
    } else {
      firstTime = firstEntry.getModifiedTime();
    }
    ArrayList<DataItem> secondGroup = ((DataItem) o2).getChildren();
    DataItem secondEntry;
    if (secondGroup != null && (secondEntry = CollectionsKt.firstOrNull(secondGroup)) != null) {
      secondTime = secondEntry.getModifiedTime();
    }
    // Example: times 100 and 250 give a negative result, which keeps the first item earlier; two
    // nulls give 0.
    return ComparisonsKt.compareValues(firstTime, secondTime);
  }
}
