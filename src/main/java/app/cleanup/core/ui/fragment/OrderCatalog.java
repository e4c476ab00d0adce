package app.cleanup.core.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.base.core.util.common.FileSizeFormatter;
import app.chat.adapter.ItemListAdapter;
import app.cleanup.scan.ui.BaseScanFragment;
import app.data.model2.ItemGroup;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import app.ui.binding.ListWithHeaderBinding;

/**
 * Image result page of CleanupDetailActivity: the image groups of the report with their size;
 * a group opens its images (SelectionActivity).
 */
public final class OrderCatalog extends BaseScanFragment<ListWithHeaderBinding> {
    public static final Companion COMPANION = new Companion();

    @Override
    public ListWithHeaderBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListWithHeaderBinding.inflate(inflater);
    }

    @Override
    public void refreshItems() {
        super.refreshItems();
        ReportProvider provider = resolveSource();
        JunkReport report = provider == null ? null : provider.getReport();
        ArrayList<ItemGroup> groups = report == null || report.getData() == null ? new ArrayList<>() : report.getData();
        long size = report == null ? 0L : report.getTotalSize();
        ListWithHeaderBinding binding = requireBinding();
        binding.headerBinding.sizeValue.setText(FileSizeFormatter.toNumericSizePair(size).getFirst().toString());
        binding.headerBinding.sizeUnit.setText(FileSizeFormatter.toNumericSizePair(size).getSecond().getSuffix());
        binding.emptyView.setVisibility(View.GONE);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listView.setAdapter(new ItemListAdapter(requireActivity(), groups));
    }

    public static final class Companion {
        public final OrderCatalog create() {
            return new OrderCatalog();
        }
    }
}
