/*
 * Declares no constants, so no animator resource ID can be referenced through it.
 */
package trade.cleanup.matrices.cameradection;

public final class R$animator {
}
