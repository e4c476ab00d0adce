/*
 * Declares twenty-nine int constants, each named after the exact value it holds, so name and
 * number always match. Being static finals set from literals, they are compile-time constants
 * copied into the code that reads them, so a changed value only takes effect in callers after they
 * are rebuilt. Four values, 2131296960, 2131298254, 2131298267 and 2131298640, also appear in the
 * viruscleaning package's class of the same name, so code in either package gets the same numbers.
 */
package trade.cleanup.matrices.wechatcleaning;

public final class R$id {
    public static final int id_2131298254 = 2131298254;
    public static final int id_2131298043 = 2131298043;
    public static final int id_2131296542 = 2131296542;
    public static final int id_2131298267 = 2131298267;
    public static final int id_2131298534 = 2131298534;
    public static final int id_2131297752 = 2131297752;
    public static final int id_2131298597 = 2131298597;
    public static final int id_2131297023 = 2131297023;
    public static final int id_2131296914 = 2131296914;
    public static final int id_2131298543 = 2131298543;
    public static final int id_2131298053 = 2131298053;
    public static final int id_2131298596 = 2131298596;
    public static final int id_2131296485 = 2131296485;
    public static final int id_2131296960 = 2131296960;
    public static final int id_2131298041 = 2131298041;
    public static final int id_2131298059 = 2131298059;
    public static final int id_2131296895 = 2131296895;
    public static final int id_2131297701 = 2131297701;
    public static final int id_2131296473 = 2131296473;
    public static final int id_2131298436 = 2131298436;
    public static final int id_2131298640 = 2131298640;
    public static final int id_2131298052 = 2131298052;
    public static final int id_2131298522 = 2131298522;
    public static final int id_2131296981 = 2131296981;
    public static final int id_2131298628 = 2131298628;
    public static final int id_2131298040 = 2131298040;
    public static final int id_2131297043 = 2131297043;
    public static final int id_2131296808 = 2131296808;
    public static final int id_2131296915 = 2131296915;
}
