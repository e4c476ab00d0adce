/*
 * Builds new ResultGroup and ResultEntry trees from existing ones. copyList recreates each group's
 * scalar fields and rebuilds its child list through copyItem, which recurses into nested children
 * to any depth. Each getter's value goes straight into the matching setter. The only objects this
 * code creates are the groups, the entries and their child lists, so those can be changed without
 * touching the source.
 */
package app.scan;

import java.util.ArrayList;
import java.util.Collection;

import core.sdk.model.ResultEntry;
import core.sdk.model.ResultGroup;

public final class ItemCopier {

    public static final Copier copier = new Copier();

    public static final class Copier {

        /**
         * Returns null for null input and a new empty list for an empty one. Group order is kept.
         */
        public final ArrayList<ResultGroup> copyList(ArrayList<ResultGroup> original) {
            if (original == null) return null;
            ArrayList<ResultGroup> copyList = new ArrayList<>();
            for (ResultGroup item : original) {
                ResultGroup copy = new ResultGroup();
                copy.setLimit(item.getLimit());
                copy.setTitle(item.getTitle());
                copy.setDescription(item.getDescription());
                copy.setIcon(item.getIcon());
                copy.setTotalSize(item.getTotalSize());
                copy.setFileSize(item.getFileSize());
                copy.setTimestamp(item.getTimestamp());
                copy.setSubtitle(item.getSubtitle());
                copy.setType(item.getType());
                // A group whose children are null still gets an empty, non-null child list in the
                // copy. An entry with null children, by contrast, keeps null (see copyItem).
                ArrayList<ResultEntry> children = new ArrayList<>();
                Iterable<ResultEntry> itemChildren = item.getChildren();
                if (itemChildren != null) {
                    for (ResultEntry child : itemChildren) {
                        children.add(copyItem(child));
                    }
                }
                copy.setChildren(children);
                copyList.add(copy);
            }
            return copyList;
        }

        // Deep copy, including nested children.
        public final ResultEntry copyItem(ResultEntry original) {
            // original and every nested child must be non-null, since their getters are called
            // without a check.
            ResultEntry copy = new ResultEntry();
            copy.setId(original.getId());
            copy.setName(original.getName());
            copy.setCode(original.getCode());
            copy.setType(original.getType());
            copy.setPath(original.getPath());
            copy.setPackageName(original.getPackageName());
            copy.setTitleRes(original.getTitleRes());
            copy.setDescription(original.getDescription());
            copy.setIconRes(original.getIconRes());
            copy.setSize(original.getSize());
            copy.setCount(original.getCount());
            copy.setCategory(original.getCategory());
            copy.setLevel(original.getLevel());
            copy.setParentId(original.getParentId());
            copy.setGroupId(original.getGroupId());
            copy.setSortOrder(original.getSortOrder());
            copy.setTag(original.getTag());
            // setChildren is only called when the source has children, so null children stay null
            // in the copy. A child list that contains one of its own ancestors would recurse
            // without end.
            if (original.getChildren() != null) {
                ArrayList<ResultEntry> children = new ArrayList<>();
                Collection<ResultEntry> itemChildren = original.getChildren();
                for (ResultEntry child : itemChildren) {
                    children.add(copyItem(child));
                }
                copy.setChildren(children);
            }
            // Flags, times and the remaining fields are copied after the children. No step here
            // depends on that order.
            copy.setChecked(original.getChecked());
            copy.setExpanded(original.getExpanded());
            copy.setSelectable(original.getSelectable());
            copy.setVisible(original.getVisible());
            copy.setSuggested(original.getSuggested());
            copy.setDeletable(original.getDeletable());
            copy.setTimestamp(original.getTimestamp());
            copy.setModifiedTime(original.getModifiedTime());
            copy.setFileCount(original.getFileCount());
            copy.setFolderCount(original.getFolderCount());
            copy.setExtension(original.getExtension());
            copy.setMimeType(original.getMimeType());
            copy.setAppName(original.getAppName());
            copy.setVersionName(original.getVersionName());
            copy.setVersionCode(original.getVersionCode());
            copy.setSourcePath(original.getSourcePath());
            copy.setRootPath(original.getRootPath());
            copy.setRule(original.getRule());
            copy.setRuleId(original.getRuleId());
            copy.setRiskLevel(original.getRiskLevel());
            copy.setState(original.getState());
            copy.setSummary(original.getSummary());
            copy.setExtra(original.getExtra());
            copy.setFlags(original.getFlags());
            return copy;
        }
    }
}
