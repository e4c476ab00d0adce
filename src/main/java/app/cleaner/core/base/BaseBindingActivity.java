package app.cleaner.core.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.view.BaseViewBindingActivity;

/**
 * Activity with a ViewBinding: onCreate inflates the binding (inflateBinding), sets its root as
 * the content view and hands it to the screen. The screens name that step differently, so each
 * name below is called once in turn; a screen overrides the one it uses.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {

    @Override
    public void initViews(@NonNull VB binding, @Nullable Bundle savedInstanceState) {
        onBindingCreated(binding, savedInstanceState);
        onBindingReady(binding, savedInstanceState);
        onViewBound(binding, savedInstanceState);
        onBindView(binding, savedInstanceState);
        onBindContent(binding, savedInstanceState);
        bindContent(binding, savedInstanceState);
        onCreateContent(binding, savedInstanceState);
        onViewCreated(binding, savedInstanceState);
        onInitView(binding, savedInstanceState);
        initView(binding, savedInstanceState);
        setupViews(binding, savedInstanceState);
        onPreCreate(binding, savedInstanceState);
    }

    public void onBindingCreated(VB binding, Bundle savedInstanceState) {
    }

    public void onBindingReady(VB binding, Bundle savedInstanceState) {
    }

    public void onViewBound(VB binding, Bundle savedInstanceState) {
    }

    public void onBindView(VB binding, Bundle savedInstanceState) {
    }

    public void onBindContent(VB binding, Bundle savedInstanceState) {
    }

    public void bindContent(VB binding, Bundle savedInstanceState) {
    }

    public void onCreateContent(VB binding, Bundle savedInstanceState) {
    }

    public void onViewCreated(VB binding, Bundle savedInstanceState) {
    }

    public void onInitView(VB binding, Bundle savedInstanceState) {
    }

    public void initView(VB binding, Bundle savedInstanceState) {
    }

    public void setupViews(VB binding, Bundle savedInstanceState) {
    }

    public void onPreCreate(VB binding, Bundle savedInstanceState) {
    }
}
