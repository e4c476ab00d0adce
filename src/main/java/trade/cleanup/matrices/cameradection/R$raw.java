/*
 * Holds one raw resource ID: 0x7f100000 has type 0x10 and entry 0, so it equals 2131755008.
 */
package trade.cleanup.matrices.cameradection;

public final class R$raw {
    public static final int raw_7f100000 = 2131755008;
}
