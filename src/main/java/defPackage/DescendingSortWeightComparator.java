package defPackage;

import java.util.Comparator;

import app.data.model2.FileEntry;

import kotlin.comparisons.ComparisonsKt;

// Orders entries by sort weight, highest first.
public final class DescendingSortWeightComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ComparisonsKt.compareValues(((FileEntry) b).getSortWeight(), ((FileEntry)
        a).getSortWeight());
  }
}
