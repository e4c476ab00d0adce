/*
 * Holds one dimension resource ID constant for this module.
 */
package trade.cleanup.matrices.main;

public final class R$dimen {
    public static final int dimen_2131166008 = 2131166008;

    public R$dimen() {
    }
}
