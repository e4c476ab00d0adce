/*
 * Generated resource ID constants for four colors, referenced by code through R.color.
 */
package trade.battery.matrices.paidhome;

public final class R$color {
    public static final int colorSlot1 = 2131100130;
    public static final int colorSlot2 = 2131100129;
    public static final int colorSlot3 = 2131100127;
    public static final int colorSlot4 = 2131100135;
}
