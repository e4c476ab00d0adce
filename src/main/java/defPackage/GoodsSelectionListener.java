/*
 * Keeps a payment-option list in step with a looping banner. When the banner reports a selection,
 * the raw position is folded into the adapter's range and the list scrolls there. The previous
 * PaymentOption is cleared and the new one set, both rows are redrawn, and the activity's stored
 * position is updated last. The current position and the option adapter are read through static
 * accessors on WebPurchaseActivity. A null adapter at any step raises Kotlin's
 * uninitialized-property exception instead of continuing.
 */
package defPackage;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.banner.BannerAdapter;
import app.guide.binding.RadioGuideBinding;
import app.vip.ui.PaymentOption;
import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.vip.ui.ItemListAdapter;

public final class GoodsSelectionListener implements BannerView.OnItemSelectedListener {

    public final BannerAdapter bannerAdapter;
    public final WebPurchaseActivity activity;
    public final RadioGuideBinding binding;

    public GoodsSelectionListener(BannerAdapter bannerAdapter, WebPurchaseActivity activity, RadioGuideBinding binding) {
        this.bannerAdapter = bannerAdapter;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(int position) {
        // The banner can report positions past its item count. For example, with 3 items, position
        // 7 becomes 7 % 3 = 1. A count of 0 throws ArithmeticException.
        int realPos = position % this.bannerAdapter.getCount();
        // Selecting the item that is already current does nothing, so the scroll and redraws run
        // only on a real change.
        if (WebPurchaseActivity.accessPosition(this.activity) != realPos) {
            this.binding.listPrimary.scrollToPosition(realPos);
            ItemListAdapter optionAdapter = WebPurchaseActivity.accessOptionAdapter(this.activity);
            if (optionAdapter != null) {
                ((PaymentOption) optionAdapter.getData().get(WebPurchaseActivity.accessPosition(this.activity))).setSelected(false);
                optionAdapter = WebPurchaseActivity.accessOptionAdapter(this.activity);
                if (optionAdapter != null) {
                    ((PaymentOption) optionAdapter.getData().get(realPos)).setSelected(true);
                    RecyclerView.Adapter previousAdapter = WebPurchaseActivity.accessOptionAdapter(this.activity);
                    if (previousAdapter != null) {
                        // The stored position is overwritten only after both the old row and the
                        // new row are notified. Reordering these steps would redraw the wrong row.
                        previousAdapter.notifyItemChanged(WebPurchaseActivity.accessPosition(this.activity));
                        RecyclerView.Adapter currentAdapter = WebPurchaseActivity.accessOptionAdapter(this.activity);
                        if (currentAdapter != null) {
                            currentAdapter.notifyItemChanged(realPos);
                            WebPurchaseActivity.accessSetPosition(this.activity, realPos);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Never reached, because the call above always throws. It only ends
                            // the branch for the compiler.
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    }
}
