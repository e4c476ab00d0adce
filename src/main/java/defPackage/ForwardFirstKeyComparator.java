package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.data.model2.FileItem;

public final class ForwardFirstKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((FileItem) t).getSize(), ((FileItem) t2).getSize());
    }
}
