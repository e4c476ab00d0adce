/*
 * Mutable group of DataItems identified by an int code (limit), with total and file sizes, texts,
 * an icon and a timestamp. The two selection checks look first at fileSize against totalSize and
 * fall back to the child items. Many alias accessors read or write the same few fields, so setting
 * a value under one name changes what every alias for that field returns.
 */
package app.data.model2;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class ItemGroup {
    /**
     * Starts at 1000; ConfiguredItemFilter matches groups by this value against its positions and
     * map.
     */
    public int limit = 1000;
    public ArrayList<DataItem> children;
    /**
     * A positive fileSize equal to totalSize marks the group fully selectable without checking the
     * children.
     */
    public long totalSize, fileSize;
    public String title;
    public Drawable icon;
    public long timestamp;
    public String subtitle;
    public String description = "";
    
    /**
     * Defaults to 2; only setType and getType touch it here.
     */
    public int type = 2;
    
    public final void setTitle(String str) {
        this.title = str;
    }
    
    public final void setSubtitle(String str) {
        this.subtitle = str;
    }
    
    public final int getLimit() {
        return this.limit;
    }
    
    public final void setDescription(String str) {
        this.description = str;
    }
    
    public final int getType() {
        return this.type;
    }
    
    /**
     * A null list makes both selection checks return false.
     */
    public final void setChildren(ArrayList<DataItem> list) {
        this.children = list;
    }
    
    /**
     * Returns false when children is null or empty. Otherwise it is true if fileSize is positive,
     * or else true as soon as one child reports hasSelection. For example, fileSize 0 with
     * children [unselected, selected] gives true on the second child.
     */
    public final boolean hasSelectableContent() {
        boolean hasSelectable = false;
        
        if (this.children != null && !this.children.isEmpty()) {
            if (this.fileSize > 0) {
                hasSelectable = true;
            } else {
                
                ArrayList<DataItem> children = this.children;
                Intrinsics.checkNotNull(children);
                Iterator<DataItem> it = children.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (it.next().hasSelection()) {
                        hasSelectable = true;
                        break;
                    }
                }
            }
        }
        return hasSelectable;
    }
    
    /**
     * Requires selectable content first. It is then true when fileSize is positive and equals
     * totalSize, for example 500 of 500. Otherwise it is true only when every child isChecked,
     * stopping at the first that is not, so with fileSize 200 of 500 the children decide.
     */
    public final boolean isFullySelectable() {
        if (!hasSelectableContent()) {
            return false;
        }
        boolean result = false;
        if (this.fileSize > 0 && this.fileSize == this.totalSize) {
            result = true;
        } else {
            
            ArrayList<DataItem> children = this.children;
            Intrinsics.checkNotNull(children);
            Iterator<DataItem> it = children.iterator();
            while (true) {
                if (!it.hasNext()) {
                    result = true;
                    break;
                } else {
                    if (!it.next().isChecked()) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }
    
    public final long getTotalSize() {
        return this.totalSize;
    }
    
    public final ArrayList<DataItem> getChildren() {
        return this.children;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
    }
    
    public final void setTimestamp(long j) {
        this.timestamp = j;
    }
    
    /**
     * Accepts an index and does nothing with it.
     */
    public final void ignoreIndex(int i) {
    }
    
    public final String getSubtitle() {
        return this.subtitle;
    }
    
    public final void setFileSize(long j) {
        this.fileSize = j;
    }
    
    public final long getFileSize() {
        return this.fileSize;
    }
    
    public final void setType(int i) {
        this.type = i;
    }
    
    public final void setTotalSize(long j) {
        this.totalSize = j;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final void setLimit(int i) {
        this.limit = i;
    }
    
    public final Drawable getIcon() {
        return this.icon;
    }
    
    public final long getTimestamp() {
        return this.timestamp;
    }

    /** The group code (limit), under the names the scan callbacks and screens read it by. */
    public final int getCategory() {
        return this.limit;
    }

    public final int getKind() {
        return this.limit;
    }

    public final int getScanCode() {
        return this.limit;
    }

    public final int getTypeCode() {
        return this.limit;
    }

    public final int getTypeId() {
        return this.limit;
    }

    /** The title, under the names the scan sessions set it by. */
    public final void setKey(String str) {
        this.title = str;
    }

    public final void setName(String str) {
        this.title = str;
    }

    /** The subtitle, under the names the scan sessions set it by. */
    public final void setLabel(String str) {
        this.subtitle = str;
    }

    public final void setSummary(String str) {
        this.subtitle = str;
    }

    /**
     * Same result as hasSelectableContent.
     */
    public final boolean hasData() {
        return hasSelectableContent();
    }

    /** The items, under the names the media sessions use. */
    public final ArrayList<DataItem> getItems() {
        return this.children;
    }

    public final void setItems(ArrayList<DataItem> list) {
        this.children = list;
    }

    /** Total size and selected size, under the names the media sessions use. */
    public final long getSize() {
        return this.totalSize;
    }

    /**
     * Changing totalSize here also changes the equality test in isFullySelectable.
     */
    public final void setSize(long size) {
        this.totalSize = size;
    }

    public final long getCount() {
        return this.fileSize;
    }

    public final void setCount(long count) {
        this.fileSize = count;
    }

    /** The group code (limit), under the names the media sessions use. */
    public final int getKey() {
        return this.limit;
    }

    public final int getCode() {
        return this.limit;
    }

    /**
     * Writing the code changes the key that ConfiguredItemFilter groups this by.
     */
    public final void setCode(int code) {
        this.limit = code;
    }

    /** The group code (limit) and its title's string key, under the names the ALL scan sets them by. */
    public final void setCategoryId(int code) {
        this.limit = code;
    }

    public final void setNameKey(String key) {
        this.title = key;
    }
}
