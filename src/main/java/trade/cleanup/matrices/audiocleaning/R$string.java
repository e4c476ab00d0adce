/*
 * Holds eight distinct int constants, inlined by the compiler into readers.
 */
package trade.cleanup.matrices.audiocleaning;

public final class R$string {
    /**
     * Letter order differs from value order: F is smallest, D largest, with gaps between values.
     */
    public static final int stringResA = 2131821167;

    public static final int stringResB = 2131821171;

    public static final int stringResC = 2131821164;

    public static final int stringResD = 2131821174;

    public static final int stringResE = 2131821169;

    public static final int stringResF = 2131821163;

    public static final int stringResG = 2131821168;

    public static final int stringResH = 2131821173;
}
