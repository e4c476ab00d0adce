/*
 * Shows app entries in a three-column grid. onCreate sets up the list and its adapter, observes
 * the ViewModel's items, then asks the ViewModel to load them, and each new list replaces the
 * adapter's contents. Each cell shows the entry's icon, label and package name.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.core.base.ui.binding.IconTextBinding;
import app.startup3.feature.ui.viewmodel.ItemListViewModel;
import app.util.device.AppEntry;

import trade.cleanup.matrices.paidhome.R;

/** The apps that the home page counts: the installed user apps, each with its icon and name. */
public final class ItemListActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_list);
        RecyclerView list = findViewById(R.id.item_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        AppEntryAdapter adapter = new AppEntryAdapter();
        list.setAdapter(adapter);
        ItemListViewModel viewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
        // Tied to this activity's lifecycle, so new lists arrive only while it is active and
        // observation ends when it is destroyed.
        viewModel.getItems().observe(this, adapter::setItems);
        // Called on every onCreate, so a rotation loads the items again even though the ViewModel
        // outlives it.
        viewModel.loadItems(this);
    }

    public static final class Companion {
        public final void start(Context context) {
            Intent intent = new Intent(context, ItemListActivity.class);
            // A non-activity context needs a new task to start an activity
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    static final class AppEntryAdapter extends RecyclerView.Adapter<AppEntryAdapter.Holder> {
        private final List<AppEntry> items = new ArrayList<>();

        /**
         * Copies the entries into the adapter's own list, so later changes to the passed list do
         * not reach it; a null list would throw in addAll.
         */
        void setItems(List<AppEntry> entries) {
            items.clear();
            items.addAll(entries);
            // Redraws every cell, since the whole list may differ; no per-item difference is
            // worked out.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, because RecyclerView adds the
            // holder's view itself.
            return new Holder(IconTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AppEntry entry = items.get(position);
            holder.binding.icon.setImageDrawable(entry.getIcon());
            holder.binding.title.setText(entry.getLabel());
            holder.binding.subtitle.setText(entry.getPackageName());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final IconTextBinding binding;

            Holder(IconTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
