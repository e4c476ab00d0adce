/*
 * A final class whose only member is an empty public constructor.
 */
package org.syvorix.libadt;

public final class R$id {
    public R$id() {
    }
}
