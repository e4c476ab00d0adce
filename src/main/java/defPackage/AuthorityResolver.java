package defPackage;

import android.content.Context;

/**
 * The authority of the content provider that BridgeManager asks for the bridge binder: the
 * package name and the bridge suffix.
 */
public final class AuthorityResolver {
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".bridge";
    }
}
