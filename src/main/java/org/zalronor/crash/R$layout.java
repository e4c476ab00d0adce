/*
 * A final class holding one public static final int constant and an empty constructor.
 */
package org.zalronor.crash;

public final class R$layout {

    public static final int layoutItem = 2131493693;

    public R$layout() {
    }
}
