/*
 * An empty final class offering nothing to reference.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$menu {
}
