/*
 * Binds each PaymentOption row: the label text is always set, and the option's selected flag picks
 * both the label colour and whether the check mark shows.
 */
package app.vip.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.paidguide.R;

/**
 * RecyclerView adapter for a list of {@link PaymentOption}s.
 *
 * <p>Changes the label colour of the selected item and shows its check mark.</p>
 */
public final class ItemListAdapter extends BaseQuickAdapter<PaymentOption, BaseViewHolder> {

    /**
     * Passing null as the data list starts the adapter with no items; every row is inflated from
     * item_payment_option.
     */
    public ItemListAdapter() {
        super(R.layout.item_payment_option, null);
    }

    @Override
    public void convert(BaseViewHolder holder, PaymentOption option) {
        TextView titleView = (TextView) holder.getView(R.id.tv_title);
        ImageView checkView = (ImageView) holder.getView(R.id.iv_check);
        titleView.setText(option.getLabel());
        if (option.isSelected()) {
            // Colours are resolved through the app-wide context from AppContextHolder, not through
            // the row view's own context.
            titleView.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.text_selected));
            checkView.setVisibility(0);
        } else {
            titleView.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.text_primary));
            // Visibility 4 is View.INVISIBLE, so an unselected row hides the check mark but keeps
            // its space, and the label does not shift when the selection changes.
            checkView.setVisibility(4);
        }
    }
}
