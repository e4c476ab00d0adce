/*
 * Supplies a JunkReport, as handed to ScanCallback.onReport.
 */
package app.scan.report;

public interface ReportProvider {
     JunkReport getReport();
}
