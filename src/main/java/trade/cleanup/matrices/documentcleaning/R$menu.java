/*
 * Declares an empty final class holding no constants or behaviour.
 */
package trade.cleanup.matrices.documentcleaning;

public final class R$menu {
}
