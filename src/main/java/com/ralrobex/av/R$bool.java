/*
 * Declares no boolean resource IDs for this package.
 */
package com.ralrobex.av;

public final class R$bool {
}
