/*
 * No members at all, so the class only exists as a type.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$menu {
}
