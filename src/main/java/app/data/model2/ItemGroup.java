/*
 * Mutable group of CleanItem children with a numeric limit, sizes, display texts, an icon and a
 * timestamp. Two checks derive selection state from these fields. hasSelectableContent asks
 * whether there is anything to select. isFullySelectable builds on it and asks whether the sizes
 * match or every child is checked.
 */
package app.data.model2;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class ItemGroup {
    /**
     * Defaults to 1000; ConfiguredItemFilter matches this value against its positions and map.
     */
    public int limit = 1000;
    public ArrayList<CleanItem> children;
    /**
     * Both start at zero, and ConfiguredItemFilter adds each new child's sizes to them.
     */
    public long totalSize, fileSize;
    public String title;
    public Drawable icon;
    public long timestamp;
    public String subtitle;
    public String description = "";
    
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
    
    public final void setChildren(ArrayList<CleanItem> list) {
        this.children = list;
    }
    
    /**
     * False for null or empty children. Otherwise a positive fileSize is enough, and only with
     * fileSize zero are the children scanned for one that hasData.
     */
    public final boolean hasSelectableContent() {
        boolean hasSelectable = false;
        
        if (this.children != null && !this.children.isEmpty()) {
            if (this.fileSize > 0) {
                hasSelectable = true;
            } else {
                
                ArrayList<CleanItem> children = this.children;
                Intrinsics.checkNotNull(children);
                Iterator<CleanItem> it = children.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (it.next().hasData()) {
                        hasSelectable = true;
                        break;
                    }
                }
            }
        }
        return hasSelectable;
    }
    
    /**
     * Example: fileSize 50 and totalSize 50 give true without looking at the children; fileSize 0
     * with one unchecked child gives false.
     */
    public final boolean isFullySelectable() {
        if (!hasSelectableContent()) {
            return false;
        }
        boolean result = false;
        if (this.fileSize > 0 && this.fileSize == this.totalSize) {
            result = true;
        } else {
            
            // Children are non-empty here because hasSelectableContent passed, so the scan gives
            // true only when every child isChecked.
            ArrayList<CleanItem> children = this.children;
            Intrinsics.checkNotNull(children);
            Iterator<CleanItem> it = children.iterator();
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
    
    public final ArrayList<CleanItem> getChildren() {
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
}
