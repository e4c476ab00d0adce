/*
 * Holds 48 int constants whose names spell their values in hexadecimal, all beginning 0x7f11;
 * 0x7f1105de is 2131820544 plus 1502, or 2131822046. As static finals with constant initialisers
 * they are inlined into classes compiled against them, which pick up a changed value only when
 * recompiled.
 */
package trade.cleanup.matrices.adintercept;

public final class R$string {
    public static final int res_0x7f1105de = 2131822046;
    public static final int res_0x7f1103ef = 2131821551;
    /**
     * 0x7f110183 through 0x7f110186 form a run of four, and 0x7f110188 follows after one absent
     * name.
     */
    public static final int res_0x7f110185 = 2131820933;
    public static final int res_0x7f110728 = 2131822376;
    public static final int res_0x7f1105df = 2131822047;
    public static final int res_0x7f11071c = 2131822364;
    public static final int res_0x7f110717 = 2131822359;
    public static final int res_0x7f1105ea = 2131822058;
    public static final int res_0x7f11071a = 2131822362;
    public static final int res_0x7f110788 = 2131822472;
    public static final int res_0x7f1106f5 = 2131822325;
    /**
     * 0x7f1103ec through 0x7f1103ef are all declared, then 0x7f1103f2 and 0x7f1103f5 follow with
     * gaps.
     */
    public static final int res_0x7f1103ec = 2131821548;
    public static final int res_0x7f1105f2 = 2131822066;
    public static final int res_0x7f110190 = 2131820944;
    public static final int res_0x7f1106d2 = 2131822290;
    /**
     * 0x7f11018c through 0x7f110190 run unbroken, and 0x7f110192 and 0x7f110193 pair after one
     * gap.
     */
    public static final int res_0x7f11018c = 2131820940;
    public static final int res_0x7f1105eb = 2131822059;
    public static final int res_0x7f1103f5 = 2131821557;
    public static final int res_0x7f1105ec = 2131822060;
    public static final int res_0x7f110184 = 2131820932;
    public static final int res_0x7f11018e = 2131820942;
    public static final int res_0x7f1106f0 = 2131822320;
    public static final int res_0x7f1106f1 = 2131822321;
    public static final int res_0x7f1103ee = 2131821550;
    public static final int res_0x7f1105b4 = 2131822004;
    public static final int res_0x7f110714 = 2131822356;
    public static final int res_0x7f110188 = 2131820936;
    public static final int res_0x7f110193 = 2131820947;
    /**
     * Smallest value here, 2131820931; the largest is res_0x7f11078e at 2131822478.
     */
    public static final int res_0x7f110183 = 2131820931;
    public static final int res_0x7f1105e2 = 2131822050;
    public static final int res_0x7f1105fb = 2131822075;
    public static final int res_0x7f1103f2 = 2131821554;
    public static final int res_0x7f1106d9 = 2131822297;
    public static final int res_0x7f110735 = 2131822389;
    /**
     * 0x7f1105e9 through 0x7f1105ec form a run of four; 0x7f1105e9 is 2131822057.
     */
    public static final int res_0x7f1105e9 = 2131822057;
    public static final int res_0x7f110722 = 2131822370;
    /**
     * 0x7f11071c, 0x7f11071d and 0x7f11071e run together, near 0x7f11071a and 0x7f110717.
     */
    public static final int res_0x7f11071d = 2131822365;
    public static final int res_0x7f11018f = 2131820943;
    public static final int res_0x7f1105f6 = 2131822070;
    public static final int res_0x7f110690 = 2131822224;
    public static final int res_0x7f11078e = 2131822478;
    public static final int res_0x7f1103ed = 2131821549;
    public static final int res_0x7f110192 = 2131820946;
    public static final int res_0x7f1106d1 = 2131822289;
    public static final int res_0x7f110186 = 2131820934;
    public static final int res_0x7f110725 = 2131822373;
    public static final int res_0x7f11018d = 2131820941;
    public static final int res_0x7f11071e = 2131822366;
}
