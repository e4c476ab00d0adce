/*
 * Holds one animation resource ID constant for this package.
 */
package com.ralrobex.av;

public final class R$anim {
    public static final int oioymmD = 2130771981;
}
