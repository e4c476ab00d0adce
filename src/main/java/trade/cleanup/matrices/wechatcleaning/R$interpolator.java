/*
 * Declares neither fields nor methods, because the body is empty.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$interpolator {
}
