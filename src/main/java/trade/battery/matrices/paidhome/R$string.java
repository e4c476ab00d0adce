/*
 * Generated resource ID holder for a single string used by this package.
 */
package trade.battery.matrices.paidhome;

public final class R$string {
    public static final int stringMain = 2131821664;
}
