/*
 * Holds two animation resource IDs, each packed as package byte 0x7f, type byte 0x01 and a 16-bit
 * entry index.
 */
package trade.cleanup.matrices.cameradection;

public final class R$anim {
    public static final int anim_7f01001e = 2130771998;
    public static final int anim_7f01001d = 2130771997;
}
