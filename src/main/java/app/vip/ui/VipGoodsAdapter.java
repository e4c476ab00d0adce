/*
 * Binds VipGoods items into item_vip_goods rows and highlights the row at selectedPosition.
 * convert chooses selected or normal drawables and colors, applies extra card-style colors when
 * useCardStyle is set, and then fills the name, price, per-day text and tag from the item and its
 * optional GoodsExtra. setSelectedPosition stores a new index and rebinds every row, which is how
 * the highlight moves.
 */
package app.vip.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.chad.library.adapter.base.BaseQuickAdapter;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class VipGoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {
    /**
     * Chooses whether the selection background goes on cl_card_bg or cl_item_bg, and turns on the
     * card overrides in convert. Changing it does not rebind rows by itself.
     */
    public boolean useCardStyle;
    /**
     * Adapter position of the highlighted row. The default of 0 highlights the first item, and an
     * index outside the list highlights none.
     */
    public int selectedPosition;

    public VipGoodsAdapter() {
        // Passes mask 1 to the default-argument constructor, so selectedPosition becomes 0.
        this(0, 1, null);
    }

    public VipGoodsAdapter(int selectedPosition) {
        super(R.layout.item_vip_goods, null);
        this.selectedPosition = selectedPosition;
    }

    // Default-argument constructor: bit 1 of the mask makes selectedPosition default to 0.
    public VipGoodsAdapter(int selectedPosition, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder holder, VipGoods item) {
        ConstraintLayout.LayoutParams params;
        ConstraintLayout clBg = (ConstraintLayout) holder.getView(R.id.cl_card_bg);
        ConstraintLayout clBgRow = (ConstraintLayout) holder.getView(R.id.cl_item_bg);
        TextView tvEveryDayTip = (TextView) holder.getView(R.id.tv_every_price);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_unit);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        // Compared with the holder's adapter position at bind time. Every branch sets both
        // background and colors, so a recycled row never keeps another row's selection look.
        if (this.selectedPosition == holder.getAdapterPosition()) {
            if (this.useCardStyle) {
                clBg.setBackgroundResource(R.drawable.bg_card_selected);
            } else {
                clBgRow.setBackgroundResource(R.drawable.bg_item_selected);
            }
            tvEveryDayTip.setTextColor(ContextCompat.getColor(getContext(), R.color.text_highlight));
            tvEveryDayTip.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_every_price_selected));
            tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.price_selected));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.price_selected));
        } else {
            if (this.useCardStyle) {
                clBg.setBackgroundResource(R.drawable.bg_card_normal);
            } else {
                clBgRow.setBackgroundResource(R.drawable.bg_item_normal);
            }
            tvEveryDayTip.setTextColor(ContextCompat.getColor(getContext(), R.color.every_price_normal));
            tvEveryDayTip.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_every_price_normal));
            tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.price_normal));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.price_normal));
        }
        // This runs after the selection colors, so in card style tv_every_price gets card text
        // color and background, replacing its selected or normal look. Only the price and unit
        // colors still show the selection.
        if (this.useCardStyle) {
            TextView textView = (TextView) holder.getView(R.id.tv_tag);
            textView.setBackgroundResource(R.drawable.bg_tag_card);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_highlight));
            TextView textView2 = (TextView) holder.getView(R.id.tv_label);
            textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), R.color.label_card));
            TextView textView3 = (TextView) holder.getView(R.id.tv_every_price);
            textView3.setTextColor(ContextCompat.getColor(textView3.getContext(), R.color.text_primary));
            textView3.setBackgroundResource(R.drawable.bg_every_price_card);
            TextView textView4 = (TextView) holder.getView(R.id.tv_goods_name);
            textView4.setTextColor(ContextCompat.getColor(textView4.getContext(), R.color.text_primary));
        }
        ((TextView) holder.getView(R.id.tv_goods_name)).setText(item.getGoodsName());
        tvPrice.setText(item.getPrice());
        GoodsExtra extra = item.getExtra();
        String strEveryPrice = extra == null ? null : extra.getEveryPrice();
        // A missing extra and a missing value both give an empty string, so a recycled row does
        // not keep an earlier item's text.
        tvEveryDayTip.setText(strEveryPrice == null ? "" : strEveryPrice);
        TextView textView5 = (TextView) holder.getView(R.id.tv_tag);
        GoodsExtra tagExtra = item.getExtra();
        String strTag = tagExtra == null ? null : tagExtra.getTag();
        textView5.setText(strTag == null ? "" : strTag);
        // Trial items hide the tag (8, GONE) and make the per-day tip invisible (4, INVISIBLE),
        // which keeps its space. They return before the layout-param change. All other items show
        // both views (0, VISIBLE).
        if (item.isTrial() == 1) {
            ((TextView) holder.getView(R.id.tv_tag)).setVisibility(8);
            tvEveryDayTip.setVisibility(4);
            return;
        }
        ((TextView) holder.getView(R.id.tv_tag)).setVisibility(0);
        tvEveryDayTip.setVisibility(0);
        ViewGroup.LayoutParams layoutParams = tvPrice.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            params = (ConstraintLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params == null) {
            return;
        }
        // Applied only when tv_price sits in a ConstraintLayout. It places the top of tv_price
        // below tv_goods_name, and trial rows leave tv_price's params as they are.
        params.topToBottom = R.id.tv_goods_name;
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new highlighted rows
     * repaint.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
