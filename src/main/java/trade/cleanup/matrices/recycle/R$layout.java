/*
 * Holds one layout resource ID as an int constant valued at the number in its name.
 */
package trade.cleanup.matrices.recycle;

/** aapt-generated resource constants. */
public final class R$layout {
    public static final int layoutRes2131493465 = 2131493465;
}
