/*
 * Holds 110 int constants whose names spell their values in hexadecimal. All names begin 0x7f09,
 * so values stay within 2131296256 to 2131361791 and, with a leading byte of 0x7f, below
 * Integer.MAX_VALUE, keeping them positive ints. The fields are static finals set to constant
 * expressions, so Java compiles their numbers straight into any referencing class. Such a class
 * sees a changed value only after being recompiled, and the order of declaration carries no
 * meaning.
 */
package trade.cleanup.matrices.adintercept;

/**
 * To locate a field from a runtime value, subtract 2131296256 and write the rest in hex:
 * 2131298009 leaves 1753, which is 0x6d9, naming res_0x7f0906d9.
 */
public final class R$id {
    /**
     * 0x7f0906d4 through 0x7f0906df are all declared, an unbroken run of twelve names scattered
     * through the class.
     */
    public static final int res_0x7f0906d9 = 2131298009;
    public static final int res_0x7f09020d = 2131296781;
    public static final int res_0x7f09018d = 2131296653;
    public static final int res_0x7f0908bf = 2131298495;
    /**
     * 0x7f090071 through 0x7f090075 form a run of five; 0x7f090078 stands apart after two absent
     * names.
     */
    public static final int res_0x7f090071 = 2131296369;
    /**
     * 0x7f09089d through 0x7f0908af are all present, nineteen consecutive names declared out of
     * order; 0x7f0908ae here is 2131296256 plus 2222, or 2131298478.
     */
    public static final int res_0x7f0908ae = 2131298478;
    public static final int res_0x7f09064b = 2131297867;
    public static final int res_0x7f09089f = 2131298463;
    public static final int res_0x7f0908a4 = 2131298468;
    public static final int res_0x7f0908a7 = 2131298471;
    public static final int res_0x7f0908a8 = 2131298472;
    public static final int res_0x7f090235 = 2131296821;
    public static final int res_0x7f0905b7 = 2131297719;
    public static final int res_0x7f090319 = 2131297049;
    public static final int res_0x7f090791 = 2131298193;
    public static final int res_0x7f0908a5 = 2131298469;
    public static final int res_0x7f09025a = 2131296858;
    public static final int res_0x7f090718 = 2131298072;
    public static final int res_0x7f09058b = 2131297675;
    public static final int res_0x7f0907c9 = 2131298249;
    public static final int res_0x7f090729 = 2131298089;
    public static final int res_0x7f0906d4 = 2131298004;
    public static final int res_0x7f0906df = 2131298015;
    public static final int res_0x7f0908a3 = 2131298467;
    public static final int res_0x7f090940 = 2131298624;
    public static final int res_0x7f090308 = 2131297032;
    public static final int res_0x7f0900e1 = 2131296481;
    public static final int res_0x7f09089d = 2131298461;
    public static final int res_0x7f0902b9 = 2131296953;
    public static final int res_0x7f0907df = 2131298271;
    /**
     * 0x7f09081c, 0x7f09081d and 0x7f09081e complete a run of three.
     */
    public static final int res_0x7f09081c = 2131298332;
    /**
     * Largest value in the class, 2131298741; the smallest is res_0x7f090049 at 2131296329.
     */
    public static final int res_0x7f0909b5 = 2131298741;
    public static final int res_0x7f0908a9 = 2131298473;
    public static final int res_0x7f0908cb = 2131298507;
    public static final int res_0x7f09081d = 2131298333;
    /**
     * 0x7f0900cf and 0x7f0900d0 sit next to each other, as do 0x7f0900dc and 0x7f0900dd, and
     * 0x7f0900e1 and 0x7f0900e2.
     */
    public static final int res_0x7f0900d0 = 2131296464;
    public static final int res_0x7f090768 = 2131298152;
    public static final int res_0x7f09071b = 2131298075;
    public static final int res_0x7f0902e4 = 2131296996;
    public static final int res_0x7f0908ac = 2131298476;
    public static final int res_0x7f0906dd = 2131298013;
    public static final int res_0x7f0908be = 2131298494;
    public static final int res_0x7f090074 = 2131296372;
    public static final int res_0x7f090277 = 2131296887;
    public static final int res_0x7f0901b3 = 2131296691;
    public static final int res_0x7f090278 = 2131296888;
    public static final int res_0x7f09087e = 2131298430;
    public static final int res_0x7f0908aa = 2131298474;
    public static final int res_0x7f0906dc = 2131298012;
    public static final int res_0x7f09006a = 2131296362;
    public static final int res_0x7f090856 = 2131298390;
    public static final int res_0x7f090078 = 2131296376;
    public static final int res_0x7f0908af = 2131298479;
    public static final int res_0x7f0907d7 = 2131298263;
    public static final int res_0x7f0906d6 = 2131298006;
    public static final int res_0x7f0906d8 = 2131298008;
    public static final int res_0x7f0908a1 = 2131298465;
    public static final int res_0x7f0908a6 = 2131298470;
    public static final int res_0x7f0902f3 = 2131297011;
    public static final int res_0x7f09081e = 2131298334;
    public static final int res_0x7f090993 = 2131298707;
    public static final int res_0x7f0908f2 = 2131298546;
    public static final int res_0x7f0902f5 = 2131297013;
    public static final int res_0x7f0900e8 = 2131296488;
    public static final int res_0x7f09020c = 2131296780;
    /**
     * This name and value also appear in trade.battery.matrices.powersavingmode.R$id, as do
     * res_0x7f090950 and res_0x7f0902c0; no other name is shared between the two.
     */
    public static final int res_0x7f09099c = 2131298716;
    public static final int res_0x7f0908ab = 2131298475;
    public static final int res_0x7f09030e = 2131297038;
    public static final int res_0x7f090073 = 2131296371;
    public static final int res_0x7f0900dd = 2131296477;
    public static final int res_0x7f090049 = 2131296329;
    public static final int res_0x7f09089e = 2131298462;
    public static final int res_0x7f0906de = 2131298014;
    public static final int res_0x7f090240 = 2131296832;
    public static final int res_0x7f0906d7 = 2131298007;
    /**
     * 0x7f0902e1 through 0x7f0902e4 form a run of four, with 0x7f0902ea nearby.
     */
    public static final int res_0x7f0902e1 = 2131296993;
    public static final int res_0x7f09019e = 2131296670;
    public static final int res_0x7f0902ea = 2131297002;
    public static final int res_0x7f090685 = 2131297925;
    public static final int res_0x7f0907cb = 2131298251;
    public static final int res_0x7f090258 = 2131296856;
    public static final int res_0x7f0905dc = 2131297756;
    public static final int res_0x7f0908ad = 2131298477;
    public static final int res_0x7f0905c9 = 2131297737;
    public static final int res_0x7f0900cf = 2131296463;
    public static final int res_0x7f0908e2 = 2131298530;
    public static final int res_0x7f0908a2 = 2131298466;
    /**
     * Shares name and value 2131296960 with trade.battery.matrices.powersavingmode.R$id.
     */
    public static final int res_0x7f0902c0 = 2131296960;
    public static final int res_0x7f090716 = 2131298070;
    public static final int res_0x7f0902e2 = 2131296994;
    public static final int res_0x7f0906d5 = 2131298005;
    public static final int res_0x7f0900e2 = 2131296482;
    public static final int res_0x7f0906ef = 2131298031;
    public static final int res_0x7f0900dc = 2131296476;
    public static final int res_0x7f0902e3 = 2131296995;
    public static final int res_0x7f0908c0 = 2131298496;
    /**
     * 0x7f090716, 0x7f090718, 0x7f09071b, 0x7f09071c, 0x7f090722 and 0x7f090729 cluster closely
     * without forming a run.
     */
    public static final int res_0x7f090722 = 2131298082;
    public static final int res_0x7f0906da = 2131298010;
    public static final int res_0x7f0908cc = 2131298508;
    public static final int res_0x7f09071c = 2131298076;
    public static final int res_0x7f090992 = 2131298706;
    /**
     * Also declared with 2131298640 in trade.battery.matrices.powersavingmode.R$id.
     */
    public static final int res_0x7f090950 = 2131298640;
    public static final int res_0x7f0906db = 2131298011;
    public static final int res_0x7f0908a0 = 2131298464;
    public static final int res_0x7f090885 = 2131298437;
    public static final int res_0x7f090072 = 2131296370;
    public static final int res_0x7f0905ef = 2131297775;
    /**
     * 0x7f0907d7 and 0x7f0907d8 pair up, while 0x7f0907c9 and 0x7f0907cb sit one name apart.
     */
    public static final int res_0x7f0907d8 = 2131298264;
    public static final int res_0x7f090075 = 2131296373;
    /**
     * 0x7f0905db and 0x7f0905dc pair up; 0x7f0905db is 2131296256 plus 1499, giving 2131297755.
     */
    public static final int res_0x7f0905db = 2131297755;
}
