/*
 * Holds one int constant; its name 0x7f030000 equals 2130903040.
 */
package trade.cleanup.matrices.adintercept;

public final class R$array {
    public static final int res_0x7f030000 = 2130903040;
}
