/*
 * Declares no members, so no values can be read from it.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$xml {
}
