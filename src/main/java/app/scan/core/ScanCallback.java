/*
 * Callback contract for a scan's category results, errors, progress, reports and timed events; all
 * but errors carry a ScanType.
 */
package app.scan.core;

import android.os.Bundle;

import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public interface ScanCallback {

	void onCategoryResult(ScanType type, int success, ItemGroup junkItem);
	void onError(CleanError error);
	void onProgress(ScanType type, int progress);
	void onReport(ScanType type, ReportProvider reportProvider, boolean success);
	void onEvent(ScanType type, String name, long time, Bundle extra);

	/**
	 * Static helpers take the receiver as $this; their empty bodies do nothing.
	 */
	final class ScanCallbackDefaults {
		public static void dispatchCategoryResult(ScanCallback $this, ScanType type, int success, ItemGroup junkItem){
		}
		public static void dispatchError(ScanCallback $this, CleanError error) {
		}
	}
}
