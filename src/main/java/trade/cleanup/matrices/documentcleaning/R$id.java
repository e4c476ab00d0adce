/*
 * Holds thirty-nine public static final int constants, viewId01 through viewId39, with no methods
 * or state. It shares its simple name with the R$id class in the sibling deepcleaning package, so
 * imports decide which set a caller gets.
 */
package trade.cleanup.matrices.documentcleaning;

/**
 * Final, with only an implicit public constructor. Instances hold nothing because all fields are
 * static.
 */
public final class R$id {

    /**
     * Same-named constants differ between packages. viewId01 here is 2131298056, while
     * deepcleaning's viewId01 is 2131297076, so mixing up the import silently yields a different
     * number.
     */
    public static final int viewId01 = 2131298056;
    public static final int viewId02 = 2131297938;
    public static final int viewId03 = 2131296623;
    public static final int viewId04 = 2131298066;
    public static final int viewId05 = 2131298688;
    public static final int viewId06 = 2131298249;
    /**
     * Literal-initialised static final ints are inlined into callers at build time. Changing a
     * value here needs callers rebuilt, and these names are usable as switch case labels.
     */
    public static final int viewId07 = 2131298689;
    public static final int viewId08 = 2131298686;
    public static final int viewId09 = 2131297748;
    public static final int viewId10 = 2131298447;
    public static final int viewId11 = 2131296740;
    public static final int viewId12 = 2131298531;
    public static final int viewId13 = 2131296733;
    public static final int viewId14 = 2131298392;
    public static final int viewId15 = 2131297940;
    public static final int viewId16 = 2131298434;
    public static final int viewId17 = 2131296475;
    public static final int viewId18 = 2131296735;
    public static final int viewId19 = 2131298684;
    public static final int viewId20 = 2131298685;
    public static final int viewId21 = 2131297767;
    public static final int viewId22 = 2131297941;
    public static final int viewId23 = 2131298687;
    public static final int viewId24 = 2131296688;
    public static final int viewId25 = 2131296872;
    public static final int viewId26 = 2131296443;
    public static final int viewId27 = 2131298078;
    public static final int viewId28 = 2131298449;
    public static final int viewId29 = 2131297939;
    public static final int viewId30 = 2131298570;
    public static final int viewId31 = 2131298159;
    public static final int viewId32 = 2131296736;
    public static final int viewId33 = 2131298448;
    public static final int viewId34 = 2131298450;
    public static final int viewId35 = 2131297765;
    public static final int viewId36 = 2131296799;
    public static final int viewId37 = 2131298458;
    public static final int viewId38 = 2131296653;
    /**
     * Suffix order does not match value order. viewId38 is 2131296653 while viewId37 is
     * 2131298458.
     */
    public static final int viewId39 = 2131296734;
}
