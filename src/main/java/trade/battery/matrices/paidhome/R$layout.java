/*
 * Generated resource ID holder for a single layout used by this package.
 */
package trade.battery.matrices.paidhome;

public final class R$layout {
    public static final int layoutMain = 2131493413;
}
