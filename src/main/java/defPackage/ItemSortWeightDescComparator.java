package defPackage;

import java.util.Comparator;

import app.scan.ScanItem;

import kotlin.comparisons.ComparisonsKt;

public final class ItemSortWeightDescComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((ScanItem) b).getSortWeight(), ((ScanItem) a).getSortWeight());
   }
}
