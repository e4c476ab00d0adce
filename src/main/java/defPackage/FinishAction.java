/*
 * A completion callback that closes the cleanup screen: it dismisses the activity's loading dialog
 * when one exists, then finishes the activity, without touching the group data.
 */
package defPackage;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishAction extends Lambda implements Function0 {
	public final PhotoCleanupActivity activity;

	public FinishAction(PhotoCleanupActivity photoCleanupActivity) {
		super(0);
		this.activity = photoCleanupActivity;
	}

	@Override
	public Object invoke() {
		execute();
		return Unit.INSTANCE;
	}

	public final void execute() {
		AppCompatDialog loadingDialog = this.activity.getLoadingDialog();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		this.activity.finish();
	}
}
