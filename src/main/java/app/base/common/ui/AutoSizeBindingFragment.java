package app.base.common.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.cleaner.core.base.BindingFragment;
import cleaner.core.app.base.BindingMode;

/**
 * Binding fragment whose screens take their binding in {@link #onViewCreated(ViewBinding, Bundle)}
 * and name how they bind through {@link #getBindingConfig()}.
 */
public abstract class AutoSizeBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> {

    public abstract BindingMode getBindingConfig();

    @Override
    public BindingMode bindingMode() {
        return getBindingConfig();
    }

    @Override
    public void onBindingCreated(VB binding, Bundle savedInstanceState) {
        onViewCreated(binding, savedInstanceState);
    }

    /** The view is made: the screen binds it here. */
    public void onViewCreated(VB binding, Bundle savedInstanceState) {
    }
}
