/*
 * A final class whose only member is an empty public constructor.
 */
package org.zenlatec.analytics.event;

public final class R$attr {
    public R$attr() {
    }
}
