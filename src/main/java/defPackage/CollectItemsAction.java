/*
 * A zero-argument Kotlin function that passes a list of items to the scan helper's cleanItems. The
 * helper reports back through a ResultListener2, which runs the given completion callback when it
 * receives a size update.
 */
package defPackage;

import java.util.ArrayList;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.DataItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CollectItemsAction extends Lambda implements Function0 {
	public final ArrayList<DataItem> items;
	public final PhotoCleanupActivity activity;
	public final Function0<Unit> onDone;

	public CollectItemsAction(ArrayList<DataItem> arrayList, PhotoCleanupActivity photoCleanupActivity, Function0<Unit> function0) {
		super(0);
		this.items = arrayList;
		this.activity = photoCleanupActivity;
		this.onDone = function0;
	}

	@Override
	public Object invoke() {
		execute();
		return Unit.INSTANCE;
	}

	public final void execute() {
		// onDone may be null; ResultListener2 checks for that before invoking it.
		ScanSdk.helper.cleanItems(this.items, new ResultListener2(this.activity, this.onDone));
	}
}
