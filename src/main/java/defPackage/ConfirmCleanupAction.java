/*
 * Runs once the selected items have been cleaned. It marks the cleanup as done in
 * WechatCleanupActivity's static flag and dismisses that activity's progress dialog. It then
 * either closes the screen or removes the deleted rows, and finally shows a toast.
 */
package defPackage;

import androidx.appcompat.app.AppCompatDialog;

import app.base.core.util.common.ToastHelper;
import cleaner.app.core.ui.adapter.SelectableAdapter;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.model2.DataItem;

import sdk.core.AppContextHolder;

public final class ConfirmCleanupAction extends Lambda<Unit> implements Function0<Unit> {
    public final WechatCleanupActivity activity;
    public final ArrayList<DataItem> selectedItems;
    public final SelectableAdapter adapter;

    public ConfirmCleanupAction(WechatCleanupActivity activity, ArrayList<DataItem> selectedItems, SelectableAdapter adapter) {
        super(0);
        this.activity = activity;
        this.selectedItems = selectedItems;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // This is set first so that Launcher.consumeResult reports a finished cleanup to whoever
        // started the screen, even when the activity finishes just below.
        WechatCleanupActivity.setCleanupDone(true);
        AppCompatDialog dialog = this.activity.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // When the selected count reaches the adapter's item count, every row is gone, so the
        // screen closes instead of showing an empty list; for example, 5 selected of 5 finishes,
        // while 3 of 5 removes three rows.
        if (this.selectedItems.size() >= this.adapter.getItemCount()) {
            this.activity.finish();
        } else {
            // The selection is cleared before the rows are removed, the removal works from a
            // snapshot copy of the selected items, and a full refresh follows.
            this.adapter.clearSelection();
            ((ArrayList) this.adapter.getItems()).removeAll(CollectionsKt.toList(this.selectedItems));
            this.adapter.notifyDataSetChanged();
        }
        ToastHelper.show(AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4,
                null);
    }
}
