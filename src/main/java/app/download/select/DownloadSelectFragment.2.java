package app.download.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BindingFragment;
import app.ui.binding2.RecyclerItemBinding;
import app.cleaner.core.ui.format.SizeFormatter;
import ad.loader.impl.StringDecoder;
import bus.event.core.BusHolder;
import bus.event.core.BusReceiver;
import data.file.model.AppItem;
import recycler.adapter.base.ItemAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class DownloadSelectFragment extends BindingFragment<RecyclerItemBinding> {
    public ArrayList<AppItem> items = new ArrayList<>();

    public ArrayList<AppItem> selectedItems = new ArrayList<>();

    public long totalSize = 0;

    public ItemAdapter adapter;
    public static final Companion Companion = new Companion();

    public static final ArrayList<AppItem> getSelectedItems(DownloadSelectFragment fragment) {
        return fragment.selectedItems;
    }

    public static final ItemAdapter getAdapter(DownloadSelectFragment fragment) {
        return fragment.adapter;
    }

    public final ArrayList<AppItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<AppItem> value) {
        this.items = value;
    }

    public final void notifyDataChanged() {
        RecyclerView.Adapter adapter2 = this.adapter;
        adapter2.notifyDataSetChanged();
    }

    @Override
    public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusHolder.getDefault().unregister();
    }

    @Override
    public void onViewReady(RecyclerItemBinding binding, Bundle savedInstanceState) {
        final RecyclerItemBinding binding2;
        BusHolder.getDefault().register(this);

        adapter = new ItemAdapter(this.items);

        for (AppItem item : this.items) {
            totalSize += item.getSize();
        }
        binding2 = binding;
        binding2.subtitleText.setText(SizeFormatter.formatSize(this.totalSize) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding2.checkBox.setOnClickListener(v -> {
            if (binding2.checkBox.isChecked()) {
                this.selectedItems.clear();
                this.selectedItems.addAll(this.items);
                RecyclerView.Adapter adapter2 = this.adapter;
                adapter2.notifyDataSetChanged();
                binding2.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + SizeFormatter.formatSize(this.totalSize));
                binding2.titleText.setSelected(true);
                return;
            }
            this.selectedItems.clear();
            RecyclerView.Adapter adapter3 = this.adapter;
            adapter3.notifyDataSetChanged();
            binding2.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding2.titleText.setSelected(false);
        });
        ItemAdapter itemAdapter = this.adapter;
        itemAdapter.register(AppItem.class, new SearchCallbacks(binding2, this, this.selectedItems));

        RecyclerView recyclerView = binding2.recyclerView;
        ItemAdapter itemAdapter2 = this.adapter;
        recyclerView.setAdapter(itemAdapter2);

        Collection<AppItem> iterable2 = this.items;
        if (iterable2 == null || iterable2.isEmpty()) {
            binding2.checkBox.setVisibility(8);
        }

        binding2.titleText.setOnClickListener(v -> {
            if (this.selectedItems.size() <= 0) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                new RemoveDialog(activity, this, binding2, this.selectedItems.size()).show();
            }
        });

    }

    @BusReceiver(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean itemBean) {
        ArrayList<AppItem> list = new ArrayList<>();
        list.add(itemBean.getItem());
        if (itemBean.getType() == 0) {
            ListIterator<AppItem> it = this.items.listIterator();
            while (it.hasNext()) {
                if (Objects.equals(it.next().getId(), itemBean.getItem().getId())) {
                    it.remove();
                }
            }
            ListIterator<AppItem> it2 = this.selectedItems.listIterator();
            while (it2.hasNext()) {
                if (Objects.equals(it2.next().getId(), itemBean.getItem().getId())) {
                    it2.remove();
                }
            }
        }
        RecyclerView.Adapter adapter2 = this.adapter;
        adapter2.notifyDataSetChanged();
        new EmptyLoader(list);
    }

    // No-op hook invoked before an item is opened.
    public static final void onItemOpened(AppItem item) {}

    public static final class Companion {
        public Companion() {}

        public final void onItemOpened(AppItem item) {
            DownloadSelectFragment.onItemOpened(item);
        }
    }
}
