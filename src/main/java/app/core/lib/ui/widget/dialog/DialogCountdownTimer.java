package app.core.lib.ui.widget.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;

import java.util.Locale;

/**
 * Shows the remaining seconds of a {@link CountdownDialog} and unlocks its action when done.
 */
public final class DialogCountdownTimer extends CountDownTimer {

    public final String format;

    public final CountdownDialog dialog;

    public DialogCountdownTimer(
            final String format,
            final CountdownDialog dialog,
            final long totalMillis,
            final long intervalMillis
    ) {
        super(totalMillis, intervalMillis);
        this.format = format;
        this.dialog = dialog;
    }


    @Override
    public void onTick(final long millisUntilFinished) {
        final String formattedTime = String.format(
                Locale.US,
                format,
                (((int) (millisUntilFinished / 1000)) + 1)
        );
        // The decoded value is not used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final TextView countdown = CountdownDialog.getCountdownView(dialog);
        if (countdown != null) {
            countdown.setText(formattedTime);
        }
    }


    // Finished cd
    @Override
    public void onFinish() {

        final TextView countdown = CountdownDialog.getCountdownView(dialog);
        if (countdown != null) {
            countdown.setVisibility(View.GONE);
        }

        final LinearLayout root = CountdownDialog.getRootLayout(dialog);
        if (root != null) {

            root.setBackgroundResource(
                    CountdownDialog.getFinishedBackgroundRes(dialog));
        }

        final LinearLayout root2 = CountdownDialog.getRootLayout(dialog);
        if (root2 != null) {

            root2.setClickable(true);
        }
    }
}
