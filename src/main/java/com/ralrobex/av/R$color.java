/*
 * Holds color resource IDs; field names repeat in other resource classes but each class scopes its
 * own values.
 */
package com.ralrobex.av;

public final class R$color {
    public static final int MivaRex = 2131099689;
    public static final int li = 2131099706;
    public static final int miDnEuD = 2131099680;
    public static final int ogzasyamn = 2131099693;
    public static final int oioymmD = 2131099679;
    public static final int quadaNix = 2131099690;
}
