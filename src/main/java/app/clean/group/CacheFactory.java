/*
 * Creates a new CacheManager each time it is invoked; LazyDeps.sourceLazy wraps it, so only one
 * manager is built, on first access.
 */
package app.clean.group;

import app.core.CacheManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function0 {

    public static final CacheFactory instance = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        return new CacheManager();
    }
}
