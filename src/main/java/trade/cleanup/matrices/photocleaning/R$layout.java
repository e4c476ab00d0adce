package trade.cleanup.matrices.photocleaning;

/**
 * Holds int constants named for layouts, inlined at compile time into the code that uses them.
 * Only PlaceholderThree (2131492904) lies far below the 2131493429 to 2131493445 band that holds
 * the rest.
 */
public final class R$layout {
    public static final int PlaceholderThree = 2131492904;
    public static final int PlaceholderTwo = 2131493429;
    /**
     * The only non-placeholder name here not starting with layout. Its value 2131493445 is one
     * more than layout8's 2131493444.
     */
    public static final int item1 = 2131493445;
    public static final int layout10 = 2131493441;
    public static final int layout12 = 2131493438;
    public static final int layout13 = 2131493443;
    public static final int layout14 = 2131493440;
    public static final int layout15 = 2131493431;
    public static final int layout16 = 2131493436;
    public static final int layout2 = 2131493430;
    public static final int layout3 = 2131493442;
    public static final int layout4 = 2131493439;
    public static final int layout5 = 2131493433;
    public static final int layout7 = 2131493437;
    public static final int layout8 = 2131493444;
    public static final int layout9 = 2131493432;
}
