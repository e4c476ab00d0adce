/*
 * One int constant whose name carries its own value.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$style {
    public static final int style_2131886970 = 2131886970;
}
