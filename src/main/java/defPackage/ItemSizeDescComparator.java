package defPackage;

import java.util.Comparator;

import app.scan.ScanItem;

import kotlin.comparisons.ComparisonsKt;

public final class ItemSizeDescComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((ScanItem) b).getSize(), ((ScanItem) a).getSize());
   }
}
