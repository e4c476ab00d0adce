package app.download.select;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.data.model2.AppItem;

import com.lorvono.core.base.BindingFragment;
import com.lorvono.core.clean.BaseTask;
import com.lorvono.core.clean.adapter.SelectionListener;
import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;
import com.lorvono.core.clean.util.FileFormatter;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lnDaays.oioymmD.oioymmD.ogzasyamn_2;

import navigation.DetailNavigator;

import org.greenrobot.eventbus.ThreadMode;

import dradaRo.zon.oioymmD.is_2;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class DownloadCleanFragment extends BindingFragment<RecyclerItemBinding> {

    public static final CleanupHelper HELPER = new CleanupHelper(null);
    public ogzasyamn_2 adapter;
    public ArrayList<AppItem> selectedItems = new ArrayList<>();
    public long totalSize;
    public ArrayList<AppItem> checkedItems = new ArrayList<>();

    public static final void onSelectedClick(DownloadCleanFragment fragment, RecyclerItemBinding binding,
                                             View it) {
        FragmentActivity activity;
        if (fragment.checkedItems.size() <= 0 || (activity = fragment.getActivity()) == null) {
            return;
        }
        new CleanupDialog(activity, fragment, binding, fragment.checkedItems.size()).show();
    }

    public static final void onCheckAllClick(RecyclerItemBinding binding,
                                             DownloadCleanFragment fragment, View view) {
        if (binding.checkBox.isChecked()) {
            fragment.checkedItems.clear();
            fragment.checkedItems.addAll(fragment.selectedItems);
            fragment.adapter.notifyDataSetChanged();
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + FileFormatter.formatSize(fragment.totalSize));
            binding.titleText.setSelected(true);
            return;
        }
        fragment.checkedItems.clear();
        fragment.adapter.notifyDataSetChanged();
        binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.titleText.setSelected(false);
    }

    public static final void ignoreItem(AppItem item) {
    }

    public final ArrayList<AppItem> getSelectedItems() {
        return this.selectedItems;
    }

    public final void setSelectedItems(ArrayList<AppItem> arrayList) {
        this.selectedItems = arrayList;
    }

    @Override // com.lorvono.core.base.BindingFragment
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerItemBinding.inflate(inflater, container, false);
    }

    @Override // com.lorvono.core.base.BindingFragment
    public void bindView(RecyclerItemBinding binding, Bundle savedInstanceState) {
        dradaRo.zon.oioymmD.MivaRex.MivaRex().nwgoiayE(this);
        this.adapter = new ogzasyamn_2(this.selectedItems);
        ogzasyamn_2 itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.ogzasyamn(AppItem.class, new ItemSelectListener(binding, this,
                    this.checkedItems));
            binding.recyclerView.setAdapter(this.adapter);
            for (AppItem item : this.selectedItems) {
                this.totalSize += item.getSize();
            }
            binding.subtitleText.setText(FileFormatter.formatSize(this.totalSize)
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.selectedItems.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.checkBox.setOnClickListener(view -> onCheckAllClick(binding, this, view));
            if (this.selectedItems == null || this.selectedItems.isEmpty()) {
                binding.checkBox.setVisibility(View.GONE);
            }
            binding.titleText.setOnClickListener(it -> onSelectedClick(this, binding, it));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        dradaRo.zon.oioymmD.MivaRex.MivaRex().Edwo();
    }

    @is_2(threadMode = ThreadMode.MAIN, sticky = true)
    public final void receiveSound(DownCleanItemBean receiveBean) {
        ArrayList<AppItem> arrayList = new ArrayList<>();
        arrayList.add(receiveBean.getItem());
        ArrayList<AppItem> arrayList2 = arrayList;
        if (receiveBean.getType() == 0) {
            ListIterator<AppItem> iterator = this.selectedItems.listIterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next().getKey(), receiveBean.getItem().getKey())) {
                    iterator.remove();
                }
            }
            ListIterator<AppItem> iterator2 = this.checkedItems.listIterator();
            while (iterator2.hasNext()) {
                if (Intrinsics.areEqual(iterator2.next().getKey(), receiveBean.getItem().getKey())) {
                    iterator2.remove();
                }
            }
        }
        ogzasyamn_2 itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
            RefreshTask refreshTask = new RefreshTask(arrayList2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        throw null;
    }

    public final void notifyAdapter() {
        ogzasyamn_2 itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
    }

    public static final class ItemSelectListener extends SelectionListener {
        public final RecyclerItemBinding binding;
        public final DownloadCleanFragment fragment;

        public ItemSelectListener(RecyclerItemBinding binding, DownloadCleanFragment fragment,
                                  ArrayList<AppItem> selectedItems) {
            super(selectedItems, 1);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public void onItemCheckedChanged(AppItem file, boolean z) {
            HELPER.handleItem(file);
            Context context = this.fragment.getContext();
            if (context != null) {
                this.fragment.startActivity(DetailNavigator.Companion.createIntent(context, file, z));
            }
        }

        @Override
        public void onSelectionSizeIncreased(String formattedSize) {
            this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formattedSize);
            if (getSelected().size() > 0) {
                this.binding.titleText.setSelected(true);
            }
            if (this.fragment.getSelectedItems().size() > 0
                    && getSelected().size() == this.fragment.getSelectedItems().size()) {
                this.binding.checkBox.setChecked(true);
            } else {
                this.binding.checkBox.setChecked(false);
            }
        }

        @Override
        public void onSelectionSizeDecreased(String formattedSize) {
            this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formattedSize);
            if (getSelected().size() == 0) {
                this.binding.titleText.setSelected(false);
            }
            if (this.fragment.getSelectedItems().size() > 0
                    && getSelected().size() == this.fragment.getSelectedItems().size()) {
                this.binding.checkBox.setChecked(true);
            } else {
                this.binding.checkBox.setChecked(false);
            }
        }
    }

    public static final class CleanupDialog extends LoadingDialog {
        public final DownloadCleanFragment fragment;
        public final RecyclerItemBinding binding;

        public CleanupDialog(FragmentActivity activity, DownloadCleanFragment fragment,
                             RecyclerItemBinding binding, int finishCount) {
            super(activity, finishCount);
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public void startRemoval() {
            ArrayList<AppItem> appItems = this.fragment.checkedItems;
            new DownloadCleanFragment.RemoveSelectedTask(this.fragment, this, this.binding,
                    appItems);
        }
    }

    public static final class RemoveSelectedTask extends BaseTask {
        public final DownloadCleanFragment fragment;
        public final CleanupDialog dialog;
        public final RecyclerItemBinding binding;

        public RemoveSelectedTask(DownloadCleanFragment fragment, CleanupDialog dialog,
                                  RecyclerItemBinding binding, ArrayList<AppItem> selectedItems) {
            super(selectedItems);
            this.fragment = fragment;
            this.dialog = dialog;
            this.binding = binding;
        }

        @Override
        public void onLoaded() {
            Iterator<AppItem> iterator = this.fragment.checkedItems.iterator();
            while (iterator.hasNext()) {
                AppItem item = iterator.next();
                this.fragment.getSelectedItems().remove(item);
            }
            DownloadCleanFragment.getAdapter(this.fragment).notifyDataSetChanged();
            this.dialog.dismiss();
            this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final class RefreshTask extends BaseTask {
        public RefreshTask(ArrayList<AppItem> arrayList) {
            super(arrayList);
        }

        @Override
        public void onLoaded() {
        }
    }

    public static final class CleanupHelper {

        public CleanupHelper() {
        }

        public final void handleItem(AppItem item) {
            ignoreItem(item);
        }

        public CleanupHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final ogzasyamn_2 getAdapter(DownloadCleanFragment fragment) {
        return fragment.adapter;
    }

    public static final ArrayList<AppItem> getCheckedItems(DownloadCleanFragment fragment) {
        return fragment.checkedItems;
    }

}
