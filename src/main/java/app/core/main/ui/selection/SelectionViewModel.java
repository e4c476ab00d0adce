/*
 * Keeps the selection screen's list of clean items in a LiveData and edits that list in place.
 * selectAll and deselectAll set each item's selected flag and selected size together, and
 * removeItems drops entries whose path matches. None of these in-place edits sets a new value, so
 * observers are told of a change only through setItems. exportItems only shows a toast.
 */
package app.core.main.ui.selection;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.ToastHelper;
import app.data.model2.CleanItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.documentcleaning.R;

public final class SelectionViewModel extends ViewModel {
	
	// Runs the string decoder once at class load; the result is discarded.
	static {
		StringDecoder.decode(
			new byte[] {},
			new byte[] {}
		);
	}
	
	/**
	 * Starts with no value, so the bulk operations below do nothing until setItems has been
	 * called.
	 */
	public final MutableLiveData<ArrayList<CleanItem>> items = new MutableLiveData();
	
	public final LiveData<ArrayList<CleanItem>> getItemsLiveData() {
		return items;
	}
	
	public final void exportItems(Integer num, Context context) {
		if (context == null) {
			return;
		}
		ToastHelper.show(
			AppContextHolder.getContext(),
			context.getString(R.string.export_message),
			0,
			4,
			null
		);
	}
	
	public final void deselectAll() {
		ArrayList<CleanItem> items = getItemsLiveData().getValue();
		if (items != null) {
			Iterator<CleanItem> it = items.iterator();
			while (it.hasNext()) {
				CleanItem item = it.next();
				// Selected size is zero while an item is unselected; selectAll sets it back to the
				// full size.
				item.setSelected(false);
				item.setSelectedSize(0);
			}
		}
	}
	
	public final void setItems(ArrayList<CleanItem> newItems) {
		items.setValue(newItems);
	}
	
	public final void selectAll() {
		ArrayList<CleanItem> items = getItemsLiveData().getValue();
		if (items != null) {
			Iterator<CleanItem> it = items.iterator();
			while (it.hasNext()) {
				CleanItem item = it.next();
				item.setSelected(true);
				item.setSelectedSize(item.getSize());
			}
		}
	}
	
	public final void removeItems(List<CleanItem> itemsToRemove) {
		if (itemsToRemove == null) {
			return;
		}
		Iterator<CleanItem> outer = itemsToRemove.iterator();
		while (outer.hasNext()) {
			CleanItem itemToRemove = outer.next();
			ArrayList<CleanItem> currentItems = getItemsLiveData().getValue();
			if (currentItems == null) {
				continue;
			}
			Iterator<CleanItem> inner = currentItems.iterator();
			while (inner.hasNext()) {
				// Matches by path rather than by object and removes every current entry with that
				// path: current paths a, b, a and a list to remove holding a leaves only b. Two
				// null paths also count as equal.
				if (Intrinsics.areEqual(itemToRemove.getPath(), inner.next().getPath())) {
					inner.remove();
				}
			}
		}
	}
	
}
