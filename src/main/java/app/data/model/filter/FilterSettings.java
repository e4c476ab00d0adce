/*
 * Mutable settings read by ConfiguredItemFilter's constructor: enabled starts true, positions and
 * positionMap start empty, passThrough starts false. The getters return the live collections, so
 * they are filled in place.
 */
package app.data.model.filter;

import java.util.ArrayList;
import java.util.TreeMap;

public abstract class FilterSettings {
    public boolean enabled = true;
    public ArrayList<Integer> positions = new ArrayList();
    
    public TreeMap<Integer, Integer> positionMap = new TreeMap();
    public boolean passThrough;
    
    public FilterSettings() {
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    public final ArrayList<Integer> getPositions() {
        return this.positions;
    }
    
    public final void setPassThrough(boolean z) {
        this.passThrough = z;
    }
    
    public final TreeMap<Integer, Integer> getPositionMap() {
        return this.positionMap;
    }
    
    public final boolean isPassThrough() {
        return this.passThrough;
    }
}
