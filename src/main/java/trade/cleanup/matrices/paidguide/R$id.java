/*
 * View IDs for the paidguide screens, listed in ascending value with no value repeated inside the
 * class. findViewById takes such an ID and returns null when the current view tree has no view
 * carrying it, so an ID must appear in the layout being searched. Each is a static final int
 * constant, so it can also serve as a case label when a click handler switches on View.getId().
 */
package trade.cleanup.matrices.paidguide;

public final class R$id {
    public static final int ad_desc_text = 2131296342;
    /**
     * Fields named with id_ and hex digits behave like the rest. Only the int value reaches
     * findViewById at run time, never the field name.
     */
    public static final int id_7f0900cf = 2131296463;
    public static final int id_7f09012b = 2131296555;
    /**
     * black is a view ID here, not a color; color resource IDs live in R$color.
     */
    public static final int black = 2131296588;
    public static final int id_7f0901f3 = 2131296755;
    public static final int id_7f0901f4 = 2131296756;
    public static final int close_image = 2131296812;
    public static final int id_7f090244 = 2131296836;
    public static final int id_7f0902c2 = 2131296962;
    public static final int full_add_locks = 2131296970;
    public static final int full_webview = 2131296971;
    public static final int fullscreen_img_wrap = 2131296973;
    public static final int fullscreen_tip_wrap = 2131296976;
    /**
     * fullscreen_title is a view ID. full_title_layout in R$layout is a separate layout resource
     * with its own value.
     */
    public static final int fullscreen_title = 2131296977;
    public static final int help_notice = 2131296997;
    /**
     * image_zoom and img are distinct IDs. A lookup with the wrong one returns another view or
     * null rather than failing at compile time.
     */
    public static final int image_zoom = 2131297010;
    public static final int img = 2131297012;
    public static final int id_7f090303 = 2131297027;
    public static final int id_7f090307 = 2131297031;
    public static final int id_7f090309 = 2131297033;
    public static final int id_7f09030d = 2131297037;
    public static final int id_7f09030f = 2131297039;
    public static final int id_7f090338 = 2131297080;
    public static final int ll_autoopt_item = 2131297083;
    public static final int ll_bottom_left = 2131297084;
    public static final int ll_btn_parent = 2131297086;
    public static final int ll_guide_easy_parent = 2131297089;
    public static final int id_7f09058c = 2131297676;
    public static final int id_7f09058d = 2131297677;
    public static final int id_7f0905f6 = 2131297782;
    public static final int id_7f0905f7 = 2131297783;
    public static final int id_7f090606 = 2131297798;
    public static final int id_7f090607 = 2131297799;
    public static final int id_7f09060b = 2131297803;
    public static final int id_7f090652 = 2131297874;
    public static final int id_7f090654 = 2131297876;
    public static final int id_7f090681 = 2131297921;
    public static final int id_7f0906a5 = 2131297957;
    public static final int id_7f0906cc = 2131297996;
    public static final int id_7f0906cd = 2131297997;
    public static final int id_7f0906e9 = 2131298025;
    public static final int id_7f0906f5 = 2131298037;
    public static final int id_7f090710 = 2131298064;
    public static final int id_7f090711 = 2131298065;
    public static final int id_7f09071e = 2131298078;
    public static final int id_7f090720 = 2131298080;
    public static final int id_7f090723 = 2131298083;
    public static final int id_7f090729 = 2131298089;
    public static final int id_7f090761 = 2131298145;
    public static final int id_7f09081f = 2131298335;
    public static final int id_7f090820 = 2131298336;
    public static final int id_7f090855 = 2131298389;
    public static final int id_7f090860 = 2131298400;
    public static final int id_7f09086b = 2131298411;
    public static final int id_7f090875 = 2131298421;
    public static final int id_7f090879 = 2131298425;
    public static final int id_7f090881 = 2131298433;
    public static final int id_7f090884 = 2131298436;
    public static final int id_7f090888 = 2131298440;
    public static final int id_7f09088e = 2131298446;
    public static final int id_7f0908b6 = 2131298486;
    public static final int id_7f0908b7 = 2131298487;
    public static final int id_7f0908b9 = 2131298489;
    public static final int id_7f0908cd = 2131298509;
    /**
     * Same value, 2131298522, as detail_view in the packagecleaning R$id, so both classes name one
     * view ID. Changing only one would split them.
     */
    public static final int detail_view = 2131298522;
    /**
     * Values from 2131298523 to 2131298529 run consecutively after detail_view, yet each field
     * holds its own literal, so none depends on another.
     */
    public static final int id_7f0908db = 2131298523;
    public static final int id_7f0908dc = 2131298524;
    public static final int id_7f0908dd = 2131298525;
    public static final int id_7f0908de = 2131298526;
    public static final int id_7f0908df = 2131298527;
    public static final int id_7f0908e0 = 2131298528;
    public static final int id_7f0908e1 = 2131298529;
    public static final int id_7f0908e5 = 2131298533;
    public static final int id_7f0908e6 = 2131298534;
    public static final int id_7f0908ea = 2131298538;
    public static final int id_7f0908eb = 2131298539;
    public static final int id_7f0908ec = 2131298540;
    public static final int id_7f0908ed = 2131298541;
    public static final int id_7f0908fb = 2131298555;
    public static final int id_7f0908fc = 2131298556;
    public static final int id_7f0908fd = 2131298557;
    public static final int id_7f0908fe = 2131298558;
    public static final int id_7f090908 = 2131298568;
    public static final int id_7f09090d = 2131298573;
    public static final int id_7f090913 = 2131298579;
    public static final int id_7f090918 = 2131298584;
    public static final int id_7f090919 = 2131298585;
    public static final int id_7f09092c = 2131298604;
    public static final int id_7f09092d = 2131298605;
    public static final int id_7f09092e = 2131298606;
    public static final int id_7f09092f = 2131298607;
    public static final int id_7f090930 = 2131298608;
    public static final int id_7f090931 = 2131298609;
    public static final int id_7f090932 = 2131298610;
    public static final int id_7f090933 = 2131298611;
    public static final int id_7f09093a = 2131298618;
    public static final int id_7f09093e = 2131298622;
    public static final int id_7f090941 = 2131298625;
    /**
     * Same value, 2131298640, as notify_arrow in the notification package's R$id, so a view tagged
     * with it matches either name.
     */
    public static final int notify_arrow = 2131298640;
    public static final int id_7f090958 = 2131298648;
    public static final int id_7f09095a = 2131298650;
    public static final int id_7f090967 = 2131298663;
    public static final int id_7f090968 = 2131298664;
    public static final int id_7f090969 = 2131298665;
    public static final int id_7f09096b = 2131298667;
    public static final int id_7f09096f = 2131298671;
    public static final int id_7f090970 = 2131298672;
    public static final int id_7f0909b6 = 2131298742;
    public static final int id_7f0909bc = 2131298748;
}
