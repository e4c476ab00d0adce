/*
 * Orders FileItem objects by ascending time, comparing the two getTime values with Kotlin's
 * compareValues; any non-FileItem argument fails the cast.
 */
package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.data.model2.FileItem;

public final class ForwardSecondKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((FileItem) t).getTime(), ((FileItem) t2).getTime());
    }
}
