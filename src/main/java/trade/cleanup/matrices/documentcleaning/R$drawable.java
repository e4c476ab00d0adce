/*
 * Holds eight public int constants, drawableResId01 through drawableResId08, and nothing else.
 */
package trade.cleanup.matrices.documentcleaning;

public final class R$drawable {

    /**
     * Values range from 2131231718 to 2131231736 with gaps and do not follow suffix order. Callers
     * should use names, not arithmetic on the numbers.
     */
    public static final int drawableResId01 = 2131231722;
    public static final int drawableResId02 = 2131231733;
    public static final int drawableResId03 = 2131231719;
    public static final int drawableResId04 = 2131231736;
    public static final int drawableResId05 = 2131231726;
    public static final int drawableResId06 = 2131231718;
    public static final int drawableResId07 = 2131231724;
    public static final int drawableResId08 = 2131231735;
}
