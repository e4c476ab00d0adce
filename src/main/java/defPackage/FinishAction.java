package defPackage;

import androidx.appcompat.app.AppCompatDialog;

import Log2.CacheEntryLog.function.Function0;
import Log2.CacheEntryLog.base.LambdaBase;
import Log2.Unit;

public final class FinishAction extends LambdaBase implements Function0 {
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
