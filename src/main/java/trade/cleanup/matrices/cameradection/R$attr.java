/*
 * Declares no constants, so no attribute resource ID can be referenced through it.
 */
package trade.cleanup.matrices.cameradection;

public final class R$attr {
}
