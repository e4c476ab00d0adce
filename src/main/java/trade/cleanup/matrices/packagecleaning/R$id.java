/*
 * View IDs for the package cleaning screens. findViewById returns null when the inflated layout
 * lacks the ID, so each ID must exist in the layout being searched.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$id {
    public static final int btn_open_full = 2131296485;
    public static final int btn_select_del = 2131296473;
    public static final int btn_yes = 2131296542;
    public static final int cb_select = 2131296960;
    public static final int cb_select_result = 2131296981;
    public static final int check_all = 2131298041;
    public static final int clear_btn = 2131298198;
    /**
     * Same value as detail_view in the paidguide R$id, so both classes refer to one view ID.
     */
    public static final int detail_view = 2131298522;
    public static final int icon = 2131298543;
    public static final int iv_delete_img = 2131298628;
    public static final int listview = 2131298740;
    public static final int listview_full = 2131298053;
    public static final int tv = 2131298059;
    public static final int tv_app_name = 2131298596;
    public static final int tv_des = 2131298597;
    public static final int tv_garbage_num = 2131298052;
}
