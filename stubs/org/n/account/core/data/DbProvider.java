// Stand-in for the account SDK's data provider (org.n.account, not in the tree): the SDK's content
// provider over its key-value table is not here, so the Uri names an authority nothing serves and
// inserts and queries through it find nothing.
package org.n.account.core.data;

import android.content.Context;
import android.net.Uri;

public final class DbProvider {

    /** The key-value table's Uri under the SDK's provider authority. */
    public static Uri getSecondaryUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account.provider/secondary");
    }
}
