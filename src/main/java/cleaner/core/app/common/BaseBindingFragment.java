package cleaner.core.app.common;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import analytics.core.device.DeviceInfoHelper;

import cleaner.core.app.base.BindingHost;

import toolkit.tracking.DefaultMarker;

/** Fragment that supports view binding and runs the tracking hooks whenever it starts. */
public abstract class BaseBindingFragment<T extends ViewBinding> extends BindingHost<T> {
    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        DefaultMarker.prepare();
        DeviceInfoHelper.startWithEmptyId();
        DeviceInfoHelper.reportVisible();
    }
}
