/*
 * Gives four dimension resource IDs, 0x7f070059 through 0x7f07005c, for size lookups; for example
 * 0x7f070059 = 0x7f070000 (2131165184) + 89 = 2131165273.
 */
package trade.cleanup.matrices.duplicatefilecleaning;

public final class R$dimen {
    public static final int dimen_0x7f07005b;
    public static final int dimen_0x7f07005a;
    public static final int dimen_0x7f070059;
    public static final int dimen_0x7f07005c;

    static {
        dimen_0x7f07005b = 2131165275;
        dimen_0x7f07005a = 2131165274;
        dimen_0x7f070059 = 2131165273;
        dimen_0x7f07005c = 2131165276;
    }
}
