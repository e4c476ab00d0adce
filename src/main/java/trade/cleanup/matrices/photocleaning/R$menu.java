/*
 * An empty final class with no values to reference.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$menu {
}
