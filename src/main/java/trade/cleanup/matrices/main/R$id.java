/*
 * Collects 98 view ID resource constants for this module as public static final ints. Each
 * constant is named after its own value and is used wherever Android expects an R.id value, such
 * as findViewById.
 */
package trade.cleanup.matrices.main;

/**
 * The class is final and holds only static constants, so it acts as a namespace. It cannot be
 * extended, and an instance would carry no data.
 */
public final class R$id {
    /**
     * Each constant is a compile-time int, so the compiler copies the value into every class that
     * reads it. Editing a value here without rebuilding those classes leaves them using the old
     * number.
     */
    public static final int id_2131297040 = 2131297040;
    public static final int id_2131296616 = 2131296616;
    public static final int id_2131296570 = 2131296570;
    public static final int id_2131296373 = 2131296373;
    public static final int id_2131298683 = 2131298683;
    public static final int id_2131296973 = 2131296973;
    public static final int id_2131298337 = 2131298337;
    public static final int id_2131298415 = 2131298415;
    public static final int id_2131298549 = 2131298549;
    /**
     * Neighbouring values such as 2131298574 and the later 2131298575 are separate IDs. A
     * one-digit slip in a constant name still compiles but targets a different view, so check
     * names carefully.
     */
    public static final int id_2131298574 = 2131298574;
    public static final int id_2131296630 = 2131296630;
    public static final int id_2131296893 = 2131296893;
    public static final int id_2131296861 = 2131296861;
    public static final int id_2131298049 = 2131298049;
    public static final int id_2131298437 = 2131298437;
    public static final int id_2131296652 = 2131296652;
    public static final int id_2131297930 = 2131297930;
    public static final int id_2131296889 = 2131296889;
    public static final int id_2131298051 = 2131298051;
    public static final int id_2131298036 = 2131298036;
    public static final int id_2131296980 = 2131296980;
    public static final int id_2131297708 = 2131297708;
    public static final int id_2131298380 = 2131298380;
    public static final int id_2131296831 = 2131296831;
    public static final int id_2131296539 = 2131296539;
    public static final int id_2131298272 = 2131298272;
    public static final int id_2131296693 = 2131296693;
    public static final int id_2131298096 = 2131298096;
    public static final int id_2131298100 = 2131298100;
    /**
     * Entries are not sorted by value; this one follows id_2131298100. Search by name rather than
     * relying on position.
     */
    public static final int id_2131298575 = 2131298575;
    public static final int id_2131298146 = 2131298146;
    public static final int id_2131296483 = 2131296483;
    public static final int id_2131298042 = 2131298042;
    public static final int id_2131298001 = 2131298001;
    public static final int id_2131296739 = 2131296739;
    public static final int id_2131298635 = 2131298635;
    public static final int id_2131297689 = 2131297689;
    public static final int id_2131298753 = 2131298753;
    public static final int id_2131296465 = 2131296465;
    public static final int id_2131296655 = 2131296655;
    public static final int id_2131296587 = 2131296587;
    public static final int id_2131296664 = 2131296664;
    public static final int id_2131298254 = 2131298254;
    public static final int id_2131298615 = 2131298615;
    public static final int id_2131297088 = 2131297088;
    public static final int id_2131296348 = 2131296348;
    public static final int id_2131298249 = 2131298249;
    public static final int id_2131296469 = 2131296469;
    public static final int id_2131298702 = 2131298702;
    public static final int id_2131298077 = 2131298077;
    public static final int id_2131297004 = 2131297004;
    public static final int id_2131297009 = 2131297009;
    public static final int id_2131298339 = 2131298339;
    public static final int id_2131298439 = 2131298439;
    public static final int id_2131296742 = 2131296742;
    public static final int id_2131298195 = 2131298195;
    public static final int id_2131296762 = 2131296762;
    public static final int id_2131296543 = 2131296543;
    public static final int id_2131296611 = 2131296611;
    public static final int id_2131298623 = 2131298623;
    public static final int id_2131296858 = 2131296858;
    public static final int id_2131296384 = 2131296384;
    public static final int id_2131296535 = 2131296535;
    /**
     * This is the smallest value in the class, 2131296347; the next entry, 2131296348, is a
     * different ID and not an alias.
     */
    public static final int id_2131296347 = 2131296347;
    public static final int id_2131298331 = 2131298331;
    public static final int id_2131297690 = 2131297690;
    public static final int id_2131296645 = 2131296645;
    public static final int id_2131297006 = 2131297006;
    public static final int id_2131296725 = 2131296725;
    public static final int id_2131296584 = 2131296584;
    public static final int id_2131296741 = 2131296741;
    public static final int id_2131296977 = 2131296977;
    public static final int id_2131298054 = 2131298054;
    public static final int id_2131296647 = 2131296647;
    public static final int id_2131296958 = 2131296958;
    public static final int id_2131298640 = 2131298640;
    public static final int id_2131296897 = 2131296897;
    public static final int id_2131296474 = 2131296474;
    public static final int id_2131298349 = 2131298349;
    public static final int id_2131296714 = 2131296714;
    public static final int id_2131297797 = 2131297797;
    public static final int id_2131296737 = 2131296737;
    public static final int id_2131296990 = 2131296990;
    public static final int id_2131296540 = 2131296540;
    public static final int id_2131297713 = 2131297713;
    public static final int id_2131296525 = 2131296525;
    public static final int id_2131296738 = 2131296738;
    public static final int id_2131298035 = 2131298035;
    public static final int id_2131297041 = 2131297041;
    public static final int id_2131298033 = 2131298033;
    public static final int id_2131297046 = 2131297046;
    public static final int id_2131298338 = 2131298338;
    public static final int id_2131298266 = 2131298266;
    public static final int id_2131296377 = 2131296377;
    public static final int id_2131296960 = 2131296960;
    public static final int id_2131298091 = 2131298091;
    public static final int id_2131296468 = 2131296468;
    public static final int id_2131296933 = 2131296933;

    /**
     * There is no instance state, so the constants are always reached through the class name.
     */
    public R$id() {
    }
}
