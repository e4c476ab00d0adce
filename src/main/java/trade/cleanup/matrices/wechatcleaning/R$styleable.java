/*
 * Empty final class that declares no constants.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$styleable {
}
