/*
 * Holds two process-wide lazy values: the application, supplied by ContextGetter, and its
 * resources, supplied by ResourcesGetter. Each is computed once, on its first getValue.
 */
package app.core2;

import android.app.Application;
import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily resolved access to the application and its resources.
 */
public final class AppState {
    public static final Lazy<Application> applicationLazy = LazyKt.lazy(ContextGetter.INSTANCE);
    /**
     * Resolving resources first also resolves the application lazy, because ResourcesGetter calls
     * getContext.
     */
    public static final Lazy<Resources> resourcesLazy = LazyKt.lazy(ResourcesGetter.INSTANCE);
    public static final AppState INSTANCE = new AppState();

    public final Application getContext() {
        return applicationLazy.getValue();
    }

    public final Resources getResources() {
        return resourcesLazy.getValue();
    }
}
