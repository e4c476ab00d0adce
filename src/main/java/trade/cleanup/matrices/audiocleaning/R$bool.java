/*
 * Declares an empty final class: no fields, methods or constants.
 */
package trade.cleanup.matrices.audiocleaning;

public final class R$bool {
}
