/*
 * One color resource ID, which must be resolved with getColor before it is used as an ARGB value.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$color {
    public static final int green = 2131100043;
}
