/*
 * Serializable record of one page: its type code, start and end times, a list of DataItems and a
 * set of string keys, all reached through plain getters and setters.
 */
package app.data.model2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Java serialization of a page also writes its items, so DataItem must be serializable for it to
 * succeed.
 */
public final class PageState implements Serializable {
    public long startTime;
    /**
     * The page type (group code); 1000 until set.
     */
    public int pageType = 1000;
    public long endTime;
    /**
     * Both collections start empty, but setItems stores whatever list it gets, including null.
     */
    public ArrayList<DataItem> items = new ArrayList();
    
    public HashSet<String> keys = new HashSet();
    
    public final void setPageType(int i) {
        this.pageType = i;
    }
    
    public final long getStartTime() {
        return this.startTime;
    }
    
    public final HashSet<String> getKeys() {
        return this.keys;
    }
    
    /**
     * Also sets what getTotalSize returns.
     */
    public final void setEndTime(long j) {
        this.endTime = j;
    }
    
    public final int getPageType() {
        return this.pageType;
    }
    
    public final void setStartTime(long j) {
        this.startTime = j;
    }
    
    public final void setItems(ArrayList<DataItem> list) {
        this.items = list;
    }
    
    public final long getEndTime() {
        return this.endTime;
    }
    
    public final ArrayList<DataItem> getItems() {
        return this.items;
    }

    /** The page's total size, which the page keeps as its end time. */
    public final long getTotalSize() {
        return this.endTime;
    }
}
