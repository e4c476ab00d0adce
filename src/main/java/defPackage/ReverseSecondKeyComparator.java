package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import lib.scan.model.AppInfo;

public final class ReverseSecondKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((AppInfo) t2).getDate(), ((AppInfo) t).getDate());
    }
}
