/*
 * Holds dimension resource IDs of type 0x07, so 0x7f070620 equals 2131166752.
 */
package trade.cleanup.matrices.cameradection;

public final class R$dimen {
    public static final int dimen_7f070620 = 2131166752;
    public static final int dimen_7f0703d4 = 2131166164;
    public static final int dimen_7f070051 = 2131165265;
}
