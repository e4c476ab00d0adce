/*
 * Supplies the application to AppState's lazy holder by asking the SDK's AppContextHolder each
 * time invoke runs.
 */
package app.core2;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sdk.core.AppContextHolder;

public final class ContextGetter extends Lambda<Application> implements Function0<Application> {
    public static final ContextGetter INSTANCE = new ContextGetter();

    public ContextGetter() {
        // Arity 0: the function takes no arguments.
        super(0);
    }

    @Override
    public final Application invoke() {
        return AppContextHolder.getApplication();
    }
}
