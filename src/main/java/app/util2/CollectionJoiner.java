/*
 * Joins a collection's elements with commas, optionally wrapping each in single quotes; a null or
 * empty collection yields null, not an empty string.
 */
package app.util2;

import java.util.Collection;

public final class CollectionJoiner {
    public static final String join(Collection<?> collection, boolean wrapWithQuotes) {
        if (collection == null || collection.isEmpty())
            return null;
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        for (Object param : collection) {
            // index++ is zero only for the first element, so [a, b] with quotes gives 'a','b'.
            if (index++ != 0) {
                stringBuilder.append(",");
            }
            if (wrapWithQuotes)
                stringBuilder.append("'");
            stringBuilder.append(param);
            if (wrapWithQuotes)
                stringBuilder.append("'");
        }
        return stringBuilder.toString();
    }
}
