/*
 * Holds seven public int constants, layoutResId01 through layoutResId07, for reference elsewhere.
 */
package trade.cleanup.matrices.documentcleaning;

public final class R$layout {

    /**
     * The seven values cover the unbroken run 2131493294 to 2131493300, but in shuffled name
     * order.
     */
    public static final int layoutResId01 = 2131493296;
    public static final int layoutResId02 = 2131493299;
    public static final int layoutResId03 = 2131493295;
    public static final int layoutResId04 = 2131493298;
    public static final int layoutResId05 = 2131493294;
    public static final int layoutResId06 = 2131493297;
    public static final int layoutResId07 = 2131493300;
}
