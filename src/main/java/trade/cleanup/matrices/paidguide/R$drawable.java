/*
 * Drawable resource IDs for the paidguide screens, listed in ascending value order. Each int names
 * an image or shape resource and draws nothing by itself. Pass it to setImageResource or
 * setBackgroundResource, or resolve it with ContextCompat.getDrawable. As compile-time constants
 * they are inlined into every class that reads them, so a changed value reaches those classes only
 * when they are recompiled.
 */
package trade.cleanup.matrices.paidguide;

public final class R$drawable {
    public static final int ad = 2131231405;
    public static final int ad_btn_bg = 2131231406;
    public static final int ad_general_list_bg = 2131231948;
    public static final int ad_temporary_layer = 2131231953;
    public static final int bg_box = 2131231998;
    public static final int bottom_navigation_bg = 2131232002;
    public static final int btn_disable_bg = 2131232003;
    public static final int btn_red_bg = 2131232004;
    public static final int charge_item_know_more_btn_bg = 2131232005;
    public static final int circle_temparature_img = 2131232009;
    public static final int comm_list_item_bg = 2131232012;
    public static final int dadu_pin_black = 2131232013;
    public static final int dialog_bg = 2131232017;
    /**
     * ic_ad and ad are separate resources with unrelated IDs. Swapping them still compiles,
     * because both are plain ints.
     */
    public static final int ic_ad = 2131232019;
    public static final int ic_add_bg = 2131232020;
    public static final int ic_add_gray = 2131232023;
    public static final int ic_add_red = 2131232024;
    public static final int ic_add_shortcut = 2131232026;
    public static final int ic_arrow_drop_down_black_24dp = 2131232028;
    public static final int ic_bg3 = 2131232033;
    public static final int ic_btn_bg = 2131232048;
    public static final int ic_cancel_red_24dp = 2131232051;
    public static final int ic_check_gray = 2131232052;
    public static final int ic_check_red = 2131232053;
    public static final int ic_check_red_bg = 2131232054;
    public static final int ic_check_red_circle_bg = 2131232055;
    public static final int ic_check_white = 2131232056;
    /**
     * ic_check_white_bg and ic_check_white_bg2 differ by one in value but name distinct drawables.
     */
    public static final int ic_check_white_bg = 2131232057;
    public static final int ic_check_white_bg2 = 2131232058;
    public static final int ic_close_black_24dp = 2131232064;
    public static final int ic_fingerprint_black_24dp = 2131232073;
    public static final int ic_fingerprint_lock = 2131232074;
    public static final int ic_folder_white_24dp = 2131232075;
    public static final int ic_hide_apps = 2131232076;
    public static final int ic_hidden_apps = 2131232077;
    public static final int ic_minus_frame = 2131232101;
    public static final int ic_payment_arrow_gpay = 2131232112;
    public static final int ic_remove_bg = 2131232113;
    public static final int ic_remove_lock = 2131232116;
    public static final int privacy = 2131233038;
}
