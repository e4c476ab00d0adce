/*
 * Holds forty-three public static final int constants whose names are used as they stand. Java
 * inlines such compile-time constants into every class that reads them, so changing a value here
 * takes effect elsewhere only after those classes are recompiled.
 */
package trade.cleanup.matrices.audiocleaning;

public final class R$id {
    /**
     * Fields are not declared in value order; view_7f09097d through view_7f090981 hold the five
     * consecutive values 2131298685 to 2131298689.
     */
    public static final int view_7f09097d = 2131298685;

    public static final int view_7f090981 = 2131298689;

    /**
     * view_7f090692 to view_7f090695 hold consecutive values 2131297938 to 2131297941, though the
     * last three are declared near the end.
     */
    public static final int view_7f090692 = 2131297938;

    public static final int view_7f090980 = 2131298688;

    /**
     * view_7f09082e to view_7f090831 likewise run consecutively, from 2131298350 to 2131298353.
     */
    public static final int view_7f090830 = 2131298352;

    public static final int view_7f090831 = 2131298353;

    public static final int view_7f0905d4 = 2131297748;

    public static final int view_7f09082e = 2131298350;

    public static final int view_7f0901e0 = 2131296736;

    public static final int view_7f09089a = 2131298458;

    public static final int view_7f09016f = 2131296623;

    public static final int view_7f0901b0 = 2131296688;

    /**
     * view_7f0901de, view_7f0901df and view_7f0901e0 are consecutive, while view_7f0901e4 sits
     * four above the last.
     */
    public static final int view_7f0901de = 2131296734;

    public static final int view_7f0907c9 = 2131298249;

    public static final int view_7f0908e3 = 2131298531;

    public static final int view_7f09076f = 2131298159;

    public static final int view_7f09097f = 2131298687;

    public static final int view_7f090890 = 2131298448;

    public static final int view_7f09011d = 2131296541;

    public static final int view_7f090712 = 2131298066;

    public static final int view_7f090268 = 2131296872;

    public static final int view_7f0902c0 = 2131296960;

    public static final int view_7f09090b = 2131298571;

    public static final int view_7f09071e = 2131298078;

    public static final int view_7f0905e5 = 2131297765;

    public static final int view_7f090892 = 2131298450;

    public static final int view_7f09018d = 2131296653;

    public static final int view_7f090858 = 2131298392;

    public static final int view_7f09011b = 2131296539;

    public static final int view_7f09097e = 2131298686;

    public static final int view_7f090891 = 2131298449;

    public static final int view_7f0905e7 = 2131297767;

    public static final int view_7f09090a = 2131298570;

    public static final int view_7f0900db = 2131296475;

    public static final int view_7f09082f = 2131298351;

    /**
     * view_7f09088f to view_7f090892 run consecutively from 2131298447 to 2131298450.
     */
    public static final int view_7f09088f = 2131298447;

    public static final int view_7f090086 = 2131296390;

    public static final int view_7f0901df = 2131296735;

    public static final int view_7f090882 = 2131298434;

    public static final int view_7f090695 = 2131297941;

    public static final int view_7f090694 = 2131297940;

    public static final int view_7f090693 = 2131297939;

    public static final int view_7f0901e4 = 2131296740;
}
