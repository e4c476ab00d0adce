/*
 * Holds three public static final int constants under color-prefixed names.
 */
package trade.battery.matrices.batteryanalysis;

public final class R$color {
    public static final int color_7f0600b0 = 2131099824;
    public static final int color_7f0600ae = 2131099822;
    public static final int color_7f0600a9 = 2131099817;
}
