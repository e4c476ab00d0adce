/*
 * Regroups a list of item groups by their code (limit), using settings fixed at construction. With
 * passThrough set, the input comes back unchanged, or as a new empty list when it is null.
 * Otherwise, a group whose code is listed in positions is kept whole. A group whose code is a key
 * of positionMap is wrapped as a DataItem inside a merged group for the mapped code, and every
 * other group is dropped. Merged groups made in one pass are run through again, and the result
 * lists the collected groups in positions order.
 */
package app.data.model.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.data.processing.GroupListProcessor;
import app.res.keys.StringKeys;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter using preconfigured settings
 */
public final class ConfiguredItemFilter implements ItemFilter {
    
    public final boolean passThrough;
    public final ArrayList<Integer> positions;
    public final TreeMap<Integer, Integer> positionMap;
    public final boolean enabled;
    
    /**
     * Takes copies of the settings' position list and map, so later changes to those collections
     * do not reach this filter.
     */
    public ConfiguredItemFilter(FilterSettings settings) {
        this.passThrough = settings.isPassThrough();
        this.positions = new ArrayList<>(settings.getPositions());
        this.positionMap = new TreeMap<>(settings.getPositionMap());
        this.enabled = settings.isEnabled();
    }
    
    @Override
    public ArrayList<ItemGroup> filter(ArrayList<ItemGroup> arrayList) {
        
        if (passThrough) {
            
            if (arrayList == null) {
                return new ArrayList();
            }
            return arrayList;
        }
        ArrayList<Integer> arrayList2 = positions;
        TreeMap<Integer, Integer> treeMap = positionMap;
        boolean z = enabled;
        
        if (z) {
            // Runs before the input is copied below, so any change it makes to the list is seen by
            // the grouping.
            GroupListProcessor.Companion.process(arrayList);
        }
        ArrayList<ItemGroup> arrayList3 = new ArrayList<>();
        if (arrayList != null) {
            
            // Holds the groups collected so far by code. Kept groups and merged groups share it,
            // so a mapped group can be appended into a kept input group that already has the
            // target code.
            HashMap<Integer, ItemGroup> hashMap = new HashMap<>();
            ArrayList<ItemGroup> arrayList4 = new ArrayList<>(arrayList);
            ArrayList<ItemGroup> arrayList5 = new ArrayList<>();
            // Each pass handles the groups in arrayList4. For example, with positions [10, 20],
            // map {3->20, 4->20} and input codes 10, 3, 4, 7, pass one keeps 10, creates group 20
            // holding items for 3 and 4, and drops 7. Pass two sees group 20, which is already
            // stored, and the loop ends.
            while (true) {
                boolean isEmpty = arrayList4.isEmpty();
                if (!isEmpty) {
                    
                    for (ItemGroup child : arrayList4) {
                        if (arrayList2.contains(child.getLimit()) || treeMap.containsKey(child.getLimit())) {
                            // When a code is both listed and mapped, the mapping wins.
                            if (treeMap.containsKey(child.getLimit())) {
                                
                                Object obj = treeMap.get(child.getLimit());
                                Intrinsics.checkNotNull(obj);
                                int intValue = ((Number) obj).intValue();
                                
                                ItemGroup itemGroup = hashMap.get(Integer.valueOf(intValue));
                                if (itemGroup == null) {
                                    itemGroup = new ItemGroup();
                                    itemGroup.setLimit(intValue);
                                    itemGroup.setChildren(new ArrayList<>());
                                    itemGroup.setTotalSize(0);
                                    itemGroup.setFileSize(0);
                                    itemGroup.setTitle(StringKeys.instance.getStringKey(itemGroup.getLimit()));
                                    itemGroup.setDescription(StringKeys.instance.getStringKey(itemGroup.getLimit()));
                                    hashMap.put(Integer.valueOf(intValue), itemGroup);
                                    arrayList5.add(itemGroup);
                                }
                                // Needed when the target is an input group stored earlier whose
                                // children list is null.
                                if (itemGroup.getChildren() == null) {
                                    itemGroup.setChildren(new ArrayList<>());
                                }
                                DataItem cleanItem = new DataItem();
                                cleanItem.setChildren(new ArrayList<>());
                                
                                // The item code is the first id for the group's code, or 1000 when
                                // the lookup gives null or an empty array; ids {5, 7} give 5.
                                int[] findCodes = DataItem.FACTORY.getIdsForCode(child.getLimit());
                                boolean z2 = false;
                                if (findCodes == null || findCodes.length == 0) {
                                    z2 = true;
                                }
                                cleanItem.setCode(!z2 ? findCodes[0] : 1000);
                                
                                cleanItem.setSelectable(child.isFullySelectable());
                                cleanItem.setLevel(child.getLimit());
                                cleanItem.setTotalSize(child.getTotalSize());
                                
                                cleanItem.setTitleRes(child.getTitle());
                                cleanItem.setSummary(child.getDescription());
                                cleanItem.setFileSize(child.getFileSize());
                                cleanItem.setHint(child.getSubtitle());
                                
                                ArrayList<DataItem> children = child.getChildren();
                                if (children != null) {
                                    ArrayList<DataItem> children2 = cleanItem.getChildren();
                                    Intrinsics.checkNotNull(children2);
                                    children2.addAll(children);
                                }
                                
                                ArrayList<DataItem> children3 = itemGroup.getChildren();
                                Intrinsics.checkNotNull(children3);
                                children3.add(cleanItem);
                                
                                // Sums sizes into the merged group, so children with totals 300
                                // and 200 leave it at 500.
                                itemGroup.setTotalSize(itemGroup.getTotalSize() + cleanItem.getTotalSize());
                                itemGroup.setFileSize(itemGroup.getFileSize() + cleanItem.getFileSize());
                            } else {
                                // A later group with the same code replaces an earlier one.
                                hashMap.put(Integer.valueOf(child.getLimit()), child);
                            }
                        }
                    }
                    
                    // Only groups created in this pass are examined next, so the loop ends once a
                    // pass creates none.
                    arrayList4.clear();
                    arrayList4.addAll(arrayList5);
                    arrayList5.clear();
                } else {
                    
                    // Codes listed in positions but never collected are skipped, and a code listed
                    // twice adds the same group twice.
                    for (Integer num : arrayList2) {
                        if (hashMap.containsKey(num)) {
                            Object obj2 = hashMap.get(num);
                            Intrinsics.checkNotNull(obj2);
                            arrayList3.add((ItemGroup) obj2);
                        }
                    }
                    return arrayList3;
                }
            }
        }
        // Reached only for null input when passThrough is off.
        return arrayList3;
    }
}
