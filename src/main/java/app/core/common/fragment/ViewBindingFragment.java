/*
 * Inflates the layout through the subclass's createBinding in onCreateView, hands the binding to
 * onBindingReady once the view exists, and drops it in onDestroyView, so the binding is held only
 * between those two calls.
 */
package app.core.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class ViewBindingFragment<T extends ViewBinding> extends LazyFragment {
    @Nullable
    public T binding;

    @NonNull
    public T getBinding() {
        // Throws NullPointerException when called before onCreateView or after onDestroyView,
        // because binding is null there.
        return Objects.requireNonNull(binding);
    }

    @NonNull
    public abstract T createBinding(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup container);

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBinding cannot fail here because onCreateView has just set binding; subclasses do
        // their view setup in onBindingReady.
        onBindingReady(getBinding(), savedInstanceState);
    }

    public abstract void onBindingReady(@NonNull T binding, @Nullable Bundle savedInstanceState);
}
