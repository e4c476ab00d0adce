/*
 * Declares ten string resource IDs as int constants, each valued at the number in its name.
 */
package trade.cleanup.matrices.videocleaning;

/** aapt-generated resource constants. */
public final class R$string {
    /**
     * None of these values, which range from 2131821869 to 2131821891, matches the recycle
     * package's string constant 2131821868.
     */
    public static final int stringRes2131821876 = 2131821876;
    public static final int stringRes2131821891 = 2131821891;
    public static final int stringRes2131821879 = 2131821879;
    public static final int stringRes2131821870 = 2131821870;
    public static final int stringRes2131821887 = 2131821887;
    public static final int stringRes2131821878 = 2131821878;
    public static final int stringRes2131821869 = 2131821869;
    public static final int stringRes2131821888 = 2131821888;
    public static final int stringRes2131821877 = 2131821877;
    public static final int stringRes2131821885 = 2131821885;
}
