/*
 * Binds VipGoods items into a list and highlights the row whose adapter position equals
 * selectedPosition. With useAltStyle set, rows are styled through background drawables and fixed
 * colors. Otherwise the root is marked selected and three texts get parsed colors. Prices come
 * from the goods and its optional extra. The original price is struck through when the extra's
 * underline value matches a fixed string. Rows where isTrial is 1 get a price constrained to the
 * parent on all four sides, with the original price hidden. setSelectedPosition moves the
 * highlight and rebinds all rows.
 */
package app.vip.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class VipGoodsAdapter2 extends BaseQuickAdapter<VipGoods, BaseViewHolder> {

    /**
     * This holds an adapter position and is not checked against the item count, so an out-of-range
     * value simply highlights no row.
     */
    public int selectedPosition;

    /**
     * The flag is read on each bind, so changing it affects only rows bound after the change.
     */
    public boolean useAltStyle;

    public VipGoodsAdapter2() {
        // The mask is 1, so bit 0 forces position 0. The result equals VipGoodsAdapter2(0).
        this(0, 1, null);
    }

    public VipGoodsAdapter2(int selectedPosition) {
        // The adapter starts with no data list.
        super(R.layout.vip_goods_item2, null);
        this.selectedPosition = selectedPosition;
    }

    // Default-argument constructor: bit 0 of the mask selects position 0
    public VipGoodsAdapter2(int selectedPosition, int mask, DefaultConstructorMarker marker) {
        // With a mask of 0 the given position is kept, so (3, 0, null) selects position 3.
        this((mask & 1) != 0 ? 0 : selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder holder, VipGoods goods) {
        ViewGroup itemLayout = (ConstraintLayout) holder.getView(R.id.saowwo);
        if (selectedPosition == holder.getAdapterPosition()) {
            if (useAltStyle) {
                itemLayout.setBackgroundResource(R.drawable.oyEozwwoa);
            } else {
                // Marking the root selected lets a state-list background on it switch appearance.
                itemLayout.setSelected(true);
                ((TextView) holder.getView(R.id.gnsyoaooz))
                        .setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                ((TextView) holder.getView(R.id.Doogiso))
                        .setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                ((TextView) holder.getView(R.id.EooE))
                        .setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
        } else if (useAltStyle) {
            itemLayout.setBackgroundResource(R.drawable.nsnsDd);
        } else {
            itemLayout.setSelected(false);
            ((TextView) holder.getView(R.id.gnsyoaooz))
                    .setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            ((TextView) holder.getView(R.id.Doogiso))
                    .setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            ((TextView) holder.getView(R.id.EooE))
                    .setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
        // These fixed colors apply to every row in the alternate style, whether it is selected or
        // not, because the selection branch sets no text colors there.
        if (useAltStyle) {
            TextView tagView = (TextView) holder.getView(R.id.lEwn);
            tagView.setBackgroundResource(R.drawable.nllsm);
            tagView.setTextColor(ContextCompat.getColor(tagView.getContext(), R.color.aony));
            TextView originalPriceView = (TextView) holder.getView(R.id.iE);
            originalPriceView.setTextColor(ContextCompat.getColor(originalPriceView.getContext(), R.color.cysaTro));
            TextView everyPriceView = (TextView) holder.getView(R.id.Doogiso);
            everyPriceView.setTextColor(ContextCompat.getColor(everyPriceView.getContext(), R.color.miDnEuD));
            everyPriceView.setBackgroundResource(R.drawable.iwoE);
            TextView nameView = (TextView) holder.getView(R.id.mo);
            nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.miDnEuD));
        }
        ((TextView) holder.getView(R.id.mo)).setText(goods.getGoodsName());
        ((TextView) holder.getView(R.id.gnsyoaooz)).setText(goods.getPrice());
        ((TextView) holder.getView(R.id.iE))
                .setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), goods.getOriPrice()));
        TextView everyPriceView = (TextView) holder.getView(R.id.Doogiso);
        GoodsExtra extra = goods.getExtra();
        // The text falls back to empty when there is no extra or no every-price value, so a
        // recycled row never keeps stale text.
        String everyPriceText = "";
        if (extra != null) {
            String everyPrice = extra.getEveryPrice();
            if (everyPrice != null) {
                everyPriceText = everyPrice;
            }
        }
        everyPriceView.setText(everyPriceText);
        TextPaint paint = ((TextView) holder.getView(R.id.iE)).getPaint();
        ConstraintLayout.LayoutParams params = null;
        if (paint != null) {
            // The flags are set to 16 or 0 on every bind, so a recycled row loses the
            // strike-through when the new item does not match.
            GoodsExtra extra1 = goods.getExtra();
            // 16 is the strike-through paint flag
            paint.setFlags(Intrinsics.areEqual(extra1 == null ? null : extra1.getUnderLine(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})) ? 16 : 0);
        }
        // Only the value 1 counts as a trial. Any other value takes the normal layout.
        if (goods.isTrial() == 1) {
            ViewGroup.LayoutParams layoutParams = ((TextView) holder.getView(R.id.gnsyoaooz)).getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            }
            if (params != null) {
                // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so these assignments pin the price
                // to all four parent edges. A vertical bias of 0.7 then places it below centre.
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
            ((TextView) holder.getView(R.id.lEwn)).setVisibility(8);
            ((TextView) holder.getView(R.id.iE)).setVisibility(8);
            ((TextView) holder.getView(R.id.lEwn)).setVisibility(0);
        } else {
            ((TextView) holder.getView(R.id.lEwn)).setVisibility(0);
            ((TextView) holder.getView(R.id.iE)).setVisibility(0);
            ((TextView) holder.getView(R.id.lEwn)).setVisibility(8);
            ViewGroup.LayoutParams layoutParams = ((TextView) holder.getView(R.id.gnsyoaooz)).getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            }
            if (params != null) {
                params.topToBottom = R.id.mo;
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and applies the new
     * one. No range check is made on the new position.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

}
