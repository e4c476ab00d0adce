package app.battery.prompt;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.battery.matrices.batteryanalysis.R;

/** Asks the user to let the app keep running in the background, then runs the chosen action. */
public final class BatteryPrompt {
    public static final BatteryPrompt INSTANCE = new BatteryPrompt();

    private BatteryPrompt() {
    }

    public final void show(Activity activity, Function0<Unit> onAllow, Function0<Unit> onCancel) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.battery_prompt_message)
                .setPositiveButton(R.string.battery_prompt_allow, (dialog, which) -> onAllow.invoke())
                .setNegativeButton(R.string.battery_prompt_cancel, (dialog, which) -> onCancel.invoke())
                .show();
    }
}
