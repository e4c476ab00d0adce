/*
 * One raw resource ID; openRawResource returns its bytes as an InputStream.
 */
package trade.cleanup.matrices.paidguide;

public final class R$raw {
    public static final int charging_animation = 2131755010;
}
