package app.cleaner.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cleaner.core.app.base.BindingMode;

/**
 * Fragment with a ViewBinding: onCreateView inflates it (inflateBinding) and shows its root,
 * onViewCreated hands it to the screen (onBindingCreated, then onBindingReady; a screen overrides
 * the one it uses), onLazyLoad runs once, on the first resume, and the binding is dropped with the
 * view.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;

    private boolean lazyLoaded;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    public void onBindingCreated(VB binding, Bundle savedInstanceState) {
    }

    public void onBindingReady(VB binding, Bundle savedInstanceState) {
    }

    /** Runs once, the first time the fragment is resumed (shown). */
    public void onLazyLoad() {
    }

    /** How the screen binds its view; the screens use the default. */
    public BindingMode bindingMode() {
        return BindingMode.DEFAULT;
    }

    /** Whether the root is padded below the status bar when the window draws behind it. */
    public boolean isStatusBarEnabled() {
        return true;
    }

    public final VB getBindingOrNull() {
        return binding;
    }

    public final VB requireBinding() {
        VB current = binding;
        if (current == null) {
            throw new IllegalStateException("The binding is used outside the view's lifetime.");
        }
        return current;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        View root = binding.getRoot();
        if (isStatusBarEnabled()) {
            final int top = root.getPaddingTop();
            ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                view.setPadding(view.getPaddingLeft(), top + bars.top, view.getPaddingRight(), view.getPaddingBottom());
                return insets;
            });
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated(binding, savedInstanceState);
        onBindingReady(binding, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
