/*
 * A final class whose only member is an empty public constructor.
 */
package org.teltabex.xrg;

public final class R$styleable {
    public R$styleable() {
    }
}
