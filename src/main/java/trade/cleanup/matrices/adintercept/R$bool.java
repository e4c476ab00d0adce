/*
 * Final class holding no boolean or other constants at all.
 */
package trade.cleanup.matrices.adintercept;

public final class R$bool {
}
