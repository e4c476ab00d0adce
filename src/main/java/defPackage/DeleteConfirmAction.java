package defPackage;

import androidx.appcompat.app.AppCompatDialog;

import app.base.core.util.common.ToastHelper;
import cleaner.app.main.codec.Decoder;
import app.cleaner.core.feature.adapter.SelectableListAdapter;
import runtime.UnitResult;
import runtime.collections.ListUtils;
import runtime.core.functions.Function0;
import runtime.core.internal.LambdaBase;
import scanner.engine.model.ScanItem;
import sdk.platform.core.SdkFacade;

import java.util.ArrayList;

public final class DeleteConfirmAction extends LambdaBase implements Function0 {
    public final SelectableListAdapter $adapter;
    public final ArrayList<ScanItem> $selected;
    public final CleanupActivity this$0;

    public DeleteConfirmAction(CleanupActivity cleanupActivity, ArrayList<ScanItem> arrayList, SelectableListAdapter selectableListAdapter) {
        super(0);
        this.this$0 = cleanupActivity;
        this.$selected = arrayList;
        this.$adapter = selectableListAdapter;
    }

    @Override
    public Object invoke() {
        invokeBody();
        return UnitResult.INSTANCE;
    }

    public final void invokeBody() {
        CleanupActivity.access$setResultPending(true);
        AppCompatDialog dialog = this.this$0.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.$selected.size() >= this.$adapter.getItemCount()) {
            this.this$0.finish();
        } else {
            this.$adapter.clearSelection();
            this.$adapter.getItems().removeAll(ListUtils.copyList(this.$selected));
            this.$adapter.notifyDataSetChanged();
        }
        ToastHelper.show$default(SdkFacade.getContext(), Decoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
    }
}
