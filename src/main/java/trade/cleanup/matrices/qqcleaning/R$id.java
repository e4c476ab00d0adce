/*
 * Maps names to fixed int values, inlined by Java into any referencing class. Many values equal
 * constants in photocleaning's R$id under different names, so ids read from the two classes can
 * compare equal even when their names differ.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$id {
    /**
     * Equals photocleaning's R$id.item47 (2131298522), not photocleaning's own Log2 (2131296909).
     */
    public static final int Log2 = 2131298522;
    /**
     * Same value as photocleaning's R$id.item41 (2131296473).
     */
    public static final int PlaceholderThree = 2131296473;
    /**
     * Same value as photocleaning's R$id.item67 (2131296485).
     */
    public static final int PlaceholderTwo = 2131296485;
    public static final int item1 = 2131298254;
    public static final int item10 = 2131298596;
    public static final int item11 = 2131298053;
    public static final int item12 = 2131298597;
    public static final int item14 = 2131296960;
    public static final int item15 = 2131298041;
    public static final int item16 = 2131298059;
    public static final int item17 = 2131296895;
    public static final int item18 = 2131297701;
    public static final int item2 = 2131298043;
    public static final int item20 = 2131298436;
    public static final int item21 = 2131298052;
    public static final int item23 = 2131296981;
    public static final int item24 = 2131298640;
    public static final int item25 = 2131298040;
    public static final int item26 = 2131297043;
    public static final int item27 = 2131296808;
    public static final int item28 = 2131296915;
    public static final int item3 = 2131296542;
    public static final int item4 = 2131298267;
    public static final int item5 = 2131298543;
    public static final int item6 = 2131297752;
    public static final int item7 = 2131298628;
    /**
     * Same value as photocleaning's R$id.TaskCallback (2131297023).
     */
    public static final int item8 = 2131297023;
    public static final int item9 = 2131296914;
}
