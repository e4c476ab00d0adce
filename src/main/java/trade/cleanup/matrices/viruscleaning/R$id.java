/*
 * Declares twenty-six int constants whose names end in their own values, so a name and its number
 * always agree. As static finals set from literals they are compile-time constants, copied into
 * any code that reads them, so a changed value only reaches callers once they are rebuilt. Four
 * values, 2131296960, 2131298254, 2131298267 and 2131298640, also appear in the wechatcleaning
 * package's class of the same name.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$id {
    public static final int id_2131297754 = 2131297754;
    public static final int id_2131297697 = 2131297697;
    public static final int id_2131296646 = 2131296646;
    public static final int id_2131298019 = 2131298019;
    public static final int id_2131298267 = 2131298267;
    public static final int id_2131297692 = 2131297692;
    public static final int id_2131297688 = 2131297688;
    public static final int id_2131297684 = 2131297684;
    public static final int id_2131298419 = 2131298419;
    public static final int id_2131297699 = 2131297699;
    public static final int id_2131298640 = 2131298640;
    public static final int id_2131296424 = 2131296424;
    public static final int id_2131297686 = 2131297686;
    public static final int id_2131297694 = 2131297694;
    public static final int id_2131297706 = 2131297706;
    public static final int id_2131297683 = 2131297683;
    public static final int id_2131297690 = 2131297690;
    public static final int id_2131296343 = 2131296343;
    public static final int id_2131298021 = 2131298021;
    public static final int id_2131297698 = 2131297698;
    public static final int id_2131298254 = 2131298254;
    public static final int id_2131297687 = 2131297687;
    public static final int id_2131297693 = 2131297693;
    public static final int id_2131297689 = 2131297689;
    public static final int id_2131296960 = 2131296960;
    public static final int id_2131297685 = 2131297685;
}
