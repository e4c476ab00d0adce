/*
 * A final class whose only member is an empty public constructor.
 */
package org.base.variant;

public final class R$anim {
    public R$anim() {
    }
}
