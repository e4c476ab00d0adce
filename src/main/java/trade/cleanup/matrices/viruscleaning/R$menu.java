/*
 * Empty final class that declares neither fields nor methods.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$menu {
}
