/*
 * RecyclerView adapter that renders SettingsActivity's menu. The item count, each view type and
 * the bound data all come from the activity's list through SettingsActivity.getMenuItems, so the
 * adapter keeps no copy of its own. Type 1 items become two-text rows that show the app version
 * beside the label. Type 2 items become single-text rows. Each row gets a debounced click listener
 * that runs the item's action.
 */
package defPackage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feature.api.ResourceDao;
import ad.loader.impl.StringDecoder;
import app.ui.dialog2.view.binding.RelativeTwoTextBinding;
import app.core.base.widget.databinding.SingleTextBinding;

import common.kit.core.click.ClickDebouncer;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the Context for inflating rows, resolving labels and running actions, and is handed
     * to every click listener.
     */
    public final RecyclerView recyclerView;
    public final SettingsActivity activity;

    public MenuAdapter(RecyclerView rv, SettingsActivity activityInstance) {
        this.recyclerView = rv;
        this.activity = activityInstance;
    }

    @Override
    public int getItemCount() {
        return SettingsActivity.getMenuItems(this.activity).size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's type unchanged, so it must be 1 or 2 for onCreateViewHolder to accept
        // it; in the current list only the Exit entry at position 4 has type 1.
        SettingsActivity.MenuItem item = (SettingsActivity.MenuItem) SettingsActivity.getMenuItems(this.activity).get(position);
        int type = item.getType();
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsActivity.MenuItem item = (SettingsActivity.MenuItem) SettingsActivity.getMenuItems(this.activity).get(position);
        // The holder's class chooses the branch. Labels are resolved from the RecyclerView's
        // context on every bind, and a new listener object is created each time.
        if (holder instanceof SettingsActivity.TextItemHolder) {
            SettingsActivity.TextItemHolder textHolder = (SettingsActivity.TextItemHolder) holder;
            textHolder.getBinding().text.setText(item.getLabel().invoke(this.recyclerView.getContext()));
            ClickDebouncer.setDebouncedClickListener(
                    textHolder.getBinding().getRoot(),
                    0L,
                    new ItemClickListener2(item, this.recyclerView),
                    1,
                    null
            );
        } else {
            // Any holder that is neither kind ends up here and fails at once, with the holder
            // appended to the exception message.
            if (!(holder instanceof SettingsActivity.TwoTextHolder)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + holder);
            }
            SettingsActivity.TwoTextHolder twoTextHolder = (SettingsActivity.TwoTextHolder) holder;
            twoTextHolder.getBinding().secondText.setText(item.getLabel().invoke(this.recyclerView.getContext()));
            // firstText shows the app version from ResourceDao, while secondText above holds the
            // item label.
            twoTextHolder.getBinding().firstText.setText(ResourceDao.Companion.get().getAppVersion(this.recyclerView.getContext()));
            ClickDebouncer.setDebouncedClickListener(
                    twoTextHolder.getBinding().getRoot(),
                    0L,
                    new ItemClickListener(item, this.recyclerView),
                    1,
                    null
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType is the value from getItemViewType. For example, the Exit item gives 1 and so a
        // TwoTextHolder, 2 gives a TextItemHolder, and any other number throws with that number
        // appended.
        if (viewType == 1) {
            holder = new SettingsActivity.TwoTextHolder(
                    RelativeTwoTextBinding.inflate(LayoutInflater.from(this.recyclerView.getContext()))
            );
            return holder;
        } else if (viewType == 2) {
            holder = new SettingsActivity.TextItemHolder(
                    SingleTextBinding.inflate(LayoutInflater.from(this.recyclerView.getContext()))
            );
            return holder;
        } else {
            throw new IllegalStateException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + viewType
            );
        }
    }
}
