/*
 * Holds forty-nine public static final int constants, viewId01 through viewId49, for other classes
 * to read by name. No methods or state exist, so there is no call order. Each field is set from an
 * int literal, which makes every one a compile-time constant.
 */
package trade.cleanup.matrices.deepcleaning;

/**
 * Being final blocks subclassing. With no constructor declared, Java supplies an implicit public
 * no-argument one, so instances can be made but carry no instance state.
 */
public final class R$id {

    /**
     * A literal-initialised static final int is copied into the code that references it. Changing
     * a value here does not reach callers built earlier until they are rebuilt. The same property
     * lets these names serve as switch case labels.
     */
    public static final int viewId01 = 2131297076;
    public static final int viewId02 = 2131297024;
    public static final int viewId03 = 2131296471;
    public static final int viewId04 = 2131298622;
    public static final int viewId05 = 2131297689;
    public static final int viewId06 = 2131298520;
    /**
     * The numeric suffix does not follow value order. viewId01 is 2131297076 while viewId03 is
     * 2131296471, so code must not sort or index these by name and expect ordered values.
     */
    public static final int viewId07 = 2131298412;
    public static final int viewId08 = 2131297757;
    public static final int viewId09 = 2131298439;
    public static final int viewId10 = 2131298640;
    public static final int viewId11 = 2131298393;
    public static final int viewId12 = 2131296961;
    public static final int viewId13 = 2131297929;
    public static final int viewId14 = 2131296677;
    public static final int viewId15 = 2131298185;
    public static final int viewId16 = 2131296577;
    public static final int viewId17 = 2131297796;
    public static final int viewId18 = 2131297050;
    public static final int viewId19 = 2131297797;
    public static final int viewId20 = 2131296469;
    public static final int viewId21 = 2131296625;
    public static final int viewId22 = 2131298723;
    public static final int viewId23 = 2131298328;
    public static final int viewId24 = 2131298380;
    public static final int viewId25 = 2131297006;
    public static final int viewId26 = 2131297075;
    public static final int viewId27 = 2131298402;
    public static final int viewId28 = 2131296567;
    public static final int viewId29 = 2131296960;
    public static final int viewId30 = 2131296465;
    public static final int viewId31 = 2131297690;
    public static final int viewId32 = 2131298044;
    public static final int viewId33 = 2131297035;
    public static final int viewId34 = 2131298254;
    public static final int viewId35 = 2131298637;
    public static final int viewId36 = 2131297726;
    public static final int viewId37 = 2131298593;
    public static final int viewId38 = 2131298567;
    public static final int viewId39 = 2131296672;
    public static final int viewId40 = 2131297950;
    public static final int viewId41 = 2131298064;
    public static final int viewId42 = 2131298716;
    public static final int viewId43 = 2131296975;
    public static final int viewId44 = 2131296857;
    public static final int viewId45 = 2131298074;
    public static final int viewId46 = 2131296474;
    public static final int viewId47 = 2131298596;
    public static final int viewId48 = 2131296585;
    /**
     * The largest value here, 2131298723 in viewId22, stays below Integer.MAX_VALUE (2147483647),
     * so every literal fits an int without overflow.
     */
    public static final int viewId49 = 2131298578;
}
