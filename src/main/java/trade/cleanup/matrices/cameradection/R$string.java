/*
 * Holds string resource IDs with package 0x7f and type 0x11. Callers pass them to string lookups
 * such as getString or to setText(int) instead of embedding text. As static final ints, they are
 * inlined into every class that reads them, so a changed value needs those classes recompiled.
 * Field order carries no meaning, and the entry indices shown range from 0x1fb to 0x787.
 */
package trade.cleanup.matrices.cameradection;

public final class R$string {
    /**
     * Worked value: 0x7f1105b5 is 2130706432 plus 17×65536 (1114112) plus 0x5b5 (1461), which
     * gives 2131822005.
     */
    public static final int string_7f1105b5 = 2131822005;
    public static final int string_7f110254 = 2131821140;
    public static final int string_7f110247 = 2131821127;
    public static final int string_7f110742 = 2131822402;
    public static final int string_7f1105bb = 2131822011;
    public static final int string_7f11070f = 2131822351;
    public static final int string_7f11070c = 2131822348;
    public static final int string_7f1106a0 = 2131822240;
    public static final int string_7f11070d = 2131822349;
    public static final int string_7f110787 = 2131822471;
    public static final int string_7f11070a = 2131822346;
    public static final int string_7f110251 = 2131821137;
    public static final int string_7f1106fd = 2131822333;
    public static final int string_7f11024e = 2131821134;
    public static final int string_7f110704 = 2131822340;
    public static final int string_7f11024a = 2131821130;
    public static final int string_7f1106d5 = 2131822293;
    public static final int string_7f11025f = 2131821151;
    public static final int string_7f1106d6 = 2131822294;
    /**
     * Neighbouring entries such as 0x7f110246 and 0x7f110247 differ by one in value: 2131821126
     * and 2131821127.
     */
    public static final int string_7f110246 = 2131821126;
    public static final int string_7f11024c = 2131821132;
    public static final int string_7f110708 = 2131822344;
    public static final int string_7f110709 = 2131822345;
    public static final int string_7f110253 = 2131821139;
    public static final int string_7f110262 = 2131821154;
    public static final int string_7f11070b = 2131822347;
    public static final int string_7f110249 = 2131821129;
    public static final int string_7f110250 = 2131821136;
    public static final int string_7f1101fb = 2131821051;
    public static final int string_7f11068d = 2131822221;
    public static final int string_7f110701 = 2131822337;
    public static final int string_7f11025e = 2131821150;
    public static final int string_7f110706 = 2131822342;
    public static final int string_7f110786 = 2131822470;
    public static final int string_7f11069f = 2131822239;
    public static final int string_7f110740 = 2131822400;
    public static final int string_7f110710 = 2131822352;
    public static final int string_7f11024d = 2131821133;
    public static final int string_7f1106fe = 2131822334;
    public static final int string_7f110702 = 2131822338;
    public static final int string_7f110252 = 2131821138;
    public static final int string_7f11024f = 2131821135;
    public static final int string_7f110703 = 2131822339;
    public static final int string_7f110248 = 2131821128;
    public static final int string_7f110741 = 2131822401;
    public static final int string_7f11024b = 2131821131;
    /**
     * 0x7f110712 has entry 0x712 (1810), so its value is 2131820544 + 1810 = 2131822354.
     */
    public static final int string_7f110712 = 2131822354;
}
