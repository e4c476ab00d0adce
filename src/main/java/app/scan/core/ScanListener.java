/*
 * Receives found file paths with their size, plus running size updates that are flagged when
 * final.
 */
package app.scan.core;

import java.util.List;

public interface ScanListener {


	void onFilesFound(List<String> files, long size);
	void onSizeUpdated(long size, boolean isFinal);
}
