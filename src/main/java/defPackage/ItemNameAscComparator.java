package defPackage;

import java.util.Comparator;

import app.scan.ScanItem;

import kotlin.comparisons.ComparisonsKt;

public final class ItemNameAscComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((ScanItem) a).getName(), ((ScanItem) b).getName());
   }
}
