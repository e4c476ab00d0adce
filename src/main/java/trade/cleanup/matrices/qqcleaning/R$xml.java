/*
 * An empty final class with no constants to use.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$xml {
}
