/*
 * Holds compile-time int constants named for strings, each copied by Java into the classes that
 * read it, so callers must be recompiled to see a changed value. Every value here is 2131821789 or
 * higher, while photocleaning's R$string tops out at 2131821761, so no value is shared between the
 * two string classes. Some names here also appear in photocleaning's R$id, but with unrelated
 * values.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$string {
    /**
     * DataStorage through TaskCallback share their names with constants in photocleaning's R$id,
     * but not their values. For example, DataStorage is 2131821835 here and 2131297751 there.
     */
    public static final int DataStorage = 2131821835;
    public static final int DeviceIds = 2131821834;
    public static final int DownloadJob = 2131821829;
    public static final int DownloadStats = 2131821843;
    public static final int DownloadTask = 2131821830;
    public static final int Log2 = 2131821814;
    /**
     * Same name as photocleaning's R$string.PlaceholderThree, yet a different value (2131821789
     * against 2131821718). Always qualify the name with its package.
     */
    public static final int PlaceholderThree = 2131821789;
    public static final int PlaceholderTwo = 2131821790;
    public static final int RecordSource = 2131821857;
    public static final int StorageDirs = 2131821841;
    public static final int Strings2 = 2131821824;
    public static final int TaskCallback = 2131821828;
    /**
     * string1 (2131821844) is smaller than string10 (2131821860) but larger than string2
     * (2131821811). The suffixes say nothing about value order.
     */
    public static final int string1 = 2131821844;
    public static final int string10 = 2131821860;
    public static final int string11 = 2131821831;
    public static final int string12 = 2131821839;
    public static final int string15 = 2131821801;
    public static final int string16 = 2131821818;
    public static final int string17 = 2131821798;
    public static final int string18 = 2131821863;
    public static final int string2 = 2131821811;
    public static final int string20 = 2131821852;
    public static final int string21 = 2131821794;
    public static final int string22 = 2131821816;
    public static final int string23 = 2131821809;
    public static final int string24 = 2131821817;
    public static final int string25 = 2131821848;
    public static final int string27 = 2131821796;
    public static final int string3 = 2131821807;
    public static final int string30 = 2131821826;
    public static final int string31 = 2131821827;
    public static final int string32 = 2131821806;
    public static final int string33 = 2131821810;
    public static final int string35 = 2131821793;
    public static final int string36 = 2131821800;
    public static final int string38 = 2131821854;
    public static final int string39 = 2131821813;
    public static final int string4 = 2131821791;
    public static final int string40 = 2131821842;
    public static final int string41 = 2131821821;
    public static final int string42 = 2131821808;
    public static final int string43 = 2131821825;
    public static final int string44 = 2131821838;
    public static final int string47 = 2131821833;
    public static final int string48 = 2131821797;
    public static final int string49 = 2131821820;
    public static final int string5 = 2131821837;
    public static final int string50 = 2131821859;
    public static final int string51 = 2131821822;
    public static final int string52 = 2131821840;
    public static final int string53 = 2131821805;
    public static final int string54 = 2131821858;
    public static final int string55 = 2131821799;
    public static final int string56 = 2131821823;
    /**
     * At 2131821865, string57 holds the largest value in this class.
     */
    public static final int string57 = 2131821865;
    public static final int string58 = 2131821845;
    public static final int string59 = 2131821864;
    public static final int string6 = 2131821812;
    public static final int string60 = 2131821846;
    public static final int string61 = 2131821792;
    public static final int string62 = 2131821836;
    public static final int string63 = 2131821795;
    public static final int string7 = 2131821832;
    public static final int string9 = 2131821815;
}
