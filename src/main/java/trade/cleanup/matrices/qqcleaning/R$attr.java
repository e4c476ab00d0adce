/*
 * An empty final class with nothing to reference.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$attr {
}
