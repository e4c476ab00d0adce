package defPackage;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.banner.BannerAdapter;
import app.guide.binding.RadioGuideBinding;
import app.vip.ui.PaymentOption;
import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import lib.recycler.adapter.base.quick.PaymentOptionAdapter;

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
        int realPos = position % this.bannerAdapter.getCount();
        if (WebPurchaseActivity.getCurrentPosition(this.activity) != realPos) {
            this.binding.listPrimary.scrollToPosition(realPos);
            PaymentOptionAdapter optionAdapter = WebPurchaseActivity.getAdapter(this.activity);
            if (optionAdapter != null) {
                ((PaymentOption) optionAdapter.getItems().get(WebPurchaseActivity.getCurrentPosition(this.activity))).setSelected(false);
                optionAdapter = WebPurchaseActivity.getAdapter(this.activity);
                if (optionAdapter != null) {
                    ((PaymentOption) optionAdapter.getItems().get(realPos)).setSelected(true);
                    RecyclerView.Adapter previousAdapter = WebPurchaseActivity.getAdapter(this.activity);
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(WebPurchaseActivity.getCurrentPosition(this.activity));
                        RecyclerView.Adapter currentAdapter = WebPurchaseActivity.getAdapter(this.activity);
                        if (currentAdapter != null) {
                            currentAdapter.notifyItemChanged(realPos);
                            WebPurchaseActivity.updateSelectedPosition(this.activity, realPos);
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
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    }
}
