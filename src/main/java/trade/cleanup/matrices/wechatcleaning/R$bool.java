/*
 * No fields or methods are declared in this final class.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$bool {
}
