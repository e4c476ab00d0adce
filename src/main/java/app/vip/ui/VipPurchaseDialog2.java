/*
 * Shows a purchase dialog for one VipGoods with a title, price, name, an agreement checkbox image
 * and buttons for buy, close and the agreement link. onCreate reports a display event, turns off
 * back-press and outside-touch cancelling, and starts the checkbox from AppConfig.isAgreed. Buying
 * requires the checkbox to be selected. If it is not, an AgreementDialog is shown, and its
 * callback selects the box and completes the purchase. Completing a purchase reports an event,
 * runs onPurchase and then dismisses; closing reports its own event, runs onSuccess and then
 * dismisses.
 */
package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import defPackage.ExternalLinkUtils;

import ad.loader.impl.StringDecoder;
import app.config.AppConfig;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.module.base.feature.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * VIP purchase dialog showing the chosen product, an agreement checkbox and a purchase button.
 *
 * @param context    for inflating the dialog layout
 * @param goods      the product shown in the dialog
 * @param onPurchase invoked by the purchase button once the agreement is checked
 * @param onSuccess  invoked when the user clicks the close button
 */
public final class VipPurchaseDialog2 extends BaseDialog {

    /** Host-supplied product; not mutated after construction. */
    public final VipGoods goods;

    /** Inflation context; also passed to {@link AgreementDialog}. */
    public final Context context;

    /**
     * Invoked only from completePurchase, before dismiss.
     */
    public final Function0<Unit> onPurchase;
    /**
     * Invoked by the close button, before dismiss.
     */
    public final Function0<Unit> onSuccess;

    public VipPurchaseDialog2(Context context, VipGoods goods, Function0<Unit> onPurchase,
            Function0<Unit> onSuccess) {
        // The layout is attached to a new FrameLayout, which becomes the view passed to
        // BaseDialog.
        super(context, LayoutInflater.from(context).inflate(R.layout.vip_dialog_vip_purchase_2, new FrameLayout(context)), -1, -1, 0, 0.0f, 48, null);
        this.context = context;
        this.goods = goods;
        this.onPurchase = onPurchase;
        this.onSuccess = onSuccess;
    }

    /** Purchase button: asks for the agreement first when the checkbox is not selected. */
    public static final void onBuyClick(ImageView ivSelect, VipPurchaseDialog2 dialog, View view) {
        // When the box is unchecked, the purchase is deferred to the AgreementDialog callback. The
        // early return stops the purchase from completing right away, and the dialog stays open
        // unless that callback runs.
        if (!ivSelect.isSelected()) {
            new AgreementDialog(dialog.context, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    onAgreed();
                    return Unit.INSTANCE;
                }

                public final void onAgreed() {
                    ivSelect.setSelected(true);
                    // The anonymous Function0 reaches completePurchase through the static
                    // access$completePurchase bridge.
                    VipPurchaseDialog2.access$completePurchase(dialog);
                }
            }).show();
            return;
        }
        dialog.completePurchase();
    }

    public static final void access$completePurchase(VipPurchaseDialog2 dialog) {
        dialog.completePurchase();
    }

    /**
     * A report event with three decoded values is sent first. onSuccess then runs while the dialog
     * is still showing, and the dialog closes last.
     */
    public static final void onCloseClick(VipPurchaseDialog2 dialog, View view) {
        ExtendedConfigBuilder builder = new ExtendedConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ExtendedConfigBuilder builder2 = builder;
        builder2.setSubtype(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ExtendedConfigBuilder builder3 = builder2;
        builder3.setEndpoint(StringDecoder.decode(new byte[] {}, new byte[] {}));
        builder3.build().report();
        dialog.onSuccess.invoke();
        dialog.dismiss();
    }

    public static final void onSelectClick(ImageView ivSelect, View view) {
        // The image's selected state is the only record of agreement that onBuyClick reads; this
        // toggle does not write it back to AppConfig.
        ivSelect.setSelected(!ivSelect.isSelected());
    }

    public static final void onAgreementClick(VipPurchaseDialog2 dialog, View view) {
        // The link opened is the value of AppConfig.getApiKey, opened with the dialog's own
        // context.
        String url = AppConfig.INSTANCE.getApiKey();
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, dialog.getContext(), url, false, 4, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A display event is reported every time the dialog is created.
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ConfigBuilder builder2 = builder;
        builder2.build().report();
        // Both flags are off, so back presses and outside touches do not close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        int titleId = R.id.tv_title;
        TextView textView = (TextView) findViewById(titleId);
        String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
        // The title is a decoded prefix, then the price, then a decoded suffix, all joined in
        // order.
        textView.setText(decode + this.goods.getPrice() + StringDecoder.decode(new byte[] {}, new byte[] {}));
        int priceId = R.id.tv_price;
        ((TextView) findViewById(priceId)).setText(String.valueOf(this.goods.getPrice()));
        int nameId = R.id.tv_goods_name;
        ((TextView) findViewById(nameId)).setText(String.valueOf(this.goods.getGoodsName()));
        int agreeId = R.id.iv_agree;
        final ImageView imageView = (ImageView) findViewById(agreeId);
        imageView.setSelected(AppConfig.INSTANCE.isAgreed());
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                onSelectClick(imageView, it);
            }
        });
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onCloseClick(VipPurchaseDialog2.this, it);
            }
        });
        ((ImageView) findViewById(R.id.iv_buy)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                onBuyClick(imageView, VipPurchaseDialog2.this, it);
            }
        });
        ((TextView) findViewById(R.id.tv_agreement)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onAgreementClick(VipPurchaseDialog2.this, it);
            }
        });
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so both agreement texts use the configured size in
        // sp.
        int textSize = AppConfig.INSTANCE.getTextSize();
        int agreeTipId = R.id.tv_agree_tip;
        TextView textAgree = (TextView) findViewById(agreeTipId);
        int linkId = R.id.tv_agreement;
        TextView textLink = (TextView) findViewById(linkId);
        float f = textSize;
        textAgree.setTextSize(1, f);
        textLink.setTextSize(1, f);
        ((TextView) findViewById(agreeTipId)).setText(AppConfig.INSTANCE.getServerUrl());
        // When caching is disabled, the checkbox and both agreement texts become GONE (8).
        // onBuyClick still reads the hidden box's state, so an unchecked box still leads to the
        // AgreementDialog.
        if (!AppConfig.INSTANCE.isCacheEnabled()) {
            imageView.setVisibility(8);
            ((TextView) findViewById(agreeTipId)).setVisibility(8);
            ((TextView) findViewById(linkId)).setVisibility(8);
        }
    }

    /**
     * The event is reported first, then onPurchase runs, and the dialog is dismissed last, so the
     * callback runs while the dialog is still showing.
     */
    public final void completePurchase() {
        ExtendedConfigBuilder builder = new ExtendedConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ExtendedConfigBuilder builder2 = builder;
        builder2.setSubtype(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ExtendedConfigBuilder builder3 = builder2;
        builder3.setEndpoint(StringDecoder.decode(new byte[] {}, new byte[] {}));
        builder3.build().report();
        this.onPurchase.invoke();
        dismiss();
    }

}
