/*
 * Shows a VIP payment sheet for one VipGoods that the back key and outside touches cannot close,
 * with its price, name, a two-option payment radio group and an agreement checkbox image. The
 * caller seeds selectedOption, onCreate forces a decoded value when vipOnly is set, and
 * onOptionChanged updates it; confirm reports an event, passes the value to onConfirm and
 * dismisses. Tapping the pay image confirms at once if the checkbox is selected; otherwise it
 * first shows AgreementDialog, whose callback selects the box and then confirms. AppConfig
 * supplies the starting checkbox state, the agreement texts and their size, and whether those
 * views appear.
 */
package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import defPackage.ExternalLinkUtils;

import app.module.base.feature.dialog.BaseDialog;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.config.AppConfig;
import app.cache.registry.DeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * VIP 支付弹窗
 */
public final class VipPayDialog extends BaseDialog {
    /**
     * Used to build AgreementDialog with the same context.
     */
    public final Context context;
    public final VipGoods goods;
    /**
     * When true, onCreate hides the R.id.da option and forces the other one.
     */
    public final boolean vipOnly;
    /**
     * Shared by onCreate, onOptionChanged and confirm; its value at confirm time is what onConfirm
     * receives.
     */
    public String selectedOption;
    public final Function1<String, Unit> onConfirm;
    public final Function0<Unit> onCancel;

    public VipPayDialog(Context context, VipGoods goods, boolean vipOnly, String selectedOption, Function1<? super String, Unit> onConfirm, Function0<Unit> onCancel) {
        super(context, LayoutInflater.from(context).inflate(R.layout.vip_pay_dialog, new FrameLayout(context)), -1, -1, 0, 0.0f, 48, null);
        this.context = context;
        this.goods = goods;
        this.vipOnly = vipOnly;
        this.selectedOption = selectedOption;
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Sends a cancel report, runs onCancel, then dismisses.
     */
    public static final void onCancelClick(VipPayDialog dialog, View view) {
        ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
        extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.build().report();
        dialog.onCancel.invoke();
        dialog.dismiss();
    }

    /**
     * Static bridge the agreement callback uses to reach confirm.
     */
    public static final void confirmFromDialog(VipPayDialog dialog) {
        dialog.confirm();
    }

    /**
     * Opens the agreement through ExternalLinkUtils with the dialog's context and the value from
     * DeviceInfo.getMacAddress.
     */
    public static final void onAgreementClick(VipPayDialog dialog, View view) {
        String deviceId = DeviceInfo.INSTANCE.getMacAddress();
        ExternalLinkUtils.Companion.openDefault(
                ExternalLinkUtils.launcher, dialog.getContext(), deviceId, false, 4, null);
    }

    /**
     * Flips the checkbox image's selected state, which is the only agreement state onAgreeClick
     * reads.
     */
    public static final void onToggleClick(ImageView imageView, View view) {
        imageView.setSelected(!imageView.isSelected());
    }

    /**
     * Maps the checked button id to a payment string; any other id leaves selectedOption
     * unchanged.
     */
    public static final void onOptionChanged(VipPayDialog dialog, RadioGroup radioGroup, int n) {
        if (n == R.id.adnsonzn) {
            dialog.selectedOption = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (n == R.id.da) {
            dialog.selectedOption = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Handles the pay tap. With the box unselected, it shows AgreementDialog and returns, so
     * confirming then depends on AgreementDialog invoking the callback; with the box selected, it
     * confirms directly.
     */
    public static final void onAgreeClick(ImageView imageView, VipPayDialog dialog, View view) {
        if (!imageView.isSelected()) {
            // 未勾选时先弹出协议确认，同意后勾选并继续
            final class SelectAndConfirm
                    extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    selectAndConfirm();

                    return Unit.INSTANCE;
                }

                public final void selectAndConfirm() {
                    imageView.setSelected(true);
                    confirmFromDialog(dialog);
                }

                public SelectAndConfirm() {
                    super(0);
                }
            }

            SelectAndConfirm onAgreed = new SelectAndConfirm();
            (new AgreementDialog(dialog.context, onAgreed)).show();

            return;
        }

        dialog.confirm();
    }

    /**
     * If onConfirm throws, dismiss is skipped.
     */
    public final void confirm() {
        ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
        extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.build().report();
        this.onConfirm.invoke(this.selectedOption);
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A show report is sent once per onCreate.
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.build().report();
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // The amount label puts the price between a decoded prefix and a decoded suffix.
        TextView amountLabel = (TextView) this.findViewById(R.id.Emng);
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        amountLabel.setText(prefix + this.goods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) this.findViewById(R.id.gnsyoaooz)).setText(String.valueOf(this.goods.getPrice()));
        ((TextView) this.findViewById(R.id.ydiozlol)).setText(String.valueOf(this.goods.getGoodsName()));
        final RadioButton radioButton = (RadioButton) this.findViewById(R.id.da);
        RadioButton radioButton2 = (RadioButton) this.findViewById(R.id.adnsonzn);
        // In the vipOnly case selectedOption is overwritten. A selectedOption equal to the decoded
        // value checks R.id.adnsonzn and leaves R.id.da's visibility as laid out; any other value
        // shows and checks R.id.da. These checks run before the listener is attached, so they
        // never reach onOptionChanged.
        if (this.vipOnly) {
            radioButton.setVisibility(View.GONE);
            radioButton2.setChecked(true);
            this.selectedOption = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (Intrinsics.areEqual(this.selectedOption, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            radioButton2.setChecked(true);
        } else {
            radioButton.setVisibility(View.VISIBLE);
            radioButton.setChecked(true);
        }

        ((RadioGroup) this.findViewById(R.id.sl)).setOnCheckedChangeListener((radioGroup, n) ->
                onOptionChanged(this,
                        radioGroup,
                        n)
        );
        // The checkbox starts from AppConfig.isAgreed, and the handlers shown change only the
        // view, not AppConfig.
        ImageView toggle = (ImageView) this.findViewById(R.id.oia);
        toggle.setSelected(AppConfig.INSTANCE.isAgreed());
        toggle.setOnClickListener((view) ->
                onToggleClick(toggle, view));
        ((ImageView) this.findViewById(R.id.uo)).setOnClickListener((view) ->
                onCancelClick(this, view));
        ((ImageView) this.findViewById(R.id.dalbebex)).setOnClickListener((view) ->
                onAgreeClick(toggle,
                        this,
                        view));
        ((TextView) this.findViewById(R.id.yd)).setOnClickListener((view) ->
                onAgreementClick(this, view));
        // Both texts use AppConfig's size in dp: a size of 12 gives 12dp text.
        int fontSize = AppConfig.INSTANCE.getTextSize();
        final TextView serverUrl = (TextView) this.findViewById(R.id.mdd);
        serverUrl.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) fontSize);
        TextView privacySwitch = (TextView) this.findViewById(R.id.yd);
        privacySwitch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) fontSize);
        // R.id.mdd shows the string from AppConfig.getServerUrl.
        serverUrl.setText(AppConfig.INSTANCE.getServerUrl());
        // When caching is disabled, the checkbox and both texts are hidden, but onAgreeClick still
        // reads the hidden checkbox, so an unselected box still routes the pay tap through
        // AgreementDialog.
        if (!AppConfig.INSTANCE.isCacheEnabled()) {
            toggle.setVisibility(View.GONE);
            serverUrl.setVisibility(View.GONE);
            privacySwitch.setVisibility(View.GONE);
        }
    }
}
