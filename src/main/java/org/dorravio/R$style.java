/*
 * A final class whose only member is an empty public constructor.
 */
package org.dorravio;

public final class R$style {
    public R$style() {
    }
}
