package defPackage;

import java.util.ArrayList;
import java.util.Comparator;

import app.data.model2.FileEntry;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

// Orders entries by the modification time of their first duplicate, oldest first.
public final class AscendingGroupDateComparator<T> implements Comparator {
  @Override
  public final int compare(Object o, Object o2) {
    Long firstTime;
    ArrayList<FileEntry> firstGroup = ((FileEntry) o).getDuplicates();
    Long secondTime = null;
    FileEntry firstEntry;
    if (firstGroup == null || (firstEntry = CollectionsKt.firstOrNull(firstGroup)) == null) {
      firstTime = null;
    } else {
      firstTime = firstEntry.getModifiedTime();
    }
    ArrayList<FileEntry> secondGroup = ((FileEntry) o2).getDuplicates();
    FileEntry secondEntry;
    if (secondGroup != null && (secondEntry = CollectionsKt.firstOrNull(secondGroup)) != null) {
      secondTime = secondEntry.getModifiedTime();
    }
    return ComparisonsKt.compareValues(firstTime, secondTime);
  }
}
