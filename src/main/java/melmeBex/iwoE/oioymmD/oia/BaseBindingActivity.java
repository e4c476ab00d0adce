/*
 * Base activity that inflates a view binding and drives subclass setup in a fixed order:
 * createBinding, setContentView, initData, onBindingReady, afterInit.
 */
package melmeBex.iwoE.oioymmD.oia;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.config.AppConfig;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;

    public abstract T createBinding(LayoutInflater layoutInflater);

    public abstract void initData(Bundle bundle);

    public abstract void onBindingReady(T t, Bundle bundle);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Unless equity is enabled, FLAG_SECURE keeps the window's content out of screenshots and
        // non-secure displays.
        if (!AppConfig.isEquityEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        T tCreateBinding = createBinding(getLayoutInflater());
        this.binding = tCreateBinding;
        // A null binding from createBinding fails here with NullPointerException before any
        // content is set.
        Objects.requireNonNull(tCreateBinding);
        setContentView(tCreateBinding.getRoot());
        initData(bundle);
        T t = this.binding;
        Objects.requireNonNull(t);
        onBindingReady(t, bundle);
        afterInit();
        // Orientation is reset to unspecified on every API level except 26, where it is left as it
        // was.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public final T getBinding() {
        // Throws NullPointerException if called before onCreate has assigned the binding.
        T t = this.binding;
        Objects.requireNonNull(t);
        return t;
    }

    // Runs after the binding is set up; currently does nothing.
    public final void afterInit() {
    }
}
