/*
 * Holds two drawable resource IDs as int constants, each valued at the number in its name.
 */
package trade.cleanup.matrices.recycle;

/** aapt-generated resource constants. */
public final class R$drawable {
    public static final int drawableRes2131232427 = 2131232427;
    public static final int drawableRes2131232424 = 2131232424;
}
