/*
 * Maps ID resource names for this package to integer IDs, such as those passed to findViewById to
 * reach views in the layouts. Each static final field gets its value in the static block rather
 * than in its declaration, so Java does not treat it as a constant expression, and it cannot serve
 * as a switch case label. The declaration order is not numeric, but each field name carries its ID
 * in hex, and the matching decimal value is set below.
 */
package trade.cleanup.matrices.duplicatefilecleaning;

public final class R$id {
    /**
     * This field, together with id_0x7f0902c0, id_0x7f090692 through id_0x7f090695 and
     * id_0x7f090950, also exists in the downloadcleaning R$id with the same value, so either class
     * resolves these to the same ID.
     */
    public static final int id_0x7f0907c9;
    public static final int id_0x7f090295;
    public static final int id_0x7f09027b;
    /**
     * id_0x7f09006b through id_0x7f090070 form six consecutive IDs, 2131296363 to 2131296368,
     * declared out of order across this list.
     */
    public static final int id_0x7f09006d;
    public static final int id_0x7f09074e;
    public static final int id_0x7f090296;
    public static final int id_0x7f09073f;
    public static final int id_0x7f09070b;
    public static final int id_0x7f0902c0;
    public static final int id_0x7f09073c;
    public static final int id_0x7f090760;
    public static final int id_0x7f090694;
    public static final int id_0x7f090252;
    public static final int id_0x7f090318;
    public static final int id_0x7f09019a;
    public static final int id_0x7f09067d;
    public static final int id_0x7f0907e2;
    public static final int id_0x7f090070;
    public static final int id_0x7f0902d1;
    public static final int id_0x7f090280;
    public static final int id_0x7f0902ee;
    public static final int id_0x7f0907e1;
    public static final int id_0x7f09006c;
    public static final int id_0x7f09011a;
    public static final int id_0x7f0907c6;
    public static final int id_0x7f0907c8;
    public static final int id_0x7f090692;
    public static final int id_0x7f090693;
    public static final int id_0x7f09027a;
    public static final int id_0x7f090282;
    public static final int id_0x7f090695;
    public static final int id_0x7f09006f;
    public static final int id_0x7f090229;
    public static final int id_0x7f09006b;
    public static final int id_0x7f090950;
    public static final int id_0x7f09029f;
    public static final int id_0x7f0907c7;
    public static final int id_0x7f0905c1;
    public static final int id_0x7f09027c;
    public static final int id_0x7f09067f;
    public static final int id_0x7f090758;
    public static final int id_0x7f0902a4;
    public static final int id_0x7f090743;
    public static final int id_0x7f090741;
    public static final int id_0x7f09016f;
    public static final int id_0x7f0905ab;
    public static final int id_0x7f09060e;
    public static final int id_0x7f09076f;
    public static final int id_0x7f09025a;
    public static final int id_0x7f0901aa;
    public static final int id_0x7f09066d;
    public static final int id_0x7f0907ce;
    public static final int id_0x7f0907cf;
    public static final int id_0x7f09006e;
    public static final int id_0x7f090748;
    public static final int id_0x7f0900bb;
    public static final int id_0x7f090742;

    static {
        id_0x7f0907c9 = 2131298249;
        id_0x7f090295 = 2131296917;
        id_0x7f09027b = 2131296891;
        id_0x7f09006d = 2131296365;
        id_0x7f09074e = 2131298126;
        id_0x7f090296 = 2131296918;
        id_0x7f09073f = 2131298111;
        id_0x7f09070b = 2131298059;
        id_0x7f0902c0 = 2131296960;
        id_0x7f09073c = 2131298108;
        id_0x7f090760 = 2131298144;
        id_0x7f090694 = 2131297940;
        id_0x7f090252 = 2131296850;
        id_0x7f090318 = 2131297048;
        id_0x7f09019a = 2131296666;
        id_0x7f09067d = 2131297917;
        id_0x7f0907e2 = 2131298274;
        id_0x7f090070 = 2131296368;
        id_0x7f0902d1 = 2131296977;
        id_0x7f090280 = 2131296896;
        id_0x7f0902ee = 2131297006;
        id_0x7f0907e1 = 2131298273;
        id_0x7f09006c = 2131296364;
        id_0x7f09011a = 2131296538;
        id_0x7f0907c6 = 2131298246;
        id_0x7f0907c8 = 2131298248;
        id_0x7f090692 = 2131297938;
        id_0x7f090693 = 2131297939;
        id_0x7f09027a = 2131296890;
        id_0x7f090282 = 2131296898;
        id_0x7f090695 = 2131297941;
        id_0x7f09006f = 2131296367;
        id_0x7f090229 = 2131296809;
        id_0x7f09006b = 2131296363;
        id_0x7f090950 = 2131298640;
        id_0x7f09029f = 2131296927;
        id_0x7f0907c7 = 2131298247;
        id_0x7f0905c1 = 2131297729;
        id_0x7f09027c = 2131296892;
        id_0x7f09067f = 2131297919;
        id_0x7f090758 = 2131298136;
        id_0x7f0902a4 = 2131296932;
        id_0x7f090743 = 2131298115;
        id_0x7f090741 = 2131298113;
        id_0x7f09016f = 2131296623;
        id_0x7f0905ab = 2131297707;
        id_0x7f09060e = 2131297806;
        id_0x7f09076f = 2131298159;
        id_0x7f09025a = 2131296858;
        id_0x7f0901aa = 2131296682;
        id_0x7f09066d = 2131297901;
        id_0x7f0907ce = 2131298254;
        id_0x7f0907cf = 2131298255;
        id_0x7f09006e = 2131296366;
        id_0x7f090748 = 2131298120;
        id_0x7f0900bb = 2131296443;
        id_0x7f090742 = 2131298114;
    }
}
