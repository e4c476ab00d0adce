/*
 * Maps ID resource names for this package to their integer IDs, such as the values given to
 * findViewById. Every field is a static final int that gets its value in the static block rather
 * than in its declaration, so the values are fixed once the class initialises. The order of the
 * declarations and of the static block does not follow numeric order, but each field name carries
 * its own ID in hex.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$id {
    /**
     * These fields are assigned in a static initializer, not with a constant initializer. Java
     * therefore does not treat them as constant expressions: they cannot serve as switch case
     * labels, and callers read them at run time instead of copying the number in.
     */
    public static final int id_0x7f0906c4;
    public static final int id_0x7f090692;
    public static final int id_0x7f090165;
    public static final int id_0x7f09097f;
    public static final int id_0x7f0906c6;
    public static final int id_0x7f090944;
    public static final int id_0x7f0908e4;
    public static final int id_0x7f0906c9;
    public static final int id_0x7f09092a;
    public static final int id_0x7f090981;
    public static final int id_0x7f0908d3;
    public static final int id_0x7f09032e;
    /**
     * id_0x7f0907c9, id_0x7f0902c0, id_0x7f090692 through id_0x7f090695 and id_0x7f090950 also
     * appear in the duplicatefilecleaning R$id with the same values, so a lookup through either
     * class gives the same ID.
     */
    public static final int id_0x7f0907c9;
    public static final int id_0x7f090301;
    public static final int id_0x7f0908b1;
    public static final int id_0x7f0902c0;
    public static final int id_0x7f0906cb;
    public static final int id_0x7f090694;
    public static final int id_0x7f090719;
    public static final int id_0x7f090164;
    public static final int id_0x7f0902f1;
    public static final int id_0x7f0908b3;
    public static final int id_0x7f0908b4;
    public static final int id_0x7f090690;
    public static final int id_0x7f090695;
    public static final int id_0x7f0908da;
    public static final int id_0x7f0901de;
    public static final int id_0x7f090317;
    public static final int id_0x7f090120;
    public static final int id_0x7f0906c7;
    public static final int id_0x7f090858;
    public static final int id_0x7f090693;
    public static final int id_0x7f0908b2;
    public static final int id_0x7f090980;
    public static final int id_0x7f0906c8;
    public static final int id_0x7f09097d;
    public static final int id_0x7f090950;
    public static final int id_0x7f0902fe;
    public static final int id_0x7f09084c;
    public static final int id_0x7f09087e;
    public static final int id_0x7f090999;
    public static final int id_0x7f090335;
    public static final int id_0x7f090313;
    public static final int id_0x7f090882;
    public static final int id_0x7f0901b0;
    public static final int id_0x7f09097e;
    public static final int id_0x7f0902f0;
    public static final int id_0x7f09097c;

    static {
        id_0x7f0906c4 = 2131297988;
        id_0x7f090692 = 2131297938;
        id_0x7f090165 = 2131296613;
        id_0x7f09097f = 2131298687;
        id_0x7f0906c6 = 2131297990;
        id_0x7f090944 = 2131298628;
        id_0x7f0908e4 = 2131298532;
        id_0x7f0906c9 = 2131297993;
        id_0x7f09092a = 2131298602;
        id_0x7f090981 = 2131298689;
        id_0x7f0908d3 = 2131298515;
        id_0x7f09032e = 2131297070;
        id_0x7f0907c9 = 2131298249;
        id_0x7f090301 = 2131297025;
        id_0x7f0908b1 = 2131298481;
        id_0x7f0902c0 = 2131296960;
        id_0x7f0906cb = 2131297995;
        id_0x7f090694 = 2131297940;
        id_0x7f090719 = 2131298073;
        id_0x7f090164 = 2131296612;
        id_0x7f0902f1 = 2131297009;
        id_0x7f0908b3 = 2131298483;
        id_0x7f0908b4 = 2131298484;
        id_0x7f090690 = 2131297936;
        id_0x7f090695 = 2131297941;
        id_0x7f0908da = 2131298522;
        id_0x7f0901de = 2131296734;
        id_0x7f090317 = 2131297047;
        id_0x7f090120 = 2131296544;
        id_0x7f0906c7 = 2131297991;
        id_0x7f090858 = 2131298392;
        id_0x7f090693 = 2131297939;
        id_0x7f0908b2 = 2131298482;
        id_0x7f090980 = 2131298688;
        id_0x7f0906c8 = 2131297992;
        id_0x7f09097d = 2131298685;
        id_0x7f090950 = 2131298640;
        id_0x7f0902fe = 2131297022;
        id_0x7f09084c = 2131298380;
        id_0x7f09087e = 2131298430;
        id_0x7f090999 = 2131298713;
        id_0x7f090335 = 2131297077;
        id_0x7f090313 = 2131297043;
        id_0x7f090882 = 2131298434;
        id_0x7f0901b0 = 2131296688;
        id_0x7f09097e = 2131298686;
        id_0x7f0902f0 = 2131297008;
        id_0x7f09097c = 2131298684;
    }
}
