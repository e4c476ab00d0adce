/*
 * Binds each VipGoods into a vip_goods_item row of a BaseQuickAdapter list and highlights the row
 * whose adapter position equals selectedPosition. convert fills the name, a decoded prefix joined
 * to the price, the per-period price and the tag. It falls back to empty text when extra or one of
 * its fields is null. For trial goods it hides the tag and per-period texts and recenters the
 * price; otherwise it shows them and anchors the price below the name. setSelectedPosition moves
 * the highlight by rebinding the whole list.
 */
package app.vip.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * 商品适配器
 */
public final class GoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {
    /**
     * Read in convert when picking each row's background.
     */
    public boolean nightMode;
    /**
     * 0-based adapter position of the highlighted row; a value outside the list highlights no row.
     */
    public int selectedPosition;

    /**
     * Sets the starting highlight; the item layout is fixed to vip_goods_item.
     */
    public GoodsAdapter(int selectedPosition) {
        super(R.layout.vip_goods_item, null);

        this.selectedPosition = selectedPosition;
    }

    /**
     * Equivalent to GoodsAdapter(0), reached through the default-argument bridge.
     */
    public GoodsAdapter() {
        this(0, 1, null);
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of mask is set, selectedPosition is treated as
     * omitted and 0 is used. Mask 1 with 5 gives 0, and mask 0 with 5 gives 5. The marker is
     * ignored.
     */
    public GoodsAdapter(int selectedPosition, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : selectedPosition);
    }

    @SuppressLint("")
    @Override
    public void convert(BaseViewHolder baseViewHolder,
                        VipGoods vipGoods) {
        final ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.saowwo);
        // The holder's adapter position at bind time is compared with selectedPosition: a match
        // gets the gnDEE background, any other row gets wEE.
        if (selectedPosition == baseViewHolder.getAdapterPosition()) {
            if (nightMode) {
                constraintLayout.setBackgroundResource(R.drawable.gnDEE);
            } else {
                constraintLayout.setBackgroundResource(R.drawable.gnDEE);
            }
        } else {
            if (nightMode) {
                constraintLayout.setBackgroundResource(R.drawable.wEE);
            } else {
                constraintLayout.setBackgroundResource(R.drawable.wEE);
            }
        }
        ((TextView) baseViewHolder.getView(R.id.daiauD)).setText(vipGoods.getGoodsName());
        ((TextView) baseViewHolder.getView(R.id.aiul)).setText(Intrinsics.stringPlus(StringDecoder.decode(
                new byte[]{
                        8, 93,
                }, new byte[]{
                        -54, -8,
                }), vipGoods.getPrice()));
        // Either a null extra or a null everyPrice clears the text, so a recycled row never keeps
        // the previous item's value.
        final TextView textView = (TextView) baseViewHolder.getView(R.id.isond);
        GoodsExtra extra = vipGoods.getExtra();
        String everyPrice;
        if (extra != null && (everyPrice = extra.getEveryPrice()) != null) {
            textView.setText(everyPrice);
        } else {
            textView.setText("");
        }
        // The tag follows the same null fallback as the per-period price.
        final TextView textView2 = (TextView) baseViewHolder.getView(R.id.sE);
        GoodsExtra extra2 = vipGoods.getExtra();
        String tag;
        if (extra2 != null && (tag = extra2.getTag()) != null) {
            textView2.setText(tag);
        } else {
            textView2.setText("");
        }
        // Only isTrial equal to 1 takes the trial layout; every other value shows the tag and
        // per-period texts.
        if (vipGoods.isTrial() == 1) {
            // Constraining all four sides to the parent (0 is ConstraintLayout's PARENT_ID)
            // centers the price horizontally, and vertical bias 0.7 places it below center. If the
            // params are not ConstraintLayout params, the constraints are skipped but the two
            // texts are still hidden.
            ViewGroup.LayoutParams layoutParams = ((TextView) baseViewHolder.getView(R.id.aiul)).getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2;
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            } else {
                layoutParams2 = null;
            }
            if (layoutParams2 != null) {
                layoutParams2.startToStart = 0;
            }
            if (layoutParams2 != null) {
                layoutParams2.endToEnd = 0;
            }
            if (layoutParams2 != null) {
                layoutParams2.topToTop = 0;
            }
            if (layoutParams2 != null) {
                layoutParams2.bottomToBottom = 0;
            }
            if (layoutParams2 != null) {
                layoutParams2.verticalBias = 0.7f;
            }
            ((TextView) baseViewHolder.getView(R.id.sE)).setVisibility(View.GONE);
            ((TextView) baseViewHolder.getView(R.id.isond)).setVisibility(View.GONE);
        } else {
            ((TextView) baseViewHolder.getView(R.id.sE)).setVisibility(View.VISIBLE);
            ((TextView) baseViewHolder.getView(R.id.isond)).setVisibility(View.VISIBLE);
            // In the standard layout the price's top is anchored below the name view R.id.daiauD.
            ViewGroup.LayoutParams layoutParams3 = ((TextView) baseViewHolder.getView(R.id.aiul)).getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams4;
            if (layoutParams3 instanceof ConstraintLayout.LayoutParams) {
                layoutParams4 = (ConstraintLayout.LayoutParams) layoutParams3;
            } else {
                layoutParams4 = null;
            }
            if (layoutParams4 != null) {
                layoutParams4.topToBottom = R.id.daiauD;
            }
        }
    }

    /**
     * 选中商品位置（0-based）
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so both the previously highlighted row and the new one are redrawn.
        notifyDataSetChanged();
    }

}
