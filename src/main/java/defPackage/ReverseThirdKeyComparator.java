/*
 * Orders FileItem objects by name in reverse natural String order, so "b" sorts before "a", by
 * swapping the compareValues arguments.
 */
package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.data.model2.FileItem;

public final class ReverseThirdKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((FileItem) t2).getName(), ((FileItem) t).getName());
    }
}
