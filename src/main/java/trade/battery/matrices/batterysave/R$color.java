/*
 * Holds four int constants, color01 to color04, each a fixed static value.
 */
package trade.battery.matrices.batterysave;

public final class R$color {
    public static final int color01 = 2131099883;
    public static final int color02 = 2131099875;
    public static final int color03 = 2131099873;
    public static final int color04 = 2131099885;
}
