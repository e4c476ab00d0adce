/*
 * String resource IDs for the paidguide screens. Context.getString or TextView.setText(int) turns
 * each into text for the current locale. Converting the int with String.valueOf would display
 * digits instead.
 */
package trade.cleanup.matrices.paidguide;

public final class R$string {
    public static final int app_name = 2131821625;
    public static final int check_item_name_charge = 2131821627;
    public static final int check_item_name_eq = 2131821630;
    public static final int check_item_name_finger = 2131821631;
    public static final int check_item_name_hardware = 2131821634;
    public static final int check_item_name_notification = 2131821635;
    public static final int check_item_name_process = 2131821637;
    public static final int check_item_name_storage = 2131821638;
    public static final int check_item_name_storage_data = 2131821639;
    /**
     * Values drop here below those listed above, so this class is not in value order. Don't infer
     * neighbouring IDs from line position.
     */
    public static final int charge_battery_label = 2131821594;
    public static final int charging_name = 2131821597;
    public static final int check_item_found = 2131821598;
    public static final int string_7f110422 = 2131821602;
    public static final int check_item_name_applock = 2131821615;
    public static final int check_item_name_battery = 2131821616;
    public static final int check_item_name_battery_charging_state = 2131821617;
    public static final int check_item_name_battery_remaining = 2131821618;
    public static final int check_item_name_browsing_history = 2131821620;
    public static final int check_item_name_clean = 2131821622;
    public static final int check_item_name_cpu = 2131821624;
}
