/*
 * Holds four public int constants, mipmapResId01 through mipmapResId04, with no behaviour. Name
 * order does not match value order.
 */
package trade.cleanup.matrices.deepcleaning;

public final class R$mipmap {

    public static final int mipmapResId01 = 2131623964;
    public static final int mipmapResId02 = 2131623946;
    public static final int mipmapResId03 = 2131623941;
    public static final int mipmapResId04 = 2131623965;
}
