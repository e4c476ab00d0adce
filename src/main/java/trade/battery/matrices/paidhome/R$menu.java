/*
 * Generated resource ID holder for menus, with no entries defined.
 */
package trade.battery.matrices.paidhome;

public final class R$menu {
}
