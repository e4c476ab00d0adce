/*
 * A ScanListener that ignores found-file reports and runs an optional completion callback on each
 * size update, so the callback can run more than once if several updates arrive.
 */
package defPackage;

import java.util.List;

import app.scan.core.ScanListener;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultListener2 implements ScanListener {
	public final Function0<Unit> onDone;

	@Override
	public void onFilesFound(List<String> list, long j) {
	}

	public ResultListener2(PhotoCleanupActivity photoCleanupActivity, Function0<Unit> function0) {
		this.onDone = function0;
	}

	@Override
	public void onSizeUpdated(long j, boolean z) {
		Function0<Unit> function0 = this.onDone;
		if (function0 != null) {
			function0.invoke();
		}
	}
}
