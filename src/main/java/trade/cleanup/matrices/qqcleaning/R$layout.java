/*
 * Holds int constants named for layouts, each inlined at compile time into the code that uses it,
 * so changing one requires recompiling callers.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$layout {
    public static final int PlaceholderThree = 2131493456;
    public static final int PlaceholderTwo = 2131493457;
    public static final int layout1 = 2131493460;
    public static final int layout2 = 2131493464;
    public static final int layout4 = 2131493462;
    public static final int layout6 = 2131493461;
}
