/*
 * Maps names to fixed int values for this package, read by other code as plain constants. Because
 * each is a static final int with a constant initializer, Java inlines the number into every
 * referencing class, so editing one here does not reach callers until they are recompiled. Several
 * values here also appear under other names in the qqcleaning R$id class, so ids drawn from both
 * classes can compare equal.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$id {
    /**
     * The same name exists in qqcleaning's R$string with a different value (2131297751 here,
     * 2131821835 there), so a shared name does not mean a shared value.
     */
    public static final int DataStorage = 2131297751;
    public static final int DeviceIds = 2131297748;
    public static final int DownloadJob = 2131297042;
    public static final int DownloadStats = 2131297941;
    public static final int DownloadTask = 2131297077;
    public static final int Log2 = 2131296909;
    /**
     * PlaceholderThree, PlaceholderTwo, item4, item83, item52 and item33 hold the consecutive
     * values 2131296363 through 2131296368, even though their names are unrelated.
     */
    public static final int PlaceholderThree = 2131296363;
    public static final int PlaceholderTwo = 2131296364;
    public static final int RecordSnapshot = 2131298458;
    public static final int RecordSource = 2131298069;
    public static final int StorageDirs = 2131297939;
    public static final int Strings2 = 2131297001;
    /**
     * Equal to qqcleaning's R$id.item8 (both 2131297023), so an id taken from either class passes
     * an == check against the other.
     */
    public static final int TaskCallback = 2131297023;
    /**
     * item1 (2131298039) is larger than item2 (2131296905). Values do not follow the numbers in
     * the names.
     */
    public static final int item1 = 2131298039;
    public static final int item11 = 2131298435;
    public static final int item12 = 2131298651;
    public static final int item13 = 2131296910;
    public static final int item14 = 2131298142;
    public static final int item15 = 2131297078;
    public static final int item16 = 2131298436;
    public static final int item17 = 2131298249;
    public static final int item18 = 2131297777;
    public static final int item2 = 2131296905;
    public static final int item20 = 2131298641;
    public static final int item22 = 2131296810;
    public static final int item23 = 2131298572;
    public static final int item24 = 2131296960;
    public static final int item25 = 2131298493;
    public static final int item26 = 2131298499;
    public static final int item27 = 2131298515;
    public static final int item28 = 2131296486;
    public static final int item29 = 2131298410;
    public static final int item3 = 2131296901;
    public static final int item30 = 2131298159;
    public static final int item32 = 2131298056;
    public static final int item33 = 2131296368;
    public static final int item34 = 2131296911;
    public static final int item35 = 2131296903;
    public static final int item36 = 2131296931;
    public static final int item37 = 2131298570;
    public static final int item38 = 2131298053;
    public static final int item4 = 2131296365;
    public static final int item40 = 2131298531;
    /**
     * Same value as qqcleaning's R$id.PlaceholderThree (2131296473).
     */
    public static final int item41 = 2131296473;
    public static final int item42 = 2131298459;
    public static final int item45 = 2131298628;
    public static final int item46 = 2131297009;
    /**
     * Same value as qqcleaning's R$id.Log2 (2131298522). This class's own Log2 is 2131296909.
     */
    public static final int item47 = 2131298522;
    public static final int item48 = 2131297022;
    public static final int item49 = 2131296900;
    public static final int item5 = 2131297765;
    public static final int item50 = 2131296904;
    public static final int item52 = 2131296367;
    public static final int item53 = 2131296623;
    public static final int item55 = 2131298586;
    public static final int item56 = 2131298059;
    public static final int item57 = 2131296908;
    public static final int item58 = 2131297940;
    public static final int item59 = 2131296977;
    public static final int item6 = 2131298596;
    public static final int item60 = 2131296902;
    public static final int item61 = 2131297006;
    public static final int item62 = 2131297767;
    public static final int item66 = 2131297729;
    /**
     * Same value as qqcleaning's R$id.PlaceholderTwo (2131296485).
     */
    public static final int item67 = 2131296485;
    public static final int item68 = 2131298640;
    public static final int item69 = 2131296974;
    public static final int item7 = 2131298646;
    public static final int item70 = 2131298127;
    public static final int item71 = 2131296981;
    public static final int item72 = 2131297938;
    public static final int item73 = 2131296899;
    public static final int item74 = 2131298078;
    public static final int item75 = 2131296613;
    public static final int item76 = 2131296985;
    public static final int item77 = 2131298199;
    public static final int item78 = 2131298041;
    public static final int item79 = 2131298190;
    public static final int item8 = 2131296906;
    public static final int item80 = 2131298052;
    public static final int item81 = 2131298597;
    public static final int item82 = 2131298571;
    public static final int item83 = 2131296366;
    public static final int item84 = 2131297752;
    public static final int item85 = 2131298482;
    public static final int item86 = 2131296443;
    public static final int item9 = 2131297079;
}
