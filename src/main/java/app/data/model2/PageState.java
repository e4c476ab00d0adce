/*
 * Serializable page record with a start and end time, a page size that defaults to 1000, a list of
 * CleanItem entries and a set of string keys.
 */
package app.data.model2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

public final class PageState implements Serializable {
    public long startTime;
    public int pageSize = 1000;
    public long endTime;
    public ArrayList<CleanItem> items = new ArrayList();
    
    /**
     * getKeys returns this set itself, so callers add to it in place; setItems swaps the list
     * reference and does not copy.
     */
    public HashSet<String> keys = new HashSet();
    
    public final void setPageSize(int i) {
        this.pageSize = i;
    }
    
    public final long getStartTime() {
        return this.startTime;
    }
    
    public final HashSet<String> getKeys() {
        return this.keys;
    }
    
    public final void setEndTime(long j) {
        this.endTime = j;
    }
    
    public final int getPageSize() {
        return this.pageSize;
    }
    
    public final void setStartTime(long j) {
        this.startTime = j;
    }
    
    public final void setItems(ArrayList<CleanItem> list) {
        this.items = list;
    }
    
    public final long getEndTime() {
        return this.endTime;
    }
    
    public final ArrayList<CleanItem> getItems() {
        return this.items;
    }
}
