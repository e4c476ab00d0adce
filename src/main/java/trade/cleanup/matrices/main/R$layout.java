/*
 * Holds 38 layout resource ID constants for this module. Each can be passed to
 * Activity.setContentView or LayoutInflater.inflate to build a view hierarchy.
 */
package trade.cleanup.matrices.main;

public final class R$layout {
    /**
     * The name only repeats the value, so it does not tell you which layout it inflates. Check the
     * resource before reusing a constant for another screen.
     */
    public static final int layout_2131493343 = 2131493343;
    public static final int layout_2131493339 = 2131493339;
    public static final int layout_2131493319 = 2131493319;
    public static final int layout_2131493344 = 2131493344;
    /**
     * Most values here fall between 2131493319 and 2131493367. This one and 2131493495,
     * 2131493513, 2131493239 and 2131493240 lie outside that cluster, so a value's size does not
     * show where it is declared.
     */
    public static final int layout_2131493698 = 2131493698;
    public static final int layout_2131493350 = 2131493350;
    public static final int layout_2131493495 = 2131493495;
    public static final int layout_2131493335 = 2131493335;
    public static final int layout_2131493353 = 2131493353;
    public static final int layout_2131493332 = 2131493332;
    public static final int layout_2131493360 = 2131493360;
    public static final int layout_2131493325 = 2131493325;
    public static final int layout_2131493351 = 2131493351;
    public static final int layout_2131493341 = 2131493341;
    public static final int layout_2131493352 = 2131493352;
    public static final int layout_2131493240 = 2131493240;
    public static final int layout_2131493329 = 2131493329;
    public static final int layout_2131493363 = 2131493363;
    public static final int layout_2131493367 = 2131493367;
    public static final int layout_2131493338 = 2131493338;
    public static final int layout_2131493342 = 2131493342;
    public static final int layout_2131493513 = 2131493513;
    public static final int layout_2131493324 = 2131493324;
    public static final int layout_2131493334 = 2131493334;
    public static final int layout_2131493239 = 2131493239;
    public static final int layout_2131493345 = 2131493345;
    public static final int layout_2131493355 = 2131493355;
    public static final int layout_2131493340 = 2131493340;
    public static final int layout_2131493361 = 2131493361;
    public static final int layout_2131493347 = 2131493347;
    public static final int layout_2131493331 = 2131493331;
    public static final int layout_2131493354 = 2131493354;
    public static final int layout_2131493356 = 2131493356;
    public static final int layout_2131493337 = 2131493337;
    public static final int layout_2131493333 = 2131493333;
    public static final int layout_2131493357 = 2131493357;
    public static final int layout_2131493320 = 2131493320;
    public static final int layout_2131493328 = 2131493328;

    /**
     * The public constructor creates a stateless object; callers use the static constants
     * directly.
     */
    public R$layout() {
    }
}
