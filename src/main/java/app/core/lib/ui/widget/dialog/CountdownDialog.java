package app.core.lib.ui.widget.dialog;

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

import trade.cleanup.matrices.photocleaning.R;

public final class CountdownDialog extends Dialog
        implements View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {


    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public TextView confirmView;
    public  LinearLayout rootLayout;
    public TextView hintView;
    public  TextView countdownView;
    public final Context context;
    public DialogListener listener;
    public CountDownTimer countdownTimer;
    @DrawableRes public int backgroundRes;
    public int finishedBackgroundRes;
    public boolean countdownEnabled;


    public long totalMillis;
    public long tickMillis;


    public CountdownDialog(
            final Context context,
            final String title,
            final String message,
            final String confirm,
            final String hint) {

        super(context, R.style.CountdownDialogTheme);
        setContentView(R.layout.dialog_countdown);

        this.context = context;


        initViews();
        setTitleText(title);
        setMessageText(message);
        setConfirmText(confirm);
        setHint(hint);
    }

    public static final TextView getCountdownView(final CountdownDialog dialog) {
        return dialog.countdownView;
    }

    public static final int getFinishedBackgroundRes(final CountdownDialog dialog) {
        return dialog.finishedBackgroundRes;
    }

    public static final LinearLayout getRootLayout(final CountdownDialog dialog) {
        return dialog.rootLayout;
    }

    @Override
    public void show() {
        final Context managedContext = this.context;
        if (managedContext instanceof Activity) { // Check Context
            if (!((Activity) managedContext).isFinishing()) {

                super.show();
            }
        }
    }


    public void onClick(final View v) {
        DialogListener dialogListener;
        if (v.getId() == R.id.dialog_action) {
            dialogListener = this.listener;
            if (dialogListener != null) {
                if (dialogListener != null) {
                    dialogListener.onPrimaryClick();
                    return;
                }
                return;
            }
            return;
        }

        if (v.getId() == R.id.dialog_confirm) {
            dialogListener = this.listener;
            if (dialogListener != null) {
                if (dialogListener != null) {
                    dialogListener.onSecondaryClick();
                }

            }
        }

        if (v.getId() == R.id.dialog_close) {
            dialogListener = this.listener;
            if (dialogListener != null) {
                if (dialogListener != null) {
                    dialogListener.onSecondaryClick();
                }
            }
        }
    }

    public void onDismiss(final DialogInterface dialog) {
        final DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        }
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();

        } catch (Throwable th) {
        }
    }


    public void onShow(final DialogInterface dialog) {
        if (this.countdownEnabled) {
            this.setupCountdown();
            this.startCountdown();
        }
    }




    public final void initViews() {

        View closeB = findViewById(R.id.dialog_close);
        closeB.setOnClickListener(this);

        iconView = findViewById(R.id.dialog_icon);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        confirmView = findViewById(R.id.dialog_confirm);
        rootLayout = findViewById(R.id.dialog_action);
        hintView = findViewById(R.id.dialog_hint);
        countdownView = findViewById(R.id.dialog_countdown);

        backgroundRes = R.drawable.bg_countdown_running;
        finishedBackgroundRes = R.drawable.bg_countdown_finished;
    }



    // Locks the action layout and prepares a 2 second countdown that unlocks it.
    public final void setupCountdown() {


        totalMillis = 2000L;
        tickMillis = 100L;

        final LinearLayout root = this.rootLayout;
        if (null != root) {
            root.setBackgroundResource(backgroundRes);
        }

        final LinearLayout root2 = this.rootLayout;
        if (null != root2) {
            root2.setClickable(false);
        }

        final String format = this.context.getString(R.string.countdown_format);
        final DialogCountdownTimer countdownTimer = new DialogCountdownTimer(
               format,
                this,
                totalMillis,
                tickMillis);

        this.countdownTimer = countdownTimer;
    }



    public final void startCountdown() {

        TextView textView = this.countdownView;
        if (textView != null) {

            CountDownTimer timer = this.countdownTimer;
            if (timer != null) {

                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }

                timer = this.countdownTimer;
                if (timer != null) {
                    timer.start();
                }
            }
        }
    }


    public final void setIconResource(final int resId) {
        ImageView view = this.iconView;
        if (view != null) {


            view = this.iconView;
            if (view != null) {
                view.setImageResource(resId);
            }

            view = this.iconView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }


    public final void setTitleText(String msg) {


        final TextView title = titleView;
        if (title != null) {

            title.setText(msg);
        }
    }



    public final void setMessageText(String msg) {


        final TextView view = messageView;
        if (view != null) {
                view.setText(msg);
        }
    }


    public final void setConfirmText(String msg) {


        TextView view = confirmView;
        if (view != null) {


            view.setText(msg);
        }
    }


    public final void setHint(String msg) {


        TextView view = hintView;
        if (view != null) {
                view.setText(msg);
        }
    }


    public final void setListener(final DialogListener listener) {
        this.listener = listener;


        TextView view = confirmView;
        if (view != null) {

            view.setOnClickListener(this);
        }

        LinearLayout root = this.rootLayout;
        if (root != null) {

            root.setOnClickListener(this);
        }


          this.setOnDismissListener(this);
        this.setOnShowListener(this);
    }

    public final void setCountdownEnabled(boolean value) {
        this.countdownEnabled = value;
    }

    public interface DialogListener {
        void onPrimaryClick();

        void onSecondaryClick();

        void onDismiss();
    }
}
