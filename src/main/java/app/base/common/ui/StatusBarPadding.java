package app.base.common.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;

/**
 * Screens drawn under a transparent status bar keep their content below it: the binding's root
 * gets the status bar's height added to its top padding.
 */
public final class StatusBarPadding {
    private StatusBarPadding() {
    }

    public static void applyStatusBarPadding(ViewBinding binding) {
        View root = binding.getRoot();
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + BarUtils.getStatusBarHeight(),
                root.getPaddingRight(), root.getPaddingBottom());
    }
}
