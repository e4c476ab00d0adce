/*
 * Static helpers for file lists: getIconRes picks a drawable for a file type string, wrapAll and
 * unwrapAll convert between FileItem and CheckedItem lists, and totalSize feeds summarize, which
 * builds a text from the summed size and the item count. The conversions keep list order and build
 * new lists without changing their input.
 */
package feature.files.core.browse.util;

import ad.loader.impl.StringDecoder;

import app.data.model2.FileItem;
import app.files.model.CheckedItem;

import app.base.core.util.common.FileSizeFormatter;

import trade.cleanup.matrices.documentcleaning.R;

/**
 * Helpers for mapping file item types to drawables
 * and for CheckedItem summary aggregation.
 */
public final class ItemUtils {
    public static final ItemUtils instance = new ItemUtils();

    /**
     * A null type throws NullPointerException at the hashCode call. Several distinct type strings
     * share one drawable: two keys each lead to the second, fourth and sixth icons, one each to
     * the third and fifth, and three keys break out of the switch to the first-type icon.
     */
    public final int getIconRes(String type) {
        // Matches by hash first, then confirms the exact string; anything unmatched gets the generic icon.
        switch (type.hashCode()) {
            case 1827:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                // Breaking, rather than returning, sends this key to the shared first-type icon
                // after the switch.
                break;
            case 99640:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_second;
            case 110834:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_third;
            case 111220:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_fourth;
            case 114597:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                break;
            case 115312:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_fifth;
            case 118783:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_sixth;
            case 120609:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                break;
            case 3088960:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_second;
            case 3447940:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_fourth;
            case 3682393:
                if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return R.drawable.ic_file_generic;
                }
                return R.drawable.ic_file_type_sixth;
            default:
                return R.drawable.ic_file_generic;
        }
        // Reached only by the three cases that break after a confirmed match.
        return R.drawable.ic_file_type_first;
    }

    /**
     * Returns the bare FileItems in the same order; the wrappers' checked flags are dropped.
     */
    public final java.util.ArrayList<FileItem> unwrapAll(java.util.ArrayList<CheckedItem> checkedItems) {
        java.util.ArrayList<FileItem> result = new java.util.ArrayList<>();
        for (CheckedItem c : checkedItems) result.add(c.getItem());
        return result;
    }

    public final java.util.ArrayList<CheckedItem> wrapAll(java.util.ArrayList<FileItem> items) {
        java.util.ArrayList<CheckedItem> result = new java.util.ArrayList<>();
        // Each wrapper starts with the item's own checked state, so the new list reflects
        // selections already stored on the FileItems.
        for (FileItem item : items) result.add(new CheckedItem(item, item.isChecked()));
        return result;
    }

    public final long totalSize(java.util.ArrayList<CheckedItem> checkedItems) {
        long total = 0;
        // Sums every item regardless of its checked flag, so callers wanting only selected files
        // must filter first; an empty list gives 0.
        for (CheckedItem c : checkedItems) total += c.getItem().getSize();
        return total;
    }

    public final String summarize(java.util.ArrayList<CheckedItem> checkedItems) {
        // The size text comes from the common-package formatter imported above, not the browse
        // package's FileSizeFormatter, and the count is the list size, checked or not.
        return FileSizeFormatter.formatFileSize(totalSize(checkedItems)) + StringDecoder.decode(new byte[]{}, new byte[]{}) + checkedItems.size()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
