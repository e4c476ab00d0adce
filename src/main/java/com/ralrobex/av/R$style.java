/*
 * Holds two style resource IDs with adjacent values.
 */
package com.ralrobex.av;

public final class R$style {
    public static final int miDnEuD = 2131886933;
    public static final int oioymmD = 2131886932;
}
