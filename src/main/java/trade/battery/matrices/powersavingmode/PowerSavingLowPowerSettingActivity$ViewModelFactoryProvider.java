/*
 * Gives the owning activity's default ViewModelProvider.Factory to the ViewModelLazy built in the
 * activity's constructor, so the factory is read when the view model is first resolved rather than
 * when the lambda is created.
 */
package trade.battery.matrices.powersavingmode;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PowerSavingLowPowerSettingActivity$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return defaultViewModelProviderFactory;
    }

    public PowerSavingLowPowerSettingActivity$ViewModelFactoryProvider(ComponentActivity activity) {
        // Arity 0 marks this as a no-argument Kotlin function.
        super(0);
        this.activity = activity;
    }
}
