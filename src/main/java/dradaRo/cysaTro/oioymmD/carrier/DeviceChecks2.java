package dradaRo.cysaTro.oioymmD.carrier;

import android.content.Context;

import java.util.Locale;

/** Whether the device is an international (not mainland-China) edition, judged by its locale's country. */
public final class DeviceChecks2 {
    private DeviceChecks2() {
    }

    public static boolean isAbroadEdition(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null && !"CN".equalsIgnoreCase(locale.getCountry());
    }
}
