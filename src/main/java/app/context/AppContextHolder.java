/*
 * Plain holder exposing a mutable Android Context field, with no accessors or checks.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
    public Context context;
}
