package dradaRo.cysaTro.oioymmD.carrier;

import android.content.Context;

/** System services looked up by name, null when the lookup fails. */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static Object getSystemServiceByName(Context context, String name) {
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
