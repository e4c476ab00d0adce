/*
 * View IDs for the notification screens, each passed to findViewById to reach a widget in an
 * inflated layout.
 */
package trade.cleanup.matrices.notification;

public final class R$id {
    public static final int listView = 2131298545;
    public static final int mute_allow_checkbox = 2131298626;
    public static final int mute_desc = 2131298430;
    public static final int notifyInfo = 2131298375;
    public static final int notify_app_name_text = 2131298589;
    /**
     * Same value as notify_arrow in the paidguide R$id, so both names reach one view.
     */
    public static final int notify_arrow = 2131298640;
    public static final int notify_reply_edit = 2131296484;
    public static final int notify_text = 2131296472;
}
