/*
 * Declares an empty holder class for plurals resources, relying on Java's implicit constructor.
 */
package trade.cleanup.matrices.main;

public final class R$plurals {
}
