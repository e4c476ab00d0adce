/*
 * Gives IDs for eight string resources, used with calls such as getString. The values range from
 * 0x7f11034c to 0x7f11035d and are not consecutive.
 */
package trade.cleanup.matrices.duplicatefilecleaning;

public final class R$string {
    public static final int string_0x7f11034f;
    public static final int string_0x7f110354;
    public static final int string_0x7f11034d;
    public static final int string_0x7f11035d;
    public static final int string_0x7f110353;
    public static final int string_0x7f11034c;
    public static final int string_0x7f110351;
    public static final int string_0x7f110359;

    static {
        // 0x7f11034f = 0x7f110000 (2131820544) + 0x34f (847) = 2131821391; each value here is its
        // field's hex in decimal.
        string_0x7f11034f = 2131821391;
        string_0x7f110354 = 2131821396;
        string_0x7f11034d = 2131821389;
        string_0x7f11035d = 2131821405;
        string_0x7f110353 = 2131821395;
        string_0x7f11034c = 2131821388;
        string_0x7f110351 = 2131821393;
        string_0x7f110359 = 2131821401;
    }
}
