package dradaRo.cysaTro.oioymmD.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;

import sdk.core.AppContextHolder;

/** The SIM and network operator, read once from the telephony service and kept. */
public final class CarrierInfo {
    private static volatile String networkOperator;
    private static volatile String simOperator;

    private CarrierInfo() {
    }

    private static TelephonyManager telephony(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether a usable SIM card is in the device. */
    public static boolean hasSim(Context context) {
        TelephonyManager tm = telephony(context);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static String getCachedNetworkOperator() {
        if (networkOperator == null) {
            TelephonyManager tm = telephony(AppContextHolder.getContext());
            networkOperator = tm == null || tm.getNetworkOperator() == null ? "" : tm.getNetworkOperator();
        }
        return networkOperator;
    }

    public static String getCachedSimOperator() {
        if (simOperator == null) {
            TelephonyManager tm = telephony(AppContextHolder.getContext());
            simOperator = tm == null || tm.getSimOperator() == null ? "" : tm.getSimOperator();
        }
        return simOperator;
    }
}
