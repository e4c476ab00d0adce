package app.cleanup.scan.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.chat.model.FlaggedEntry;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;
import cleaner.core.app.common.BaseBindingFragment;

import defPackage.CleanupDetailActivity;

/**
 * Result page of CleanupDetailActivity: shows the report of the scan of its type once the activity has it.
 */
public abstract class BaseScanFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public ScanType type;

    public final void setFilterType(ScanType type) {
        this.type = type;
    }

    public final ScanType getType() {
        return type;
    }

    /** The report of the finished scan, as CleanupDetailActivity keeps it; null while there is none. */
    public final ReportProvider resolveSource() {
        FlaggedEntry entry = CleanupDetailActivity.launcher.getCleanResult();
        Object payload = entry == null ? null : entry.getPayload();
        return payload instanceof ReportProvider ? (ReportProvider) payload : null;
    }

    /** Fills the page from resolveSource(). */
    public void refreshItems() {
    }

    public void onViewCreated2(VB binding, Bundle savedInstanceState) {
    }

    @Override
    public void onBindView(VB binding, Bundle savedInstanceState) {
        super.onBindView(binding, savedInstanceState);
        onViewCreated2(binding, savedInstanceState);
        refreshItems();
    }
}
