package app.download.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.FileDetailActivity;

import app.download.core.loader.FileTask;
import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;
import app.download.core.loader.format.SizeFormatter;
import app.download.core.loader.list.SelectableItemBinder;
import ad.loader.impl.StringDecoder;
import app.download.core.base.BaseFragment;

import app.data.model2.FileItem;
import common.prefs.store.core.PreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import multitype.adapter.base.ItemAdapter;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import event.bus.core.MessageBus;
import event.bus.core.Subscribe;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

/**
 * 批量选择文件，进行删除操作
 */
public final class SelectionFragment extends BaseFragment<RecyclerItemBinding> {
    public static final Helper Companion = new Helper(null);
    public long totalSize;
    public ItemAdapter adapter;
    public ArrayList<FileItem> items = new ArrayList<>();
    public ArrayList<FileItem> selected = new ArrayList<>();

    public static final void access$removeItem(FileItem item) {
    }

    public static final void access$showRemoveDialog(SelectionFragment fragment, RecyclerItemBinding binding, View view) {
        if (fragment.selected.size() <= 0) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            int size = fragment.selected.size();
            new RemoveDialog(activity, fragment, binding, size).show();
        }
    }

    public static final ArrayList access$getSelected$p(SelectionFragment fragment) {
        return fragment.selected;
    }

    public static final void access$onSelectAllClick(RecyclerItemBinding binding, SelectionFragment fragment, View view) {
        if (binding.checkBox.isChecked()) {
            fragment.selected.clear();
            fragment.selected.addAll(fragment.items);
            fragment.adapter.notifyDataSetChanged();
            binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    SizeFormatter.format(fragment.totalSize)));
            binding.titleText.setSelected(true);
        } else {
            fragment.selected.clear();
            fragment.adapter.notifyDataSetChanged();
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.titleText.setSelected(false);
        }
    }

    public static final ItemAdapter access$getAdapter$p(SelectionFragment selectionFragment) {
        return selectionFragment.adapter;
    }

    public final ArrayList<FileItem> getItems() {
        return this.items;
    }

    public final void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    public final void setItems(ArrayList<FileItem> arrayList) {
        this.items = arrayList;
    }

    @Override // app.download.core.base.BaseFragment
    public RecyclerItemBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return RecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister();
    }

    @Override // app.download.core.base.BaseFragment
    public void initView(RecyclerItemBinding binding, Bundle bundle) {
        MessageBus.getDefault().register(this);
        ItemAdapter itemAdapter = new ItemAdapter(this.items);
        this.adapter = itemAdapter;
        itemAdapter.register(FileItem.class, new ItemListener(binding, this, this.selected));
        binding.recyclerView.setAdapter(this.adapter);
        for (FileItem item : this.items) {
            totalSize += item.getSize();
        }
        binding.summaryText.setText(SizeFormatter.format(totalSize) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.items.size()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.checkBox.setOnClickListener(view -> access$onSelectAllClick(binding, this, view));
        if (this.items == null || this.items.isEmpty()) {
            binding.checkBox.setVisibility(View.GONE);
        }
        binding.titleText.setOnClickListener(view -> access$showRemoveDialog(this, binding, view));
    }

    public static final class ItemListener extends SelectableItemBinder {
        public final RecyclerItemBinding binding;
        public final SelectionFragment fragment;

        public ItemListener(RecyclerItemBinding binding, SelectionFragment fragment, ArrayList<FileItem> selection) {
            super(selection, 3);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override // app.download.core.loader.list.SelectableItemBinder
        public void onItemCheckedChanged(FileItem item, boolean isChecked) {
            SelectionFragment.Companion.removeItem(item);
            PreferenceStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Context context = this.fragment.getContext();
            if (context != null) {
                Intent newIntent = FileDetailActivity.Companion.newIntent(context, item, isChecked);
                this.fragment.startActivity(newIntent);
            }
        }

        @Override // app.download.core.loader.list.SelectableItemBinder
        public void onSelectionSizeIncreased(String sizeText) {
            this.binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeText));
            if (getSelection().size() > 0) {
                this.binding.titleText.setSelected(true);
            }
            if (this.fragment.getItems().size() <= 0 || getSelection().size() != this.fragment.getItems().size()) {
                this.binding.checkBox.setChecked(false);
            } else {
                this.binding.checkBox.setChecked(true);
            }
        }

        @Override // app.download.core.loader.list.SelectableItemBinder
        public void onSelectionSizeDecreased(String sizeText) {
            this.binding.titleText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeText));
            if (getSelection().size() == 0) {
                this.binding.titleText.setSelected(false);
            }
            if (this.fragment.getItems().size() <= 0 || getSelection().size() != this.fragment.getItems().size()) {
                this.binding.checkBox.setChecked(false);
            } else {
                this.binding.checkBox.setChecked(true);
            }
        }
    }

    public static final class NoOpTask extends FileTask {
        public NoOpTask(ArrayList<FileItem> files) {
            super(files);
        }

        @Override // app.download.core.loader.FileTask
        public void onLoaded() {
        }
    }

    public static final class RemoveDialog extends LoadingDialog {
        public final SelectionFragment fragment;
        public final RecyclerItemBinding binding;

        public RemoveDialog(FragmentActivity activity, SelectionFragment fragment, RecyclerItemBinding binding, int count) {
            super(activity, count);
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override // iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog
        public void onConfirm() {
            ArrayList list = SelectionFragment.access$getSelected$p(this.fragment);
            new RemoveTask(this.fragment, this, this.binding, list);
        }

        public static final class RemoveTask extends FileTask {
            public final SelectionFragment fragment;
            public final RemoveDialog dialog;
            public final RecyclerItemBinding binding;

            public RemoveTask(SelectionFragment fragment, RemoveDialog dialog, RecyclerItemBinding binding,
                    ArrayList<FileItem> list) {
                super(list);
                this.fragment = fragment;
                this.dialog = dialog;
                this.binding = binding;
            }

            @Override // app.download.core.loader.FileTask
            public void onLoaded() {
                Iterator it = SelectionFragment.access$getSelected$p(this.fragment).iterator();
                while (it.hasNext()) {
                    FileItem item = (FileItem) it.next();
                    this.fragment.getItems().remove(item);
                }
                RecyclerView.Adapter adapter = SelectionFragment.access$getAdapter$p(this.fragment);
                adapter.notifyDataSetChanged();
                this.dialog.dismiss();
                this.binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class Helper {
        public Helper() {
        }

        public final void removeItem(FileItem item) {
            SelectionFragment.access$removeItem(item);
        }

        public Helper(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean itemBean) {
        ArrayList<FileItem> sdcard = new ArrayList<>();
        sdcard.add(itemBean.getItem());
        if (itemBean.getType() == 0) {
            ListIterator<FileItem> iterator = items.listIterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next().getPath(), itemBean.getItem().getPath())) {
                    iterator.remove();
                }
            }
            ListIterator<FileItem> iterator1 = selected.listIterator();
            while (iterator1.hasNext()) {
                if (Intrinsics.areEqual(iterator1.next().getPath(), itemBean.getItem().getPath())) {
                    iterator1.remove();
                }
            }

        }
        RecyclerView.Adapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
        new NoOpTask(sdcard);
    }
}
