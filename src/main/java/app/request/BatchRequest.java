/*
 * Holds a scan type and item groups, and turns them into a file-scan report on request.
 */
package app.request;

import java.util.ArrayList;

import app.scan5.FileScanTask;
import app.data.model2.ItemGroup;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import app.scan.core.ScanType;

public final class BatchRequest implements ReportProvider {
    public final ScanType scanType;

    public final ArrayList<ItemGroup> items;

    public BatchRequest(ScanType scanType, ArrayList<ItemGroup> items) {
        this.scanType = scanType;
        this.items = items;
    }

    @Override
    public JunkReport getReport() {
        // Each call builds a new FileScanTask from the stored type and list.
        return new FileScanTask(this.scanType, this.items);
    }
}
