/*
 * A final class holding two public static final int constants and an empty constructor.
 */
package org.zalronor.crash;

public final class R$id {

    public static final int idFirst = 2131296669;
    public static final int idSecond = 2131296668;

    public R$id() {

    }
}
