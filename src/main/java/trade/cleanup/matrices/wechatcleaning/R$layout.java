/*
 * Holds eight int constants named after their values, running from 2131493483 to 2131493494. The
 * numbers 2131493486, 2131493487, 2131493490 and 2131493492 within that span have no constant
 * here.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$layout {
    public static final int layout_2131493485 = 2131493485;
    public static final int layout_2131493491 = 2131493491;
    public static final int layout_2131493484 = 2131493484;
    public static final int layout_2131493494 = 2131493494;
    public static final int layout_2131493489 = 2131493489;
    public static final int layout_2131493483 = 2131493483;
    public static final int layout_2131493488 = 2131493488;
    public static final int layout_2131493493 = 2131493493;
}
