/*
 * One style resource ID, applied as a theme or a view style.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$style {
    public static final int activity_uninstall_pop = 2131886960;
}
