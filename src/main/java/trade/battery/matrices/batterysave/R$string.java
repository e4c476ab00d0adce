/*
 * Holds forty-four int constants, string01 to string44, in no numeric order. Nothing in this
 * document's view code reads them. The class is final, and its constants need no instance to be
 * read.
 */
package trade.battery.matrices.batterysave;

public final class R$string {
    /**
     * All 44 values differ, so these constants can share one switch without duplicate case labels;
     * string27 holds the smallest value and string42 the largest.
     */
    public static final int string01 = 2131821327;
    public static final int string02 = 2131821323;
    public static final int string03 = 2131821310;
    public static final int string04 = 2131821328;
    public static final int string05 = 2131821349;
    public static final int string06 = 2131821347;
    public static final int string07 = 2131821331;
    public static final int string08 = 2131821348;
    public static final int string09 = 2131821345;
    public static final int string10 = 2131821320;
    public static final int string11 = 2131821334;
    public static final int string12 = 2131821317;
    public static final int string13 = 2131821341;
    public static final int string14 = 2131821313;
    public static final int string15 = 2131821332;
    public static final int string16 = 2131821325;
    public static final int string17 = 2131821333;
    public static final int string18 = 2131821309;
    public static final int string19 = 2131821315;
    public static final int string20 = 2131821343;
    public static final int string21 = 2131821344;
    public static final int string22 = 2131821322;
    public static final int string23 = 2131821326;
    public static final int string24 = 2131821346;
    public static final int string25 = 2131821312;
    public static final int string26 = 2131821319;
    public static final int string27 = 2131821308;
    public static final int string28 = 2131821329;
    public static final int string29 = 2131821336;
    public static final int string30 = 2131821324;
    public static final int string31 = 2131821342;
    public static final int string32 = 2131821330;
    public static final int string33 = 2131821353;
    public static final int string34 = 2131821351;
    public static final int string35 = 2131821316;
    public static final int string36 = 2131821335;
    public static final int string37 = 2131821339;
    public static final int string38 = 2131821321;
    public static final int string39 = 2131821318;
    public static final int string40 = 2131821340;
    public static final int string41 = 2131821311;
    public static final int string42 = 2131821364;
    public static final int string43 = 2131821314;
    /**
     * Each value is a static final int copied into reading classes at build time, so editing one
     * here does not change code already built against it.
     */
    public static final int string44 = 2131821352;
}
