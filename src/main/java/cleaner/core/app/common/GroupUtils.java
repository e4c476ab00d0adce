/*
 * Collapses a list of item groups into three buckets, using FileIcons to sort each group's type
 * into an error category, an alternate error category or everything else, and maps numeric result
 * codes to display messages. mergeGroups reuses the first group of each bucket as the merge
 * target, so it mutates input groups and returns those same objects rather than copies.
 * messageForCode falls back to the caller's text when a code has no fixed message.
 */
package cleaner.core.app.common;

import java.util.ArrayList;

import ad.loader.impl.StringDecoder;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

public final class GroupUtils {
    // Folds the groups into at most one group per category, merging children and sizes.
    public static final ArrayList<ItemGroup> mergeGroups(ArrayList<ItemGroup> arrayList) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ArrayList<ItemGroup> arrayList2 = new ArrayList<>();
        // The first group met in each bucket becomes its target; later groups of that bucket are
        // folded into it and are not returned themselves.
        ItemGroup otherGroup = null;
        ItemGroup errorGroup = null;
        ItemGroup secondaryGroup = null;
        // A null list throws NullPointerException here, while an empty list skips the loop and
        // yields an empty result.
        for (ItemGroup group : arrayList) {
            // The error test runs before the alternate one, so a type for which both checks hold
            // counts as an error group.
            if (FileIcons.INSTANCE.isErrorCode(group.type)) {
                if (errorGroup == null) {
                    // Only the target's subtitle is replaced; subtitles of groups merged into it
                    // are lost along with those groups.
                    group.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errorGroup = group;
                } else {
                    // Children move only when both lists are non-null; if either is null those
                    // items are dropped, yet the size below is still added.
                    ArrayList<DataItem> children = group.children;
                    if (children != null) {
                        ArrayList<DataItem> targetChildren = errorGroup.children;
                        if (targetChildren != null) {
                            targetChildren.addAll(children);
                        }
                    }
                    // Sizes add even when children were not copied, so targets of 100 and 50 give
                    // a totalSize of 150.
                    errorGroup.totalSize += group.totalSize;
                }
            } else if (FileIcons.INSTANCE.isAltErrorCode(group.type)) {
                if (secondaryGroup == null) {
                    group.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                    secondaryGroup = group;
                } else {
                    ArrayList<DataItem> children = group.children;
                    if (children != null) {
                        ArrayList<DataItem> targetChildren = secondaryGroup.children;
                        if (targetChildren != null) {
                            targetChildren.addAll(children);
                        }
                    }
                    secondaryGroup.totalSize += group.totalSize;
                }
            } else if (otherGroup == null) {
                group.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                otherGroup = group;
            } else {
                ArrayList<DataItem> children = group.children;
                if (children != null) {
                    ArrayList<DataItem> targetChildren = otherGroup.children;
                    if (targetChildren != null) {
                        targetChildren.addAll(children);
                    }
                }
                otherGroup.totalSize += group.totalSize;
            }
        }
        // Output order is fixed as other, error, alternate, not input order: an input of [errorA,
        // otherB] returns [otherB, errorA], and buckets that stayed empty are left out.
        if (otherGroup != null) {
            arrayList2.add(otherGroup);
        }
        if (errorGroup != null) {
            arrayList2.add(errorGroup);
        }
        if (secondaryGroup != null) {
            arrayList2.add(secondaryGroup);
        }
        return arrayList2;
    }

    /**
     * Looks the code up in a chain of equality tests; a null code, or one not listed such as 1005,
     * 1011, 1014, 1018 or 1019, returns str instead. String.valueOf takes its Object overload for
     * a String argument, so a null str comes back as the text "null" rather than null.
     */
    public static final String messageForCode(Integer num, String str) {
        // Each test checks num for null before unboxing, so a null code never throws; the listed
        // codes are all distinct, so the order of the tests does not change the result.
        return (num != null && num.intValue() == 1000) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1001) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1002) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1003) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1023) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1004) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1027) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1006) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1007) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1035) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1037) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1036) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1008) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1009) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1010) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1015) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1012) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1013) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1030) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1031) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1032) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1033) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1034) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1038) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1016) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1017) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1020) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1021) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1022) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1024) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1025) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1026) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1028) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (num != null && num.intValue() == 1029) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : String.valueOf(str);
    }
}
