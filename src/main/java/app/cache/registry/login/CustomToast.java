/*
 * A Toast subclass whose show override only calls Toast.show, so it behaves like a plain Toast.
 */
package app.cache.registry.login;

import android.content.Context;
import android.widget.Toast;

public final class CustomToast extends Toast {
    public CustomToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }
}
