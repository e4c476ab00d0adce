/*
 * A modal VIP payment dialog. It shows the goods' price and name, an agreement checkbox and
 * agreement links, and reports analytics events when it opens, closes and pays. The caller
 * supplies two callbacks. Pressing pay runs onConfirm, either at once if the checkbox is ticked or
 * after an AgreementDialog confirms. Pressing close runs onCancel. Both paths end in dismiss,
 * which also stops the pulse animation started on the pay button in onCreate. Text sizes and the
 * visibility of the checkbox and tip follow settings read from AppConfig.INSTANCE.
 */
package app.vip.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import defPackage.ExternalLinkUtils;

import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import ad.loader.impl.StringDecoder;
import app.config.AppConfig;
import app.feature.api.ScreenConfig;
import app.cleanup.core.ui.anim.PulseAnimator;
import app.module.base.feature.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * Vip支付弹窗
 */
public final class VipPurchaseDialog extends BaseDialog {
    public final Context context;
    /**
     * Chooses which agreement text onCreate builds: true gives the refund and user-agreement
     * links, false gives the privacy link.
     */
    public final boolean compactLayout;

    public final VipGoods goods;

    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    /**
     * Holds the pay button view. It is assigned in onCreate and used by dismiss to stop its pulse,
     * so it is null until onCreate runs.
     */
    public ImageView agreeCheck;

    public VipPurchaseDialog(
            Context context,
            boolean compactLayout,
            VipGoods goods,
            Function0<Unit> onConfirm,
            Function0<Unit> onCancel
    ) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_vip_pay, new FrameLayout(context)), -1, -1, 0, 0.0F,
                48, null);
        this.context = context;
        this.compactLayout = compactLayout;
        this.goods = goods;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.build().report();
        // The dialog can't be closed by an outside touch or the back key, so the close button is
        // the only cancel path and onCancel always runs before it dismisses.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 设置标题文本
        TextView tvTitle = findViewById(R.id.tv_pay_title);
        // Puts the price between two decoded text fragments to form the title.
        tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + goods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 设置产品名称
        TextView tvGoodsName = findViewById(R.id.tv_pay_price);
        // The same local variable is reused: first for the price view, then for the goods-name
        // view.
        tvGoodsName.setText(String.valueOf(goods.getPrice()));
        tvGoodsName = findViewById(R.id.tv_pay_goods_name);
        tvGoodsName.setText(String.valueOf(goods.getGoodsName()));
        // 设置协议同步状态下勾选
        ImageView policyCheck = findViewById(R.id.iv_pay_policy);
        // The tick starts from the saved agreement state. Toggling it only changes the view and is
        // not written back to AppConfig.
        policyCheck.setSelected(AppConfig.INSTANCE.isAgreed());
        policyCheck.setOnClickListener(v -> {
            policyCheck.setSelected(!policyCheck.isSelected());
        });

        // 关闭按钮
        ImageView btnClose = findViewById(R.id.iv_pay_close);
        btnClose.setOnClickListener(v -> {
            ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
            extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.build().report();
            // The callback runs before dismiss, so the caller is told of the cancel while the
            // dialog is still showing.
            onCancel.invoke();
            dismiss();
        });

        // 支付按钮，未勾选协议时先弹出协议确认
        agreeCheck = findViewById(R.id.iv_pay_button);
        if (null != agreeCheck) {
            // If the box is unticked, the AgreementDialog is shown, and its confirm callback ticks
            // the box and continues the same purchase. If the box is ticked, the purchase runs
            // directly. Either way, runPurchase is reached only after agreement.
            agreeCheck.setOnClickListener(v -> {
                if (!policyCheck.isSelected()) {
                    new AgreementDialog(context, () -> {
                        policyCheck.setSelected(true);
                        runPurchase();
                        return Unit.INSTANCE;
                    }).show();
                } else {
                    runPurchase();
                }
            });
        }

        // 设置协议文本
        final TextView tvAgreement = findViewById(R.id.tv_pay_agreement);
        // The compact branch appends four 10sp segments, where the second and fourth are clickable
        // links. The other branch appends two segments, where the second is the link.
        if (compactLayout) {
            SpanUtils.with(tvAgreement)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setFontSize(10, true)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setFontSize(10, true)
                    .setClickSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), false, v -> {
                        openRefundPolicy(v);
                    })
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setFontSize(10, true)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setFontSize(10, true)
                    .setClickSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), false, v -> {
                        openUserAgreement(v);
                    })
                    .create();
        } else {
            SpanUtils.with(tvAgreement)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setFontSize(10, true)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setForegroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setFontSize(10, true)
                    .setClickSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), false, v -> {
                        openPrivacyPolicy(v);
                    })
                    .create();
        }

        tvAgreement.setTextSize(10);

        int uiScale = AppConfig.INSTANCE.getTextSize();

        final TextView tvTitle1 = findViewById(R.id.tv_pay_trial_tip);
        tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiScale);

        final TextView tvTxt = findViewById(R.id.tv_pay_agreement);
        tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiScale);
        // The trial tip shows the text that AppConfig returns from getServerUrl.
        tvTitle1.setText(AppConfig.INSTANCE.getServerUrl());

        // This hides the checkbox, tip and agreement text. The hidden checkbox still holds its
        // selection, which decides whether pay asks for agreement.
        if (!AppConfig.INSTANCE.isCacheEnabled()) {
            policyCheck.setVisibility(View.GONE);
            tvTitle1.setVisibility(View.GONE);
            tvTxt.setVisibility(View.GONE);
        }

        if (goods.isTrial() == 1) {
            tvTitle1.setVisibility(View.VISIBLE);
        } else {
            tvTitle1.setVisibility(View.GONE);
        }

        if (agreeCheck != null) {
            // This calls Kotlin's default-argument bridge. Mask 3 makes the first two optional
            // arguments take their defaults, so 0L and null are ignored.
            PulseAnimator.startPulse$default(agreeCheck, 0L, null, 3, null);
        }
    }


    /**
     * Reports the pay event, runs the caller's onConfirm and then dismisses. It is reached from
     * the pay button directly or through the AgreementDialog callback.
     */
    public final void runPurchase() {
        ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
        extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.build().report();
        this.onConfirm.invoke();
        dismiss();
    }

    private void openPrivacyPolicy(View e) {
        // Mask 4 in the default-argument bridge makes the third optional argument take its
        // default. The refund link below opens the same getNotice target as this one.
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ScreenConfig.SERVICE_HOLDER.get().getNotice(context), false, 4, null);
    }

    private void openRefundPolicy(View e) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ScreenConfig.SERVICE_HOLDER.get().getNotice(context), false, 4, null);
    }

    /**
     * Unlike the two links above, this opens the getSummary target.
     */
    private void openUserAgreement(View e) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ScreenConfig.SERVICE_HOLDER.get().getSummary(context), false, 4, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (agreeCheck != null) {
            PulseAnimator.stopPulse(agreeCheck);
        }
    }
}
