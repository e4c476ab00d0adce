/*
 * Declares an empty final class: no fields, methods or constants.
 */
package trade.cleanup.matrices.app;

public final class R$layout {
}
