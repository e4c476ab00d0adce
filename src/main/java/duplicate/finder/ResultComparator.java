package duplicate.finder;

import java.util.Comparator;

import app.data.model2.DataItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator used to display duplicate results in a consistent order.
 */
public final class ResultComparator<T> implements Comparator<DataItem> {
    /**
     * Orders nodes only by sort weight; equal weights compare as equal, so ties keep no defined
     * order.
     */
    @Override
    public final int compare(DataItem resultNode, DataItem resultNode2) {
        return ComparisonsKt.compareValues(resultNode.getSortWeight(), resultNode2.getSortWeight());
    }
}
