/*
 * Gives lazily loaded fragments a typed view binding that exists only between onCreateView and
 * onDestroyView: onCreateView inflates it, onViewCreated passes it to initViews, and onDestroyView
 * clears it.
 */
package app.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * ViewBinding的基础Framgent
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends LazyLoadFragment {

    /**
     * Null outside the view lifecycle, before onCreateView and after onDestroyView.
     */
    @Nullable
    public T mBinding;

    /**
     * 获取binding成员变量
     */
    @NonNull
    public T getBinding() {
        // Throws NullPointerException when called while no view exists, such as after
        // onDestroyView.
        return Objects.requireNonNull(mBinding);
    }

    /**
     * 初始化ViewBinding
     */
    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = inflateBinding(inflater, container);
        return mBinding.getRoot();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so the fragment no longer holds the destroyed view
        // hierarchy.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * onViewCreated中进行View操作
     */
    public abstract void initViews(@NonNull T binding, @Nullable Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so getBinding returns the binding inflated there.
        initViews(getBinding(), savedInstanceState);
    }
}
