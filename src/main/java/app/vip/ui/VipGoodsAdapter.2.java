/*
 * Renders VIP product rows whose look is driven by two adapter-wide fields: selectedPosition
 * decides which row gets the checked background, and selected switches every row to the
 * alternative drawables and colours. Both setters store their value and call notifyDataSetChanged,
 * so every visible row rebinds. Each bind fills in the name, price, original price, per-period
 * price and tag, with empty text when the extra data is missing. The original price is struck
 * through depending on the extra's underline value, and trial products get a reshaped row that
 * shows the price alone.
 */
package app.vip.ui;

import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * RecyclerView adapter for the VIP product list.
 *
 * <p>Renders each product with price, original price and selection state.
 * Trial items hide the tag, the original price and the per-period price.</p>
 */
public final class VipGoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {

    /** Switches all items to the alternative look. */
    public boolean selected;
    /**
     * This is the adapter position of the highlighted row, and it is 0 by default. It is not
     * bounds-checked: a value outside the list leaves every row unchecked.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, VipGoods goods) {
        ViewGroup itemLayout = (ConstraintLayout) holder.getView(R.id.cl_goods);
        // Four backgrounds are chosen from highlight and look. For example, with selectedPosition
        // 1 and selected false, row 1 gets bg_goods_checked and every other row gets
        // bg_goods_unchecked; with selected true they get the _alt variants instead.
        if (selectedPosition == holder.getAdapterPosition()) {
            if (selected) {
                itemLayout.setBackgroundResource(R.drawable.bg_goods_checked_alt);
            } else {
                itemLayout.setBackgroundResource(R.drawable.bg_goods_checked);
            }
        } else if (selected) {
            itemLayout.setBackgroundResource(R.drawable.bg_goods_unchecked_alt);
        } else {
            itemLayout.setBackgroundResource(R.drawable.bg_goods_unchecked);
        }
        // Only the alternative look recolours the tag, original price, per-period price and name
        // here.
        if (selected) {
            TextView tagView = (TextView) holder.getView(R.id.tv_tag);
            tagView.setBackgroundResource(R.drawable.bg_goods_tag_alt);
            tagView.setTextColor(ContextCompat.getColor(tagView.getContext(), R.color.text_primary));
            TextView oriPriceView = (TextView) holder.getView(R.id.tv_ori_price);
            oriPriceView.setTextColor(ContextCompat.getColor(oriPriceView.getContext(), R.color.text_secondary));
            TextView everyPriceView = (TextView) holder.getView(R.id.tv_every_price);
            everyPriceView.setTextColor(ContextCompat.getColor(everyPriceView.getContext(), R.color.text_accent));
            everyPriceView.setBackgroundResource(R.drawable.bg_goods_every_price_alt);
            TextView nameView = (TextView) holder.getView(R.id.tv_name);
            nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.text_accent));
        }
        ((TextView) holder.getView(R.id.tv_name)).setText(goods.getGoodsName());
        ((TextView) holder.getView(R.id.tv_price)).setText(goods.getPrice());
        ((TextView) holder.getView(R.id.tv_ori_price)).setText(goods.getOriPrice());
        TextView everyPriceView = (TextView) holder.getView(R.id.tv_every_price);
        GoodsExtra extra = goods.getExtra();
        // Both texts fall back to the empty string, so a product with no extra, or with a null
        // field, shows a blank label instead of a recycled row's old text.
        String tagText = "";
        String everyPrice;
        // The assignment inside the condition reads everyPrice only when extra is non-null; either
        // kind of null leads to the empty fallback.
        if (extra == null || (everyPrice = extra.getEveryPrice()) == null) {
            everyPrice = "";
        }
        everyPriceView.setText(everyPrice);
        TextView tagView = (TextView) holder.getView(R.id.tv_tag);
        GoodsExtra extra1 = goods.getExtra();
        if (extra1 != null) {
            String tag = extra1.getTag();
            if (tag != null) {
                tagText = tag;
            }
        }
        tagView.setText(tagText);
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is applied only when the extra's underline
        // value equals the decoded string; a missing extra or any other value sets the flags to 0.
        TextPaint paint = ((TextView) holder.getView(R.id.tv_ori_price)).getPaint();
        ConstraintLayout.LayoutParams params = null;
        if (paint != null) {
            GoodsExtra extra2 = goods.getExtra();
            paint.setFlags(Intrinsics.areEqual(extra2 == null ? null : extra2.getUnderLine(),
                    StringDecoder.decode(new byte[] {-35}, new byte[] {-20, 2})) ? 16 : 0);
        }
        // isTrial is an int flag, and only the value 1 counts as a trial.
        if (goods.isTrial() == 1) {
            ViewGroup.LayoutParams layoutParams = ((TextView) holder.getView(R.id.tv_price)).getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            }
            if (params != null) {
                // 0 is ConstraintLayout.LayoutParams.PARENT_ID. Pinning the price to all four
                // parent edges centres it horizontally, and verticalBias 0.7 places it 70 percent
                // of the way down.
                params.startToStart = 0;
            }
            if (params != null) {
                params.endToEnd = 0;
            }
            if (params != null) {
                params.topToTop = 0;
            }
            if (params != null) {
                params.bottomToBottom = 0;
            }
            if (params != null) {
                params.verticalBias = 0.7F;
            }
            ((TextView) holder.getView(R.id.tv_tag)).setVisibility(8);
            ((TextView) holder.getView(R.id.tv_ori_price)).setVisibility(8);
            ((TextView) holder.getView(R.id.tv_every_price)).setVisibility(8);
        } else {
            ((TextView) holder.getView(R.id.tv_tag)).setVisibility(0);
            ((TextView) holder.getView(R.id.tv_ori_price)).setVisibility(0);
            ((TextView) holder.getView(R.id.tv_every_price)).setVisibility(0);
            ViewGroup.LayoutParams layoutParams = ((TextView) holder.getView(R.id.tv_price)).getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            }
            // Non-trial rows make the three views visible again (0 is View.VISIBLE) and hang the
            // price below the name.
            if (params != null) {
                params.topToBottom = R.id.tv_name;
            }
        }
    }

    /**
     * The change affects every row, so the whole list is rebound.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    /**
     * Both the old and the new highlighted row need rebinding, and notifyDataSetChanged covers
     * both.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * A null data list starts the adapter empty; the rows use item_vip_goods.
     */
    public VipGoodsAdapter(int selectedPosition) {
        super(R.layout.item_vip_goods, null);
        this.selectedPosition = selectedPosition;
    }

    /**
     * With no argument, the first row starts highlighted.
     */
    public VipGoodsAdapter() {
        this(0);
    }

}
