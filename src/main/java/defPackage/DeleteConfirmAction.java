/*
 * Completion step of a deletion. OnConfirm builds it with the activity, the captured selected
 * items and the adapter, and deleteItems runs it from its listener's onSizeUpdated. It sets the
 * static resultPending flag, dismisses the blocking spinner, then closes the screen or removes the
 * deleted rows, and shows a toast.
 */
package defPackage;

import androidx.appcompat.app.AppCompatDialog;

import app.base.core.util.common.ToastHelper;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.feature.adapter.SelectableListAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.model2.DataItem;
import sdk.core.AppContextHolder;

import java.util.ArrayList;

public final class DeleteConfirmAction extends Lambda implements Function0 {
    public final SelectableListAdapter $adapter;
    public final ArrayList<DataItem> $selected;
    public final CleanupActivity this$0;

    public DeleteConfirmAction(CleanupActivity cleanupActivity, ArrayList<DataItem> arrayList, SelectableListAdapter selectableListAdapter) {
        super(0);
        this.this$0 = cleanupActivity;
        this.$selected = arrayList;
        this.$adapter = selectableListAdapter;
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
        CleanupActivity.access$setResultPending(true);
        AppCompatDialog dialog = this.this$0.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // If every item was selected the screen finishes instead of showing an empty list. For
        // example, 5 of 5 finishes the screen, while 2 of 5 clears the selection, removes those 2
        // items by equality and refreshes the remaining 3.
        if (this.$selected.size() >= this.$adapter.getItemCount()) {
            this.this$0.finish();
        } else {
            this.$adapter.clearSelection();
            this.$adapter.getItems().removeAll(CollectionsKt.toList(this.$selected));
            this.$adapter.notifyDataSetChanged();
        }
        ToastHelper.show(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
    }
}
