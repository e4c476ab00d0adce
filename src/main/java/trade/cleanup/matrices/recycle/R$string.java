/*
 * Holds one string resource ID as an int constant valued at the number in its name.
 */
package trade.cleanup.matrices.recycle;

/** aapt-generated resource constants. */
public final class R$string {
    public static final int stringRes2131821868 = 2131821868;
}
