/*
 * An empty final class holding no constants.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$xml {
}
