/*
 * Declares no members, so nothing can be read from it.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$animator {
}
