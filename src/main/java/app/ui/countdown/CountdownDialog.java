/*
 * Builds a themed dialog whose action button stays unclickable during a two-second countdown, and
 * reports button clicks, show and dismiss to a single ActionListener. The constructor inflates the
 * layout and looks up each view once in initViews, and the text setters write only into views that
 * were found. setListener wires the click, show and dismiss callbacks. With autoStart on, onShow
 * calls prepareCountdown and then startCountdown. The timer rewrites the countdown label on each
 * tick; when it finishes, it hides the label, swaps the button background and makes the button
 * clickable.
 */
package app.ui.countdown;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import ad.loader.impl.StringDecoder;

import java.util.Arrays;
import java.util.Locale;

import trade.cleanup.matrices.recycle.R;

public final class CountdownDialog extends Dialog
        implements View.OnClickListener,
        DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {
    /**
     * Outcomes: the action button calls onConfirm, the confirm and close buttons call onCancel,
     * and onDismiss fires on every dismissal.
     */
    public interface ActionListener {
        void onCancel();

        void onConfirm();

        void onDismiss();
    }

    public final Context context;
    /**
     * Background of the action button while the countdown runs, paired with finishedBackgroundRes
     * for after it ends; both are assigned in initViews.
     */
    @DrawableRes
    public int activeBackgroundRes;
    public CountDownTimer countdownTimer;
    public long countdownMillis;
    public long tickIntervalMillis;
    public TextView countdownText;
    public int finishedBackgroundRes;
    public LinearLayout actionButton;
    public TextView confirmButton;
    public TextView headerText;
    /**
     * Defaults to false; when true, every onShow prepares and starts a new countdown.
     */
    public boolean autoStart;
    public ImageView iconImage;
    public ActionListener listener;
    public TextView messageText;
    public TextView titleText;

    public CountdownDialog(Context context,
                           String title, String message, String action, String header) {
        // setContentView must run before initViews, because the findViewById lookups there need
        // the inflated layout.
        super(context, R.style.CountdownDialogTheme);

        setContentView(R.layout.dialog_countdown);

        this.context = context;
        initViews();
        // The title argument goes to the view with id dialog_title, and the header argument goes
        // to dialog_hint.
        setHeaderText(title);
        setMessageText(message);
        setConfirmText(action);
        setTitleText(header);
    }

    /**
     * Static accessors that the timer's anonymous subclass uses to reach this dialog's views and
     * background.
     */
    public static TextView getCountdownText(CountdownDialog dialog) {
        return dialog.countdownText;
    }

    public static int getFinishedBackgroundRes(CountdownDialog dialog) {
        return dialog.finishedBackgroundRes;
    }

    public static LinearLayout getActionButton(CountdownDialog dialog) {
        return dialog.actionButton;
    }

    @Override
    public void dismiss() {
        // Any Throwable from the framework dismiss is swallowed, so closing never propagates a
        // failure to the caller.
        try {
            super.dismiss();
        } catch (Throwable ignored) {
        }
    }

    public void startCountdown() {
        // Until prepareCountdown has created a timer, or if the layout has no countdown label,
        // this call does nothing.
        if (countdownText == null || countdownTimer == null) {
            return;
        }
        TextView textView = countdownText;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        CountDownTimer countDownTimer = countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setListener(ActionListener listener) {
        // The confirm and action click handlers, and the show and dismiss callbacks, exist only
        // after this call, so autoStart has no effect until it is made.
        this.listener = listener;
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this);
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(this);
        }

        setOnDismissListener(this);
        setOnShowListener(this);
    }

    public void setIcon(int iconRes) {
        if (iconImage != null) {
            ImageView imageView = iconImage;
            if (imageView != null) {
                imageView.setImageResource(iconRes);
            }
            ImageView image = iconImage;
            if (image != null) {
                image.setVisibility(View.VISIBLE);
            }
        }
    }

    public void prepareCountdown() {
        // 2,000 ms with a 100 ms interval gives about twenty onTick calls before onFinish.
        countdownMillis = 2_000L;
        tickIntervalMillis = 100L;
        LinearLayout button = actionButton;
        if (button != null) {
            button.setBackgroundResource(activeBackgroundRes);
        }
        LinearLayout clickable = actionButton;
        if (clickable != null) {
            // The button stays unclickable until onFinish. setOnClickListener makes a view
            // clickable again, so setListener should not be called after this.
            clickable.setClickable(false);
        }

        final String formatText = context.getString(R.string.countdown_format);
        this.countdownTimer = new CountDownTimer(countdownMillis, tickIntervalMillis) {
            @Override
            public void onFinish() {
                TextView countdownTextView = CountdownDialog.this.getCountdownText(CountdownDialog.this);
                if (countdownTextView != null) {
                    countdownTextView.setVisibility(View.GONE);
                }
                LinearLayout actionButtonView = CountdownDialog.this.getActionButton(CountdownDialog.this);
                if (actionButtonView != null) {
                    actionButtonView.setBackgroundResource(CountdownDialog.this.getFinishedBackgroundRes(CountdownDialog.this));
                }
                LinearLayout clickableView = CountdownDialog.this.getActionButton(CountdownDialog.this);
                if (clickableView != null) {
                    clickableView.setClickable(true);
                }
            }

            @Override
            public void onTick(long ticksRemaining) {
                // Whole seconds left plus one: 1,950 ms gives 1 + 1 = 2 and 950 ms gives 0 + 1 =
                // 1, so the label never reads 0 while ticking.
                int secondsRemaining = (int) (ticksRemaining / 1_000L);
                int elapsedSeconds = secondsRemaining + 1;
                // Locale.US keeps the digits ASCII whatever the device locale; the copyOf wrapper
                // passes a one-element argument array.
                String str = String.format(
                        Locale.US,
                        formatText,
                        Arrays.copyOf(new Object[]{Integer.valueOf(elapsedSeconds)}, 1)
                );
                StringDecoder.decode(new byte[0], new byte[0]);
                TextView countdownTextView = CountdownDialog.this.getCountdownText(CountdownDialog.this);
                if (countdownTextView != null) {
                    countdownTextView.setText(str);
                }
            }
        };
    }

    public void setAutoStart(boolean enabled) {
        this.autoStart = enabled;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's id picks the outcome: the action button confirms, and both the
        // confirm and close buttons cancel. With no listener set, clicks are ignored.
        int viewId = view.getId();
        if (viewId == R.id.dialog_action) {
            ActionListener actionListener = listener;
            if (actionListener != null && actionListener != null) {
                actionListener.onConfirm();
            }
        } else if (viewId == R.id.dialog_confirm) {
            ActionListener actionListener = listener;
            if (actionListener != null && actionListener != null) {
                actionListener.onCancel();
            }
        } else if (viewId == R.id.dialog_close) {
            ActionListener actionListener = listener;
            if (actionListener != null && actionListener != null) {
                actionListener.onCancel();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // This runs on every dismissal, including one the listener triggers after onConfirm or
        // onCancel, so a single click can produce two callbacks.
        ActionListener actionListener = listener;
        if (actionListener != null && actionListener != null) {
            actionListener.onDismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (autoStart) {
            prepareCountdown();
            startCountdown();
        }
    }

    @Override
    public void show() {
        // Only shown while attached to a live activity
        Context ctx = context;
        // With a non-Activity context or a finishing activity, show() does nothing and no show
        // callback fires.
        if (ctx instanceof Activity) {
            if (!((Activity) ctx).isFinishing()) {
                super.show();
            }
        }
    }

    public void setConfirmText(String text) {
        TextView btn = confirmButton;
        if (btn != null) {
            btn.setText(text);
        }
    }

    public void setHeaderText(String text) {
        TextView header = headerText;
        if (header != null) {
            header.setText(text);
        }
    }

    public void initViews() {
        // The close button gets this dialog as its click handler right away, but its clicks reach
        // no listener until setListener is called.
        findViewById(R.id.dialog_close).setOnClickListener(this);
        iconImage = findViewById(R.id.dialog_icon);
        headerText = findViewById(R.id.dialog_title);
        messageText = findViewById(R.id.dialog_message);
        confirmButton = findViewById(R.id.dialog_confirm);
        actionButton = findViewById(R.id.dialog_action);
        titleText = findViewById(R.id.dialog_hint);
        countdownText = findViewById(R.id.dialog_countdown);

        activeBackgroundRes = R.drawable.bg_countdown_running;
        finishedBackgroundRes = R.drawable.bg_countdown_finished;
    }

    public void setMessageText(String text) {
        TextView msg = messageText;
        if (msg != null) {
            msg.setText(text);
        }
    }
}
