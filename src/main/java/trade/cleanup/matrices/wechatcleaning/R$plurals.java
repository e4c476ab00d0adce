/*
 * Final class with an empty body and nothing to reference.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$plurals {
}
