/*
 * Holds eight int constants, each name ending in its own value. The values lie between 2131232474
 * and 2131232502, and the declaration order does not follow numeric order.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$drawable {
    public static final int drawable_2131232485 = 2131232485;
    public static final int drawable_2131232500 = 2131232500;
    public static final int drawable_2131232484 = 2131232484;
    public static final int drawable_2131232502 = 2131232502;
    public static final int drawable_2131232499 = 2131232499;
    public static final int drawable_2131232474 = 2131232474;
    public static final int drawable_2131232497 = 2131232497;
    public static final int drawable_2131232501 = 2131232501;
}
