/*
 * String resource IDs that getString turns into text. Each int is only a handle, so printing it
 * directly shows digits, not words.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$string {
    public static final int string_7f11040a = 2131821578;
    public static final int string_7f11040b = 2131821579;
    public static final int string_7f11040c = 2131821580;
    public static final int string_7f11040d = 2131821581;
    public static final int string_7f11040e = 2131821582;
    public static final int string_7f110413 = 2131821587;
    public static final int string_7f110414 = 2131821588;
    public static final int string_7f110418 = 2131821592;
}
