/*
 * Unlike the viruscleaning package's class of this name, it declares no constants.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$raw {
}
