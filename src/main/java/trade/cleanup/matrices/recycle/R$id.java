/*
 * Holds eight view ID resource constants as ints, each valued at the number in its name.
 */
package trade.cleanup.matrices.recycle;

/** aapt-generated resource constants. */
public final class R$id {
    /**
     * All eight values here are also declared under the same names in the videocleaning package's
     * R$id, so a view ID check against either class matches the same view.
     */
    public static final int idRes2131296365 = 2131296365;
    public static final int idRes2131296368 = 2131296368;
    public static final int idRes2131296364 = 2131296364;
    public static final int idRes2131297006 = 2131297006;
    public static final int idRes2131296367 = 2131296367;
    public static final int idRes2131296363 = 2131296363;
    public static final int idRes2131296366 = 2131296366;
    public static final int idRes2131296977 = 2131296977;
}
