package cleaner.core.app.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import analytics.core.device.DeviceInfoHelper;

import app.cleaner.core.base.BindingFragment;

import toolkit.tracking.DefaultMarker;

/**
 * Fragment that supports view binding and runs the tracking hooks whenever it starts. Its screens
 * supply the binding through inflateBinding or createBinding, and take it in onBindingCreated,
 * onBindingReady, initView or onBindView.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends BindingFragment<T> {
    @Override
    public T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container);
    }

    /** The binding, for screens that don't override inflateBinding. */
    public T createBinding(LayoutInflater inflater, ViewGroup container) {
        throw new UnsupportedOperationException(getClass().getName() + " supplies no binding");
    }

    @Override
    public void onBindingCreated(T binding, Bundle savedInstanceState) {
        initView(binding, savedInstanceState);
        onBindView(binding, savedInstanceState);
        onViewCreated(binding, savedInstanceState);
    }

    public void initView(T binding, Bundle savedInstanceState) {
    }

    public void onBindView(T binding, Bundle savedInstanceState) {
    }

    /** The bound view, for screens that take it in onViewCreated(binding, state). */
    public void onViewCreated(T binding, Bundle savedInstanceState) {
    }

    /** The binding while the view exists, else null. */
    public T getBinding() {
        return getBindingOrNull();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        DefaultMarker.prepare();
        DeviceInfoHelper.startWithEmptyId();
        DeviceInfoHelper.reportVisible();
    }
}
