/*
 * Zero-argument Kotlin callback that FilePreviewActivity hands to SyncTask.runTasks along with one
 * file. When invoked, it posts a sticky DownCleanItemBean for that file, records an OK result,
 * finishes the activity and dismisses the activity's dialog.
 */
package defPackage;

import app.module.base.feature.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.model2.FileItem;

import org.greenrobot.eventbus.EventBus;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class DeleteConfirmCallback extends Lambda implements Function0 {

    public final FileItem fileItem;
    public final FilePreviewActivity activity;

    public final void onDeleted() {
        EventBus.getDefault().postSticky(new DownCleanItemBean(this.fileItem, 0));
        // The result is set before finish() so Android can still deliver it to the launching
        // screen.
        FilePreviewActivity.finishWithSelection(this.activity, true);
        this.activity.finish();
        BaseDialog dialog = FilePreviewActivity.getDialog(this.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public Object invoke() {
        this.onDeleted();
        return Unit.INSTANCE;
    }

    public DeleteConfirmCallback(FileItem fileItem, FilePreviewActivity activity) {
        super(0);
        this.fileItem = fileItem;
        this.activity = activity;
    }
}
