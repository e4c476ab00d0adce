/*
 * Holds seven int constants filling the contiguous range 2131493232 to 2131493238, with no value
 * repeated.
 */
package trade.cleanup.matrices.audiocleaning;

public final class R$layout {
    /**
     * Letter order differs from value order: E is smallest, G largest.
     */
    public static final int layoutResA = 2131493234;

    public static final int layoutResB = 2131493237;

    public static final int layoutResC = 2131493233;

    public static final int layoutResD = 2131493236;

    public static final int layoutResE = 2131493232;

    public static final int layoutResF = 2131493235;

    public static final int layoutResG = 2131493238;
}
