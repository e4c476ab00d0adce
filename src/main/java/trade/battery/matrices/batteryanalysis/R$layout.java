/*
 * Holds six public int constants under layout-prefixed names; being static final with constant
 * initializers, they are compile-time constants.
 */
package trade.battery.matrices.batteryanalysis;

public final class R$layout {
    public static final int layout_7f0c0181 = 2131493249;
    public static final int layout_7f0c0184 = 2131493252;
    public static final int layout_7f0c0180 = 2131493248;
    public static final int layout_7f0c0183 = 2131493251;
    public static final int layout_7f0c017f = 2131493247;
    public static final int layout_7f0c0182 = 2131493250;
}
