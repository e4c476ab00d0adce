/*
 * Holds fifty-five public static final int constants, stringResId01 through stringResId55, which
 * other classes read by name. No methods or mutable state exist, so there is no call order. Each
 * field is set from an int literal, so each is a compile-time constant.
 */
package trade.cleanup.matrices.deepcleaning;

/**
 * Final and without a declared constructor, the class gets an implicit public no-argument
 * constructor. Any instance carries no state because every field is static.
 */
public final class R$string {

    /**
     * Literal static final int values are inlined into referencing code. After any value changes,
     * callers must be rebuilt or they keep the old number. The same rule lets these names appear
     * as switch case labels.
     */
    public static final int stringResId01 = 2131822394;
    public static final int stringResId02 = 2131822026;
    public static final int stringResId03 = 2131822017;
    /**
     * Name order does not track value order. stringResId01 is 2131822394 but stringResId04 is
     * 2131820879, so code should not assume a higher suffix means a larger value.
     */
    public static final int stringResId04 = 2131820879;
    public static final int stringResId05 = 2131822300;
    public static final int stringResId06 = 2131822027;
    public static final int stringResId07 = 2131822241;
    public static final int stringResId08 = 2131822146;
    public static final int stringResId09 = 2131822031;
    public static final int stringResId10 = 2131822184;
    public static final int stringResId11 = 2131822302;
    public static final int stringResId12 = 2131822096;
    public static final int stringResId13 = 2131821155;
    public static final int stringResId14 = 2131822072;
    public static final int stringResId15 = 2131821123;
    public static final int stringResId16 = 2131822088;
    public static final int stringResId17 = 2131820882;
    public static final int stringResId18 = 2131822034;
    /**
     * Several values sit in a tight cluster while others lie far away. stringResId19, 29, 02, 06,
     * 34 and 40 are 2131822024 through 2131822029, while stringResId33 is 2131820875.
     */
    public static final int stringResId19 = 2131822024;
    public static final int stringResId20 = 2131822038;
    public static final int stringResId21 = 2131822483;
    public static final int stringResId22 = 2131820878;
    public static final int stringResId23 = 2131821121;
    public static final int stringResId24 = 2131822304;
    public static final int stringResId25 = 2131822393;
    public static final int stringResId26 = 2131822090;
    public static final int stringResId27 = 2131822094;
    public static final int stringResId28 = 2131822007;
    public static final int stringResId29 = 2131822025;
    public static final int stringResId30 = 2131822099;
    public static final int stringResId31 = 2131820881;
    public static final int stringResId32 = 2131821153;
    public static final int stringResId33 = 2131820875;
    public static final int stringResId34 = 2131822028;
    public static final int stringResId35 = 2131822306;
    public static final int stringResId36 = 2131822081;
    public static final int stringResId37 = 2131822020;
    public static final int stringResId38 = 2131822089;
    public static final int stringResId39 = 2131822301;
    public static final int stringResId40 = 2131822029;
    public static final int stringResId41 = 2131822298;
    public static final int stringResId42 = 2131822288;
    public static final int stringResId43 = 2131821122;
    public static final int stringResId44 = 2131822073;
    public static final int stringResId45 = 2131822083;
    public static final int stringResId46 = 2131822303;
    public static final int stringResId47 = 2131822006;
    public static final int stringResId48 = 2131821149;
    public static final int stringResId49 = 2131822084;
    public static final int stringResId50 = 2131822475;
    public static final int stringResId51 = 2131822479;
    public static final int stringResId52 = 2131820880;
    public static final int stringResId53 = 2131822299;
    public static final int stringResId54 = 2131821010;
    /**
     * stringResId55 closes the list at 2131822291. The largest value, 2131822483 in stringResId21,
     * is still well below Integer.MAX_VALUE, so no literal overflows int.
     */
    public static final int stringResId55 = 2131822291;
}
