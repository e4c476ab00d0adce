/*
 * Empty final class; unlike its viruscleaning counterpart it declares no constants.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$dimen {
}
