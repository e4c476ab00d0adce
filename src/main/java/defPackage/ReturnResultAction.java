/*
 * Completion callback handed to RecycleManager.deleteAsync by PhotoDeleteActivity. When invoked,
 * it stores the list as a JSON RESULT_OK result on the activity and finishes it. It returns Unit
 * to satisfy Function0.
 */
package defPackage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.model2.FileItem;

public final class ReturnResultAction extends Lambda implements Function0 {
    public final PhotoDeleteActivity activity;
    public final List<FileItem> list;

    public ReturnResultAction(PhotoDeleteActivity photoDeleteActivity, List<FileItem> list) {
        super(0);
        this.activity = photoDeleteActivity;
        this.list = list;
    }

    @Override
    public Object invoke() {
        restoreAndFinish();
        return Unit.INSTANCE;
    }

    /**
     * The result is set before finish so the launching screen receives it when this one closes.
     */
    public final void restoreAndFinish() {
        PhotoDeleteActivity.returnSelectedItems(this.activity, this.list);
        this.activity.finish();
    }
}
