/*
 * An empty final class that defines no constants.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$dimen {
}
