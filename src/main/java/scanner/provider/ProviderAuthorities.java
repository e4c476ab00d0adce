/*
 * Builds three content provider authorities by appending a fixed suffix to the package name of the
 * lazily fetched context. Each getter returns an empty string instead while that context is null.
 */
package scanner.provider;

import android.content.Context;

import scanner.config.ProviderAuthoritySource;

/**
 * Builds content provider authorities from the app package name.
 */
public final class ProviderAuthorities extends ContextHolder implements ProviderAuthoritySource {

    @Override
    public String getFileIndexAuthority() {
        if (getContext() == null) {
            return "";
        }
        // With package name a.b, the result is a.b.FileIndexProvider.
        final Context ctx = getContext();
        return ctx.getPackageName() + ".FileIndexProvider";
    }

    @Override
    public String getResidualAuthority() {
        if (getContext() == null) {
            return "";
        }
        final Context ctx = getContext();
        return ctx.getPackageName() + ".ResidualProvider";
    }

    @Override
    public String getCacheRuleAuthority() {
        if (getContext() == null) {
            return "";
        }
        final Context ctx = getContext();
        return ctx.getPackageName() + ".CacheRuleProvider";
    }
}
