package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.common.core.text.Decoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();

        Decoder.decode(new byte[]{}, new byte[]{});

        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(ComponentActivity paramActivity) {
        super(0);
        this.activity = paramActivity;
    }
}
