/*
 * Holds color resource IDs with type byte 0x06, so 0x7f060298 equals 2131100312.
 */
package trade.cleanup.matrices.cameradection;

public final class R$color {
    public static final int color_7f060298 = 2131100312;
    public static final int color_7f06005a = 2131099738;
    public static final int color_7f060059 = 2131099737;
    public static final int color_7f060299 = 2131100313;
}
