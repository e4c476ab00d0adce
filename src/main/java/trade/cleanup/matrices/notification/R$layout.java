/*
 * A single layout resource ID, handed to setContentView or LayoutInflater.inflate.
 */
package trade.cleanup.matrices.notification;

public final class R$layout {
    public static final int notify_allow_layout = 2131493371;
}
