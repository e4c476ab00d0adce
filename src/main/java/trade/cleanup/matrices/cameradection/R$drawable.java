/*
 * Holds drawable resource IDs for the app package. Each value is an int whose top byte 0x7f marks
 * the package, whose next byte 0x08 marks the drawable type, and whose low 16 bits give the entry
 * index. Callers pass these constants to resource lookups instead of writing the raw numbers.
 */
package trade.cleanup.matrices.cameradection;

public final class R$drawable {
    /**
     * Worked value: 0x7f080877 is 2130706432 plus 8×65536 plus 2167, which gives 2131232887, so
     * its entry index is 2167.
     */
    public static final int drawable_7f080877 = 2131232887;
    public static final int drawable_7f080316 = 2131231510;
    public static final int drawable_7f080729 = 2131232553;
    public static final int drawable_7f08031e = 2131231518;
    public static final int drawable_7f080319 = 2131231513;
    public static final int drawable_7f080315 = 2131231509;
    public static final int drawable_7f08031b = 2131231515;
    public static final int drawable_7f080876 = 2131232886;
    public static final int drawable_7f080318 = 2131231512;
    public static final int drawable_7f08070d = 2131232525;
    public static final int drawable_7f080312 = 2131231506;
    public static final int drawable_7f0808da = 2131232986;
    public static final int drawable_7f08031c = 2131231516;
    public static final int drawable_7f080781 = 2131232641;
    public static final int drawable_7f080325 = 2131231525;
    public static final int drawable_7f080317 = 2131231511;
    public static final int drawable_7f08031a = 2131231514;
}
