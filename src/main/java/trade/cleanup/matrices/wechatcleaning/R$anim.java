/*
 * Empty final class with no fields to reference.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$anim {
}
