/*
 * Holds 24 string resource ID constants for this module. Each is a public static final int that is
 * resolved to text through calls such as Context.getString or TextView.setText.
 */
package trade.cleanup.matrices.main;

public final class R$string {
    /**
     * The int is an ID, not text. Concatenating it into a message prints the number instead of the
     * string, so resolve it through Resources first.
     */
    public static final int string_2131821496 = 2131821496;
    public static final int string_2131821470 = 2131821470;
    public static final int string_2131821411 = 2131821411;
    public static final int string_2131821526 = 2131821526;
    public static final int string_2131821565 = 2131821565;
    public static final int string_2131821465 = 2131821465;
    public static final int string_2131821455 = 2131821455;
    public static final int string_2131821449 = 2131821449;
    public static final int string_2131821492 = 2131821492;
    public static final int string_2131821410 = 2131821410;
    public static final int string_2131821453 = 2131821453;
    public static final int string_2131821467 = 2131821467;
    public static final int string_2131821493 = 2131821493;
    public static final int string_2131821448 = 2131821448;
    public static final int string_2131821460 = 2131821460;
    public static final int string_2131821409 = 2131821409;
    public static final int string_2131821540 = 2131821540;
    public static final int string_2131821482 = 2131821482;
    public static final int string_2131821541 = 2131821541;
    public static final int string_2131821454 = 2131821454;
    public static final int string_2131821466 = 2131821466;
    public static final int string_2131821459 = 2131821459;
    public static final int string_2131821447 = 2131821447;
    public static final int string_2131821451 = 2131821451;

    /**
     * The public constructor creates a stateless object; the IDs are always read statically.
     */
    public R$string() {
    }
}
