/*
 * A variant of RemoveAction that prunes the group data up front. After adding the list size to the
 * stored counter, it calls removeGroupItems, closes the confirm dialog, starts loading and asks
 * the activity to remove the items. Its follow-up step is FinishAction, which only dismisses the
 * loading dialog and finishes, because the pruning has already happened.
 */
package defPackage;

import ad.loader.impl.StringDecoder;

import app.module.base.feature.dialog.BaseDialog;

import java.util.ArrayList;

import app.data.model2.DataItem;

import lib.prefs.core.store.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UpdateRemoveAction extends Lambda implements Function0 {
	public final ArrayList<DataItem> itemsToDelete;
	public final PhotoCleanupActivity activity;

	public UpdateRemoveAction(ArrayList<DataItem> arrayList, PhotoCleanupActivity photoCleanupActivity) {
		super(0);
		this.itemsToDelete = arrayList;
		this.activity = photoCleanupActivity;
	}

	@Override
	public Object invoke() {
		execute();
		return Unit.INSTANCE;
	}

	public final void execute() {
		// Add the number of removed items to the stored count.
		PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[0], new byte[0]), PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[0], new byte[0]), 0) + this.itemsToDelete.size());
		// Runs before confirmRemove, so the in-memory groups change even before the removal itself
		// is requested.
		PhotoCleanupActivity.removeGroupItems(this.activity, this.itemsToDelete);
		BaseDialog dialog = PhotoCleanupActivity.getConfirmDialog(this.activity);
		if (dialog != null) {
			dialog.dismiss();
		}
		PhotoCleanupActivity.triggerLoading(this.activity);
		PhotoCleanupActivity photoCleanupActivity = this.activity;
		PhotoCleanupActivity.confirmRemove(photoCleanupActivity, this.itemsToDelete, new FinishAction(photoCleanupActivity));
	}
}
