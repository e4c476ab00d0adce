/*
 * Gives activities a typed view binding: onCreate runs the pre-create hook, then the framework
 * onCreate, then inflates the binding, sets its root as the content view and passes it to
 * initViews.
 */
package app.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * ViewBinding基础Actiivty
 */
public abstract class BaseViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Null until onCreate inflates it, and always set before initViews runs.
     */
    public T binding;

    /**
     * 初始化ViewBinding
     */
    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater inflater);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so subclass setup happens before the framework's own
        // onCreate work.
        onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        //初始化ViewBinding，并设置RootView
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews(binding, savedInstanceState);
    }

    /**
     * onCreate之前可以进行一些前置操作
     */
    public void onBeforeCreate(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 通过ViewBinding操作View
     */
    public abstract void initViews(@NonNull T binding, @Nullable Bundle savedInstanceState);

    /**
     * 获取binding成员变量
     */
    @NonNull
    public T getBinding() {
        // Throws NullPointerException if called before onCreate has inflated the binding.
        return Objects.requireNonNull(this.binding);
    }
}
