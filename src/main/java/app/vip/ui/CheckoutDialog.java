/*
 * Shows a payment confirmation for one VipGoods that the back key and outside touches cannot
 * close, with original price, current price and their difference, plus a radio group for the
 * payment method. The radio listener writes the choice into selectedPayment, which starts as a
 * decoded default set in the constructor. Confirm and cancel taps go through static handlers that
 * send analytics reports through ExtendedConfigBuilder, then run the matching callback and
 * dismiss. The variant field only picks which report strings are sent, and both variants follow
 * the same flow. Taps do nothing until onCreate has attached the listeners.
 */
package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.module.base.feature.dialog.BaseDialog;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * 确认支付弹窗
 */
public final class CheckoutDialog extends BaseDialog {
    /**
     * Source of every price shown in onCreate; its price strings are also parsed as integers for
     * the savings text.
     */
    public final VipGoods goods;
    /**
     * Receives selectedPayment as it stands when confirm is tapped, before the dialog is
     * dismissed.
     */
    public final Function1<String, Unit> onConfirm;
    public final Function0<Unit> onCancel;
    /**
     * A value of 0 selects one set of report strings in onCreate and in both click handlers; any
     * other value selects the second set.
     */
    public final int variant;

    /**
     * Shared by onPaymentChanged, resolvePayment and onConfirmClick. onCreate never reads or
     * checks the radio group, so this keeps the constructor default until the user changes the
     * selection.
     */
    public String selectedPayment;

    public CheckoutDialog(Context context, VipGoods goods, Function1<? super String, Unit> onConfirm, Function0<Unit> onCancel, int variant) {
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so BaseDialog receives the wrapper, not the layout's own root view.
        super(context, LayoutInflater.from(context).inflate(R.layout.checkout_dialog, new FrameLayout(context)), -1, -1, 0, 0.0f, 48, null);
        this.goods = goods;
        // The unchecked cast drops the wildcard so the field can be invoked directly with a
        // String.
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.onCancel = onCancel;
        this.variant = variant;
        // Default payment used when the user never touches the radio group.
        selectedPayment = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Maps the checked radio button id to a payment string; any id other than the two known
     * buttons leaves selectedPayment unchanged.
     */
    public static final void onPaymentChanged(CheckoutDialog dialog, RadioGroup radioGroup, int n) {
        if (n == R.id.adnsonzn) {
            dialog.selectedPayment = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (n == R.id.da) {
            dialog.selectedPayment = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Sends one report whose strings depend on variant, then a second fixed report, and only then
     * hands selectedPayment to onConfirm and dismisses.
     */
    public static final void onConfirmClick(CheckoutDialog dialog, View view) {
        if (dialog.variant == 0) {
            ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
            extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The endpoint carries resolvePayment's mapping of the current choice, not the raw
            // selectedPayment.
            extendedConfigBuilder.setEndpoint(dialog.resolvePayment());
            extendedConfigBuilder.build().report();
        } else {
            ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
            extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setEndpoint(dialog.resolvePayment());
            extendedConfigBuilder.build().report();
        }
        // This report is sent on every confirm, whatever the variant.
        ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
        extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.build().report();
        // If onConfirm throws, dismiss is skipped and the dialog stays open.
        dialog.onConfirm.invoke(dialog.selectedPayment);
        dialog.dismiss();
    }

    /**
     * Sends a cancel report chosen by variant, then runs onCancel and dismisses.
     */
    public static final void onCancelClick(CheckoutDialog dialog, View view) {
        if (dialog.variant == 0) {
            ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
            extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.build().report();
        } else {
            ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
            extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extendedConfigBuilder.build().report();
        }
        dialog.onCancel.invoke();
        dialog.dismiss();
    }

    /**
     * Compares selectedPayment with one decoded value and returns the first decoded string on a
     * match; every other value maps to the second string.
     */
    public final String resolvePayment() {
        return Intrinsics.areEqual(selectedPayment, StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With both flags cleared, the cancel and confirm image views are the only ways the shown
        // code closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A show report is sent once per onCreate, with strings chosen by variant.
        if (variant == 0) {
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            configBuilder.build().report();
        } else {
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            configBuilder.build().report();
        }
        // Only textView2 is null-checked below; every other view is dereferenced directly, so the
        // layout must contain those ids.
        final TextView textView = (TextView) (this).findViewById(R.id.lsomo);
        final TextView textView2 = (TextView) (this).findViewById(R.id.zEal);
        final TextView textView3 = (TextView) (this).findViewById(R.id.syaulosn);
        final TextView textView4 = (TextView) (this).findViewById(R.id.gnsyoaooz);
        final ImageView imageView = (ImageView) (this).findViewById(R.id.nwgoiayE);
        final ImageView imageView2 = (ImageView) (this).findViewById(R.id.cysaTro);
        final RadioGroup radioGroup = (RadioGroup) (this).findViewById(R.id.sl);
        textView.setText(goods.getOriPrice());
        if (textView2 != null) {
            textView2.setText(goods.getOriPrice());
        }
        textView4.setText(goods.getPrice());
        // Savings are the original price minus the current price, both parsed as base-10 integers:
        // "30" and "18" give "12". A non-integer price such as "18.8" throws
        // NumberFormatException, which is caught, and textView3 keeps the text from the layout.
        try {
            Result.Companion scope = Result.Companion;
            textView3.setText(String.valueOf(Integer.parseInt(goods.getOriPrice()) - Integer.parseInt(goods.getPrice())));
        } catch (Throwable e) {
            Result.Companion scope = Result.Companion;
            ResultKt.createFailure(e);
        }

        // Listeners are attached after the texts are set; each lambda captures this dialog and
        // forwards to a static handler.
        radioGroup.setOnCheckedChangeListener((radioGroup1, n) ->
                onPaymentChanged(this,
                        radioGroup1,
                        n));
        // imageView is the cancel control and imageView2 the confirm control.
        imageView.setOnClickListener((view) ->
                onCancelClick(this,
                        view));
        imageView2.setOnClickListener((view) ->
                onConfirmClick(this,
                        view));
    }
}
