/*
 * Declares no constants, so no XML resource ID can be referenced through it.
 */
package trade.cleanup.matrices.cameradection;

public final class R$xml {
}
