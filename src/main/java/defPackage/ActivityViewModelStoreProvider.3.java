/*
 * Lazy supplier of the captured activity's ViewModelStore. The store is read from the activity on
 * each invoke, not at construction, so the lambda can be built before the store is needed.
 */
package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();

        StringDecoder.decode(new byte[]{}, new byte[]{});

        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(ComponentActivity paramActivity) {
        // Arity 0 marks this as a no-argument Kotlin function.
        super(0);
        this.activity = paramActivity;
    }
}
