/*
 * Holds view ID constants for the app package, packed as 0xPPTTEEEE with package 0x7f and type
 * 0x09, as the field names show. Other code passes these ints to view lookups such as
 * findViewById, which returns null when no view in the inflated hierarchy carries the ID. Because
 * they are static final int compile-time constants, Java copies each value into every class that
 * uses it. A changed value therefore only takes effect after those classes are recompiled as well.
 * The order in which the fields are declared has no meaning.
 */
package trade.cleanup.matrices.cameradection;

public final class R$id {
    /**
     * Worked value: 0x7f090593 is 2130706432 plus 9×65536 (589824) plus 0x593 (1427), which gives
     * 2131297683.
     */
    public static final int id_7f090593 = 2131297683;
    /**
     * The values must match the entries in the app's compiled resource table. If a number is
     * edited by hand, lookups resolve to a different resource or to none at all.
     */
    public static final int id_7f0900fe = 2131296510;
    public static final int id_7f0900fa = 2131296506;
    public static final int id_7f0900eb = 2131296491;
    public static final int id_7f090271 = 2131296881;
    public static final int id_7f090733 = 2131298099;
    public static final int id_7f090894 = 2131298452;
    public static final int id_7f0909c2 = 2131298754;
    public static final int id_7f0909c3 = 2131298755;
    /**
     * Adjacent entries such as 0x7f0900fe and 0x7f0900ff differ by exactly one in value, because
     * only the entry index changes.
     */
    public static final int id_7f0900ff = 2131296511;
    public static final int id_7f090217 = 2131296791;
    public static final int id_7f090209 = 2131296777;
    public static final int id_7f0905da = 2131297754;
    public static final int id_7f090950 = 2131298640;
    public static final int id_7f090102 = 2131296514;
    public static final int id_7f09059d = 2131297693;
    public static final int id_7f090216 = 2131296790;
    public static final int id_7f09060c = 2131297804;
    public static final int id_7f0905a3 = 2131297699;
    public static final int id_7f090298 = 2131296920;
    public static final int id_7f090599 = 2131297689;
    public static final int id_7f090873 = 2131298419;
    public static final int id_7f090207 = 2131296775;
    public static final int id_7f0900f6 = 2131296502;
    public static final int id_7f09072e = 2131298094;
    public static final int id_7f090105 = 2131296517;
    public static final int id_7f0906e3 = 2131298019;
    public static final int id_7f0906e4 = 2131298020;
    public static final int id_7f0906e5 = 2131298021;
    public static final int id_7f0900f2 = 2131296498;
    public static final int id_7f0905aa = 2131297706;
    public static final int id_7f09059e = 2131297694;
    public static final int id_7f09010e = 2131296526;
    public static final int id_7f090597 = 2131297687;
    public static final int id_7f0900ee = 2131296494;
    public static final int id_7f090103 = 2131296515;
    public static final int id_7f0900fc = 2131296508;
    public static final int id_7f090104 = 2131296516;
    public static final int id_7f09072c = 2131298092;
    public static final int id_7f090596 = 2131297686;
    /**
     * The low 16 bits alone give the entry: 0x7f0900c2 has entry 194, and its full value is
     * 2131296450.
     */
    public static final int id_7f0900c2 = 2131296450;
    public static final int id_7f09070e = 2131298062;
    public static final int id_7f0900f0 = 2131296496;
    public static final int id_7f090657 = 2131297879;
    public static final int id_7f09029a = 2131296922;
    public static final int id_7f090318 = 2131297048;
    public static final int id_7f0907ce = 2131298254;
    /**
     * Worked value: 0x7f09096a has entry 0x96a (2410), so it equals 2131296424 plus 2242, which
     * gives 2131298666.
     */
    public static final int id_7f09096a = 2131298666;
    public static final int id_7f090186 = 2131296646;
    public static final int id_7f0906e6 = 2131298022;
    public static final int id_7f0901ef = 2131296751;
    public static final int id_7f0900f8 = 2131296504;
    public static final int id_7f0900fd = 2131296509;
    public static final int id_7f090208 = 2131296776;
    public static final int id_7f0900ed = 2131296493;
    public static final int id_7f0900f5 = 2131296501;
    /**
     * 0x7f0900a8 has entry 168, which gives 2130706432 + 589824 + 168 = 2131296424.
     */
    public static final int id_7f0900a8 = 2131296424;
    public static final int id_7f090731 = 2131298097;
    public static final int id_7f090598 = 2131297688;
    public static final int id_7f090100 = 2131296512;
    public static final int id_7f0902c0 = 2131296960;
    public static final int id_7f090107 = 2131296519;
    public static final int id_7f0900fb = 2131296507;
    public static final int id_7f090123 = 2131296547;
    public static final int id_7f090297 = 2131296919;
    public static final int id_7f090655 = 2131297877;
    public static final int id_7f090101 = 2131296513;
    public static final int id_7f09024e = 2131296846;
    public static final int id_7f09021b = 2131296795;
    public static final int id_7f0900f1 = 2131296497;
    public static final int id_7f0907db = 2131298267;
    public static final int id_7f090106 = 2131296518;
    public static final int id_7f09059c = 2131297692;
    public static final int id_7f090108 = 2131296520;
    public static final int id_7f090299 = 2131296921;
    public static final int id_7f0900f7 = 2131296503;
    public static final int id_7f09059a = 2131297690;
    public static final int id_7f0900f4 = 2131296500;
    public static final int id_7f090109 = 2131296521;
    public static final int id_7f0905a2 = 2131297698;
    public static final int id_7f090594 = 2131297684;
    public static final int id_7f0905a1 = 2131297697;
    public static final int id_7f090595 = 2131297685;
    public static final int id_7f090735 = 2131298101;
    public static final int id_7f09072d = 2131298093;
    public static final int id_7f0900ec = 2131296492;
    public static final int id_7f09024f = 2131296847;
    public static final int id_7f09069b = 2131297947;
    public static final int id_7f0900ef = 2131296495;
    /**
     * Java does not require a switch or a lookup to use these ints; any int parameter accepts
     * them, so passing an ID of the wrong resource type still compiles.
     */
    public static final int id_7f090224 = 2131296804;
}
