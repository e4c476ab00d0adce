/*
 * Two int constants that differ by one, each named after its value.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$color {
    public static final int color_2131100255 = 2131100255;
    public static final int color_2131100254 = 2131100254;
}
