/*
 * A final class with no members, so it supplies no values.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$anim {
}
