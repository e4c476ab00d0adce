package lib.page.route;

import android.content.Context;
import android.content.Intent;

import defPackage.TabPageDelegate;

/**
 * Opens the home screen from a result page, telling it where the user came from.
 */
public final class ScanSettings {
    public static void openScreen(Context context, String key, String from) {
        Intent intent = new Intent(context, TabPageDelegate.class);
        intent.putExtra(key, from);
        context.startActivity(intent);
    }
}
