/*
 * Declares no constants, so no styleable attribute array or index can be referenced through it.
 */
package trade.cleanup.matrices.cameradection;

public final class R$styleable {
}
