/*
 * Holds three distinct public static final int constants; callers inline their values.
 */
package trade.cleanup.matrices.audiocleaning;

public final class R$drawable {
    public static final int drawableResA = 2131231546;

    public static final int drawableResB = 2131231533;

    public static final int drawableResC = 2131231532;
}
