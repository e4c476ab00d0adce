/*
 * Contract that turns a list of item groups into a filtered list.
 */
package app.data.model.filter;

import java.util.ArrayList;

import app.data.model2.ItemGroup;

public interface ItemFilter {
    
    ArrayList<ItemGroup> filter(ArrayList<ItemGroup> arrayList);
}
