/*
 * Color resource IDs for the paidguide screens. Each int only names a color, so resolve it through
 * ContextCompat.getColor or Resources.getColor before passing it to setTextColor or
 * setBackgroundColor. Those setters take an ARGB value and would treat the ID itself as one. The
 * fields are compile-time constants, so referencing classes copy the values when they compile.
 */
package trade.cleanup.matrices.paidguide;

public final class R$color {
    public static final int charge_details_gray = 2131100054;
    public static final int colorAccent = 2131100055;
    public static final int colorPrimary = 2131100057;
    public static final int colorPrimaryDark = 2131100060;
    public static final int color_main_bg = 2131100062;
    public static final int color_main_bottom_navigation = 2131100064;
    public static final int comm_actionbar_color = 2131100067;
    public static final int grep = 2131100069;
    public static final int ios_like_line = 2131100070;
    public static final int pin_des_color = 2131100072;
    public static final int pin_number_dark_blue = 2131100074;
    public static final int poin_black = 2131100076;
    public static final int poin_white = 2131100078;
    public static final int purger_header_blue = 2131100083;
    public static final int recommend_card_bg_color = 2131100085;
    public static final int rev_green = 2131100087;
    public static final int sub_title_color = 2131100089;
    public static final int switch_gray = 2131100090;
    public static final int switch_gray_dark = 2131100091;
    public static final int switch_gray_tone = 2131100092;
    public static final int switch_track = 2131100093;
    public static final int title_color = 2131100094;
    /**
     * trans and transparent hold different IDs, so editing one resource leaves the other
     * unchanged.
     */
    public static final int trans = 2131100095;
    public static final int transparent = 2131100097;
}
