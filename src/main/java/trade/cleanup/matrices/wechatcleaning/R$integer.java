/*
 * Empty final class that defines no constants for callers.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$integer {
}
