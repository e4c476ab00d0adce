/*
 * Exposes a set of package names that is built once, on first read, by ProtectedAppsFactory.
 */
package app.clean.group;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProtectedApps {

    public static final Lazy<HashSet<String>> protectedApps = LazyKt.lazy(ProtectedAppsFactory.instance);
}
