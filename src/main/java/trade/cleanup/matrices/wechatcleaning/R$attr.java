/*
 * Final class whose body is empty, offering no constants.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$attr {
}
