/*
 * Declares 81 view ID resource constants as public static final ints, each valued at the number in
 * its name, for code that finds views or matches them by ID.
 */
package trade.cleanup.matrices.videocleaning;

/** aapt-generated resource constants. */
public final class R$id {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it and it can serve as a switch case label; a changed value only takes effect after those
     * classes are recompiled.
     */
    public static final int idRes2131298039 = 2131298039;
    public static final int idRes2131296899 = 2131296899;
    public static final int idRes2131296618 = 2131296618;
    /**
     * This value, like idRes2131296363 through idRes2131296368, idRes2131297006 and
     * idRes2131296977, is also declared in the recycle package's R$id, so an ID check written
     * against either class accepts the same view.
     */
    public static final int idRes2131296364 = 2131296364;
    public static final int idRes2131297767 = 2131297767;
    public static final int idRes2131298661 = 2131298661;
    public static final int idRes2131296900 = 2131296900;
    public static final int idRes2131297077 = 2131297077;
    public static final int idRes2131297065 = 2131297065;
    /**
     * Field names are unique within a class and each one embeds its value, so no two constants
     * here share a value, and a lookup by value finds at most one name.
     */
    public static final int idRes2131298482 = 2131298482;
    public static final int idRes2131296903 = 2131296903;
    public static final int idRes2131298340 = 2131298340;
    public static final int idRes2131297067 = 2131297067;
    public static final int idRes2131298484 = 2131298484;
    public static final int idRes2131298434 = 2131298434;
    public static final int idRes2131297936 = 2131297936;
    public static final int idRes2131298159 = 2131298159;
    public static final int idRes2131297006 = 2131297006;
    public static final int idRes2131296599 = 2131296599;
    public static final int idRes2131298659 = 2131298659;
    public static final int idRes2131296906 = 2131296906;
    public static final int idRes2131298570 = 2131298570;
    public static final int idRes2131298572 = 2131298572;
    public static final int idRes2131298596 = 2131298596;
    /**
     * Fields are listed out of numeric order, so sort the values first if any code depends on an
     * ordering between them.
     */
    public static final int idRes2131296579 = 2131296579;
    public static final int idRes2131298458 = 2131298458;
    public static final int idRes2131298380 = 2131298380;
    public static final int idRes2131296912 = 2131296912;
    public static final int idRes2131298073 = 2131298073;
    public static final int idRes2131296367 = 2131296367;
    public static final int idRes2131296904 = 2131296904;
    public static final int idRes2131296688 = 2131296688;
    public static final int idRes2131296905 = 2131296905;
    public static final int idRes2131298640 = 2131298640;
    public static final int idRes2131298069 = 2131298069;
    public static final int idRes2131296363 = 2131296363;
    public static final int idRes2131298628 = 2131298628;
    public static final int idRes2131296443 = 2131296443;
    public static final int idRes2131298522 = 2131298522;
    public static final int idRes2131297939 = 2131297939;
    public static final int idRes2131297941 = 2131297941;
    public static final int idRes2131296974 = 2131296974;
    public static final int idRes2131298598 = 2131298598;
    public static final int idRes2131296977 = 2131296977;
    public static final int idRes2131296614 = 2131296614;
    public static final int idRes2131296810 = 2131296810;
    public static final int idRes2131297022 = 2131297022;
    public static final int idRes2131296366 = 2131296366;
    public static final int idRes2131296590 = 2131296590;
    /**
     * The smallest value here is 2131296355 and the largest is 2131298661; both lie below
     * Integer.MAX_VALUE, so every constant is a positive int.
     */
    public static final int idRes2131296355 = 2131296355;
    public static final int idRes2131298660 = 2131298660;
    public static final int idRes2131298084 = 2131298084;
    public static final int idRes2131296901 = 2131296901;
    public static final int idRes2131297940 = 2131297940;
    public static final int idRes2131296909 = 2131296909;
    public static final int idRes2131296623 = 2131296623;
    public static final int idRes2131296960 = 2131296960;
    public static final int idRes2131297777 = 2131297777;
    public static final int idRes2131298515 = 2131298515;
    public static final int idRes2131296902 = 2131296902;
    public static final int idRes2131297748 = 2131297748;
    public static final int idRes2131297078 = 2131297078;
    public static final int idRes2131296544 = 2131296544;
    public static final int idRes2131296908 = 2131296908;
    public static final int idRes2131298249 = 2131298249;
    public static final int idRes2131296910 = 2131296910;
    public static final int idRes2131297938 = 2131297938;
    public static final int idRes2131296613 = 2131296613;
    public static final int idRes2131298199 = 2131298199;
    public static final int idRes2131296581 = 2131296581;
    public static final int idRes2131296911 = 2131296911;
    public static final int idRes2131298410 = 2131298410;
    public static final int idRes2131298056 = 2131298056;
    public static final int idRes2131298392 = 2131298392;
    public static final int idRes2131298064 = 2131298064;
    public static final int idRes2131298658 = 2131298658;
    public static final int idRes2131296365 = 2131296365;
    public static final int idRes2131297765 = 2131297765;
    public static final int idRes2131298544 = 2131298544;
    public static final int idRes2131296368 = 2131296368;
    public static final int idRes2131297729 = 2131297729;
}
