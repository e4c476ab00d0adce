/*
 * Orders MediaItem objects by getDate, earliest first, through Kotlin's compareValues, which ranks
 * null before any non-null value.
 */
package defPackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import lib.model.media.MediaItem;

public final class DateAscendingComparator<T> implements Comparator {
    public DateAscendingComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        // Either cast throws ClassCastException if an argument is not a MediaItem.
        MediaItem mediaItem = (MediaItem) a;
        MediaItem mediaItem2 = (MediaItem) b;
        return ComparisonsKt.compareValues(mediaItem.getDate(), mediaItem2.getDate());
    }
}
