/*
 * Declares an empty holder class for integer resource IDs.
 */
package trade.cleanup.matrices.main;

public final class R$integer {

    public R$integer() {
    }
}
