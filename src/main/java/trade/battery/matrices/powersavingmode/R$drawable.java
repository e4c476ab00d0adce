/*
 * Holds five int constants, each named by its value in hex, so 0x7f080661 is 2131232353.
 */
package trade.battery.matrices.powersavingmode;

public final class R$drawable {
    public static final int res_0x7f080663 = 2131232355;
    public static final int res_0x7f080662 = 2131232354;
    public static final int res_0x7f080685 = 2131232389;
    public static final int res_0x7f080661 = 2131232353;
    public static final int res_0x7f080683 = 2131232387;
}
