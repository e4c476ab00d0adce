/*
 * Binds one row of an expandable clean-up tree, backed by a RecycleItemViewModel, into the
 * item_tree_node layout. convert fills the title, check box, indent, icon, subtitle and arrow. The
 * payload overload can refresh only the check box. Clicking a row that has children asks the
 * owning BaseNodeAdapter to expand or collapse it. The indent step is read from resources once, on
 * first use, and then reused.
 */
package app.recycle.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.CheckView;

import ad.loader.impl.StringDecoder;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.deepcleaning.R;

public final class CleanCardProvider extends BaseNodeProvider {
    // Start margin per tree level, read lazily from resources.
    public final Lazy indentSize = LazyKt.lazy(new IndentSizeInitializer(this));

    @Override
    public int getItemViewType() {
        // Rows of view type 1 in the node adapter are drawn by this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tree_node;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        String title = ((RecycleItemViewModel)data).getName();
        if (((RecycleItemViewModel)data).getItemData().isCustomTitleEnabled()) {
            // With the custom title enabled, a non-empty custom title wins, then a non-empty item
            // title, else the node name; for example an empty custom title with title "Cache"
            // shows "Cache".
            title = !TextUtils.isEmpty((CharSequence)((RecycleItemViewModel)data).getItemData().getCustomTitle()) ? ((RecycleItemViewModel)data).getItemData().getCustomTitle() : (!TextUtils.isEmpty((CharSequence)((RecycleItemViewModel)data).getItemData().getTitle()) ? ((RecycleItemViewModel)data).getItemData().getTitle() : title);
        }

        helper.setText(R.id.tv_title, title);
        this.bindCheck(helper, data);
        // The source type serves as the tree depth for the start margin.
        this.applyIndent(helper.getView(R.id.content_layout), ((RecycleItemViewModel)data).getSourceType());
        this.bindIcon(helper, (RecycleItemViewModel)data);
        this.bindSubtitle(helper, (RecycleItemViewModel)data);
        View arrow = helper.getView(R.id.iv_arrow);
        Collection children = data.getChildNode();
        // The expand arrow is only shown for nodes that have children.
        arrow.setVisibility(children == null || children.isEmpty() ? 8 : 0);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data, List<? extends Object> payloads) {
        // A matching payload only refreshes the check state.
        if (payloads.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.bindCheck(holder, data);
        } else {
            // Any other payload falls back to a full rebind.
            this.convert(holder, data);
        }

    }

    public final int getIndent() {
        // The first call runs IndentSizeInitializer; later calls return the cached pixel value.
        return ((Number)this.indentSize.getValue()).intValue();
    }

    public final void applyIndent(View view, int level) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view must already carry layout params, and they must be LinearLayout params, or the
        // cast below throws.
        if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
        // Margin grows linearly with depth; a 24px step at level 2 gives 48px.
        params.setMarginStart(this.getIndent() * level);
        view.setLayoutParams(params);
    }

    public final void bindSubtitle(BaseViewHolder holder, RecycleItemViewModel item) {
        TextView view = (TextView)holder.getView(R.id.tv_subtitle);
        // The path label is shown only when NodeChecks.hasChildren holds; otherwise the subtitle
        // is GONE.
        if (NodeChecks.hasChildren(item)) {
            view.setText((CharSequence)item.getPathLabel());
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    public final void bindIcon(BaseViewHolder holder, RecycleItemViewModel item) {
        ImageView view = (ImageView)holder.getView(R.id.iv_icon);
        if (NodeChecks.hasPreview(item)) {
            String path = item.getEntry().getPreviewPath();
            // Glide loads the preview path into the icon, scoped to the provider's context.
            Glide.with(this.getContext())
                    .load(path)
                    .into(view);
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    @Override
    public void onClick(BaseViewHolder holder, View view, BaseNode data, int position) {
        Collection children = data.getChildNode();
        // Leaf rows ignore clicks, and the adapter can be null when the provider is not attached.
        if (children != null && !children.isEmpty()) {
            BaseNodeAdapter adapter = this.getAdapter();
            if (adapter != null) {
                adapter.expandOrCollapse(position);
            }

            ImageView arrow = (ImageView)holder.getView(R.id.iv_arrow);
        }

    }

    public final void bindCheck(BaseViewHolder holder, BaseNode data) {
        CheckView view = (CheckView)holder.getView(R.id.check_view);
        // The count and max count come from the item data on every bind, so a partial refresh also
        // updates them.
        view.bind(false, ((RecycleItemViewModel)data).getItemData().getCount(), ((RecycleItemViewModel)data).getItemData().getMaxCount());
        // The checked flag is applied after bind, so the view model's state is what the row shows.
        view.setIsCheck(((RecycleItemViewModel)data).isChecked());
    }

    /**
     * Supplies the indent value on demand, so resources are read only once a context is available.
     */
    static final class IndentSizeInitializer extends Lambda<Integer> implements Function0<Integer> {
        final CleanCardProvider provider;

        IndentSizeInitializer(CleanCardProvider provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public final Integer invoke() {
            // getDimensionPixelSize rounds the dimension to whole pixels.
            return this.provider.getContext().getResources().getDimensionPixelSize(R.dimen.tree_indent);
        }
    }
}
