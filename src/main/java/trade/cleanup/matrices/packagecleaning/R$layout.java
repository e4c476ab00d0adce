/*
 * Layout resource IDs for package cleaning, each passed to setContentView or
 * LayoutInflater.inflate.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$layout {
    public static final int activity_full_clear = 2131493374;
    public static final int full_node = 2131493375;
    public static final int pop_full_dismiss = 2131493376;
    public static final int pop_uninstall_select_layout = 2131493372;
}
