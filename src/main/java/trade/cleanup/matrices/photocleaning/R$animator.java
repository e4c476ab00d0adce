/*
 * An empty final class; it defines no constants for other code to use.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$animator {
}
