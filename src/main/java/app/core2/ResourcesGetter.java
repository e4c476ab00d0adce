/*
 * Supplies Resources to AppState's lazy holder by reading them from the application, so AppState's
 * application lazy is resolved first.
 */
package app.core2;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourcesGetter extends Lambda<Resources> implements Function0<Resources> {
    public static final ResourcesGetter INSTANCE = new ResourcesGetter();

    public ResourcesGetter() {
        super(0);
    }

    @Override
    public final Resources invoke() {
        return AppState.INSTANCE.getContext().getResources();
    }
}
