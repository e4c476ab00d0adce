/*
 * Holds seven color resource ID constants for this module. Each is a public static final int that
 * code passes wherever Android expects a color resource.
 */
package trade.cleanup.matrices.main;

public final class R$color {
    /**
     * These are compile-time constants, so their values are copied into every class that reads
     * them. Changing one here requires recompiling those callers.
     */
    public static final int color_2131099986 = 2131099986;
    public static final int color_2131100030 = 2131100030;
    public static final int color_2131099965 = 2131099965;
    public static final int color_2131100029 = 2131100029;
    public static final int color_2131099940 = 2131099940;
    public static final int color_2131100018 = 2131100018;
    public static final int notification_action_color_filter = 2131100035;

    public R$color() {
    }
}
