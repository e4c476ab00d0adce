/*
 * Hands the activity's ViewModelStore to ViewModelLazy as a no-argument Kotlin function.
 * OptionsViewModel is kept in that store, so repeated lookups return the same instance for as long
 * as the store exists.
 */
package trade.battery.matrices.powersavingmode;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        // super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return viewModelStore;
    }
}
