/*
 * A completion step for a removal that prunes the deleted items from the in-memory group data and
 * then closes the screen. It reads the activity's per-child adapters, keyed by child position. For
 * each key it removes that adapter's selected items from the matching child's sub-item list in the
 * current group, then dismisses the loading dialog, if any, and finishes the activity.
 */
package defPackage;

import android.util.SparseArray;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.util.SparseArrayKt;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import Strings2.photo.cleaner.ui.adapter.GroupSelectionAdapter;
import Strings2.photo.cleaner.ui.adapter.SelectableAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteFinishAction extends Lambda implements Function0 {
	public final PhotoCleanupActivity activity;

	public DeleteFinishAction(PhotoCleanupActivity photoCleanupActivity) {
		super(0);
		this.activity = photoCleanupActivity;
	}

	@Override
	public Object invoke() {
		execute();
		return Unit.INSTANCE;
	}

	public final void execute() {
		GroupSelectionAdapter linearAdapter = PhotoCleanupActivity.getLinearAdapter(this.activity);
		SparseArray<SelectableAdapter> selectedMap;
		if (linearAdapter == null) {
			selectedMap = null;
		} else {
			selectedMap = linearAdapter.getAdapters();
		}
		// With no adapter the map stays null and this throws NullPointerException, so the loop
		// never runs without adapters.
		Intrinsics.checkNotNull(selectedMap);
		Iterator keyIterator = SparseArrayKt.keyIterator(selectedMap);
		// Drop the selected items from the sub-items of each affected child.
		while (keyIterator.hasNext()) {
			// Each key is both the child's index in the group's children list and the key of its
			// adapter; for example, key 2 removes adapter 2's selections from the sub-items of
			// child 2.
			int intValue = ((Number) keyIterator.next()).intValue();
			ArrayList<DataItem> children = PhotoCleanActivity.companion.getGroups()
					.get(PhotoCleanupActivity.getGroupIndex(this.activity)).getChildren();
			// A missing list or child skips only that key rather than ending the pass.
			if (children == null) {
				continue;
			}
			DataItem child = children.get(intValue);
			if (child == null) {
				continue;
			}
			ArrayList<DataItem> subItems = child.getChildren();
			if (subItems == null) {
				continue;
			}
			subItems.removeAll(selectedMap.get(intValue).getSelectedItems());
		}
		// The groups are read from a companion object, so the pruned lists outlive this activity
		// once it finishes.
		AppCompatDialog loadingDialog = this.activity.getLoadingDialog();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		this.activity.finish();
	}
}
