package app.battery.module.feature.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import app.module.base.feature.dialog.BaseDialog;
import app.permission.prompt.PermissionGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.battery.matrices.batterymonitor.R;

/**
 * Asks for the usage-access permission: the open button runs onOpen (by default the system settings
 * page through {@link PermissionGuard#openSettings}), the cancel button runs onCancel.
 */
public final class PermissionDialog extends BaseDialog {
    public final Activity activity;
    public final Function0<Unit> onOpen;
    public final Function0<Unit> onCancel;
    public final DialogStyles style;
    public final int requestCode;

    public PermissionDialog(Activity activity, @LayoutRes int layoutRes, Function0<Unit> onOpen, Function0<Unit> onCancel, DialogStyles style, int requestCode) {
        super(activity, LayoutInflater.from(activity).inflate(layoutRes, new FrameLayout(activity), false), -1, -2, 0, style.dimAmount);
        this.activity = activity;
        this.onOpen = onOpen;
        this.onCancel = onCancel;
        this.style = style;
        this.requestCode = requestCode;
    }

    // Replaces the optional arguments whose bit is set in mask with their defaults.
    public PermissionDialog(Activity activity, @LayoutRes int layoutRes, Function0<Unit> onOpen, Function0<Unit> onCancel, DialogStyles style, int requestCode, int mask, DefaultConstructorMarker marker) {
        this(activity, layoutRes, (mask & 4) != 0 ? null : onOpen, (mask & 8) != 0 ? null : onCancel, (mask & 0x10) != 0 ? DialogStyles.INSTANCE : style, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View open = findViewById(R.id.permission_open);
        View cancel = findViewById(R.id.permission_cancel);
        open.setOnClickListener(v -> {
            dismiss();
            if (onOpen != null) {
                onOpen.invoke();
            } else {
                PermissionGuard.INSTANCE.openSettings(activity, requestCode);
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.invoke();
            }
        });
    }
}
