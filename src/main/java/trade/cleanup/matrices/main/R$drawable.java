/*
 * Holds 27 drawable resource ID constants for this module. Each one can be passed to calls such as
 * ImageView.setImageResource or Context.getDrawable.
 */
package trade.cleanup.matrices.main;

/**
 * The class is final and has only static members, so it serves purely as a namespace. Reach its
 * constants through the class name.
 */
public final class R$drawable {
    /**
     * The name only repeats the numeric value, so it does not tell you which image it refers to.
     * Check the resource before swapping one constant for another.
     */
    public static final int drawable_2131231927 = 2131231927;
    public static final int drawable_2131231915 = 2131231915;
    public static final int drawable_2131231846 = 2131231846;
    public static final int drawable_2131231930 = 2131231930;
    public static final int drawable_2131231959 = 2131231959;
    public static final int drawable_2131231900 = 2131231900;
    public static final int drawable_2131231967 = 2131231967;
    /**
     * Values are not listed in order. For example, 2131231897 follows 2131231967, so a constant's
     * position in the class means nothing.
     */
    public static final int drawable_2131231897 = 2131231897;
    public static final int drawable_2131231893 = 2131231893;
    public static final int drawable_2131231960 = 2131231960;
    public static final int drawable_2131231924 = 2131231924;
    public static final int drawable_2131231961 = 2131231961;
    public static final int drawable_2131231845 = 2131231845;
    public static final int drawable_2131231895 = 2131231895;
    public static final int drawable_2131231909 = 2131231909;
    public static final int drawable_2131231925 = 2131231925;
    public static final int drawable_2131231892 = 2131231892;
    public static final int drawable_2131231899 = 2131231899;
    public static final int drawable_2131231821 = 2131231821;
    public static final int drawable_2131231942 = 2131231942;
    public static final int drawable_2131231923 = 2131231923;
    public static final int drawable_2131231958 = 2131231958;
    public static final int drawable_2131231896 = 2131231896;
    public static final int drawable_2131231908 = 2131231908;
    public static final int drawable_2131231898 = 2131231898;
    public static final int drawable_2131231868 = 2131231868;
    public static final int drawable_2131231894 = 2131231894;

    /**
     * The public constructor creates an object with no state; no constant depends on an instance.
     */
    public R$drawable() {
    }
}
