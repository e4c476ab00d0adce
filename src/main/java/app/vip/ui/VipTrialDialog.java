/*
 * A trial-subscription dialog. It shows today's date, the price and duration of goods, a second
 * price taken from extraGoods, and, for duration type 1, an end date. onCreate fills the labels
 * and wires the confirm and close buttons to the caller's onConfirm and onCancel, each followed by
 * dismiss. When AppConfig enables the countdown, startCountdown makes the confirm button
 * unclickable until a TickCountDownTimer finishes. dismiss cancels that timer.
 */
package app.vip.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;
import app.config.AppConfig;
import app.prefs.TickCountDownTimer;
import app.core.base.widget.dialog.ViewDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * Vip试用订阅弹框
 */
public final class VipTrialDialog extends ViewDialog {

    public final VipGoods goods;

    /**
     * Used only for the unit-price label. onCreate reads its getExtra() and getPrice() without a
     * null check, so it must not be null.
     */
    public final VipGoods extraGoods;

    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    /**
     * Assigned from findViewById in onCreate and null-checked wherever used, so a layout without
     * one of these ids is tolerated.
     */
    public TextView confirmButton, dateLabel,
            priceLabel, discountLabel, unitLabel;
    public ImageView closeButton;

    public VipTrialDialog(
            Context context,
            VipGoods goods,
            VipGoods extraGoods,
            Function0<Unit> onConfirm,
            Function0<Unit> onCancel) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_vip_trial, new FrameLayout(context)), false);
        this.goods = goods;
        this.extraGoods = extraGoods;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    //确认按钮
    private void onConfirmClicked(View view) {
        onConfirm.invoke();
        dismiss();
    }

    //关闭按钮
    private void onCancelClicked(View view) {
        onCancel.invoke();
        dismiss();
    }

    /**
     * Created only by startCountdown. It stays null when the countdown is disabled, which is why
     * dismiss checks it.
     */
    public TickCountDownTimer countDownTimer; // 计时器

    // 倒计时结束前确认按钮不可点击
    public final void startCountdown() {
        // One second is added to the backoff. For example, a backoff of 5 gives a 6 s timer that
        // ticks every 1000 ms.
        int cooldownDuration = AppConfig.INSTANCE.getBackoffSeconds() + 1;

        if (confirmButton != null) {
            confirmButton.setSelected(false);
            confirmButton.setClickable(false);
        }

        // The tick callback shows the value it receives between two decoded fragments on the
        // button. The finish callback re-enables the button only if the dialog is still showing,
        // and any Throwable there is ignored.
        countDownTimer = new TickCountDownTimer(
                cooldownDuration * 1000L,
                1000,
                l -> {
                    if (confirmButton != null) {
                        confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    // 出错时忽略
                    try {
                        if (isShowing()) {
                            if (confirmButton != null) {
                                confirmButton.setClickable(true);
                                confirmButton.setSelected(true);
                                confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    } catch (Throwable runtimeException) {
                    }
                    return Unit.INSTANCE;
                }
        );

        // 启动计时器
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Adds days to today's date and formats it with the decoded pattern in the default locale. 0
     * gives today.
     */
    public final String formatDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    @Override
    @SuppressLint("")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        confirmButton = findViewById(R.id.tv_trial_confirm);
        closeButton = findViewById(R.id.iv_trial_close);
        dateLabel = findViewById(R.id.tv_trial_start_date);
        priceLabel = findViewById(R.id.tv_trial_price);
        discountLabel = findViewById(R.id.tv_trial_end_date);
        unitLabel = findViewById(R.id.tv_trial_unit_price);

        if (dateLabel != null) {
            dateLabel.setText(formatDateAfterDays(0));
        }
        if (discountLabel != null) {
            discountLabel.setVisibility(View.GONE);
        }

        // This default title stays in place for any duration type other than 1 to 4.
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});

        switch (goods.getEquityDurationType()) {
            case 1:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        final int day = goods.getEquityDurationType() == 1 ? goods.getDays() - 1 : goods.getDays();
        // 设置价格和标签
        if (priceLabel != null) {
            priceLabel.setText(goods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + day + title + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (unitLabel != null) {
            unitLabel.setText((extraGoods.getExtra() == null ? null : extraGoods.getExtra().getUnitSuffix()) + extraGoods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 设置折扣标签的可见性（如果需要显示的话）
        if (goods.getEquityDurationType() == 1) {
            if (discountLabel != null) {
                discountLabel.setVisibility(View.VISIBLE);
                discountLabel.setText(formatDateAfterDays(goods.getDays() - 1));
            }
        }

        // 确定按钮状态
        if (confirmButton != null) {
            // The button starts unselected but still clickable. Only startCountdown turns clicks
            // off, and the else branch below selects it straight away.
            confirmButton.setSelected(false);
            // 设置确定按钮点击事件
            confirmButton.setOnClickListener(this::onConfirmClicked);
        }
        // 设置取消按钮点击事件
        if (closeButton != null) {
            closeButton.setOnClickListener(this::onCancelClicked);
        }

        if (AppConfig.INSTANCE.isCountdownEnabled()) {
            // 开始倒计时
            startCountdown();
        } else {
            if (confirmButton != null) {
                confirmButton.setSelected(true);
                confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public void dismiss() {
        // 取消计时器
        if (countDownTimer != null) {
            // The timer is cancelled before the base dismiss, so its finish callback won't
            // re-enable a button in a closed dialog.
            countDownTimer.cancel();
        }
        super.dismiss();
    }

}
