/*
 * A final class whose only member is an empty public constructor.
 */
package org.teltabex.xut;

public final class R$layout {
    public R$layout() {
    }
}
