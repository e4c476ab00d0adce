/*
 * Layout resource IDs for the paidguide screens, listed in ascending value. Each is passed to
 * Activity.setContentView or LayoutInflater.inflate, which builds the view tree whose children
 * carry the IDs in R$id. findViewById works only after that inflation. As constant ints they are
 * inlined into referencing classes at compile time.
 */
package trade.cleanup.matrices.paidguide;

public final class R$layout {
    public static final int activity_captured = 2131493327;
    public static final int activity_charge_details = 2131493377;
    public static final int activity_charge_temparature = 2131493378;
    public static final int activity_charging_error_view = 2131493379;
    public static final int activity_charging_full_view = 2131493380;
    public static final int activity_check_permission_view = 2131493382;
    public static final int activity_custom_wrap = 2131493383;
    public static final int activity_feedback_view = 2131493384;
    public static final int activity_full_screen = 2131493385;
    public static final int activity_full_screen_ad = 2131493386;
    public static final int activity_general_list_view = 2131493387;
    public static final int activity_home_view = 2131493388;
    public static final int activity_temporary_layer = 2131493389;
    public static final int activity_user_guide = 2131493390;
    public static final int activity_welcome_accessibility = 2131493391;
    /**
     * ad_item_swipe_view and ad_item_swipe_view_dialog are separate layouts with adjacent values,
     * and inflating the wrong one still compiles.
     */
    public static final int ad_item_swipe_view = 2131493394;
    public static final int ad_item_swipe_view_dialog = 2131493395;
    public static final int autoopt_setting_guide_layout = 2131493396;
    public static final int charging_type_item = 2131493397;
    public static final int check_item = 2131493398;
    public static final int check_item_fast = 2131493399;
    public static final int comm_top_ad_swipe_view = 2131493400;
    public static final int full_recomend_ad_layout = 2131493401;
    public static final int full_screen_ad_item = 2131493402;
    public static final int full_screen_ad_split_layout = 2131493403;
    public static final int full_screen_split_layout_temp = 2131493405;
    public static final int full_title_layout = 2131493516;
}
