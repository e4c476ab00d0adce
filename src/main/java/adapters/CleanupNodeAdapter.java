package adapters;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

import app.data.model2.DataItem;
import app.recycle.ui.ByteFormatter;
import app.recycle.ui.ExpandableNode;
import app.recycle.ui.RecycleItemViewModel;

import trade.cleanup.matrices.deepcleaning.R;

/**
 * The junk list's tree adapter (defPackage.CleanupListView): a group row per scanned category
 * ({@link ExpandableNode}: title and size, a tap opens or closes it) and a row per found item
 * ({@link RecycleItemViewModel}: name, size and the {@code item_check} box whose clicks the list
 * handles). {@link #saowwo} and {@link #adnsonzn} are the names the list sets the child-click
 * listener and the rows by.
 */
public final class CleanupNodeAdapter extends BaseNodeAdapter {
    public CleanupNodeAdapter() {
        super(null);
        addNodeProvider(new GroupProvider());
        addNodeProvider(new ItemProvider());
        addChildClickViewIds(R.id.item_check);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof ExpandableNode ? 0 : 1;
    }

    public final void saowwo(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    public final void adnsonzn(Collection<? extends BaseNode> list) {
        setList(list);
    }

    static final class GroupProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_junk_group;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            ExpandableNode node = (ExpandableNode) item;
            holder.setText(R.id.group_name, node.getTitle());
            holder.setText(R.id.group_size, ByteFormatter.INSTANCE.formatSize(node.getNode().getTotalSize(), 2));
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, BaseNode data, int position) {
            BaseNodeAdapter adapter = getAdapter();
            if (adapter != null) {
                adapter.expandOrCollapse(position);
            }
        }
    }

    static final class ItemProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_junk_child;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            RecycleItemViewModel row = (RecycleItemViewModel) item;
            DataItem data = row.getGroup();
            holder.setText(R.id.item_name, data.getName());
            holder.setText(R.id.item_size, ByteFormatter.INSTANCE.formatSize(data.getTotalSize(), 2));
            ((CheckBox) holder.getView(R.id.item_check)).setChecked(row.isChecked());
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item, List<?> payloads) {
            ((CheckBox) holder.getView(R.id.item_check)).setChecked(((RecycleItemViewModel) item).isChecked());
        }
    }
}
