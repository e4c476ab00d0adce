/*
 * Shows a two-button confirm screen whose result goes out through a static callback.
 * ConfirmLauncher.launch starts the activity and stores the callback in confirmCallback, and each
 * later launch replaces it. Tapping label asks PermissionRequester for permissions, passing
 * ConfirmAction, which runs the stored callback if set and finishes, and ConfirmDismissAction,
 * which only finishes. Tapping secondLabel finishes without running the callback.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import app.common.core.base.permission.PermissionRequester;
import app.ui.binding.LinearImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ConfirmActivity extends BaseBindingActivity<LinearImageBinding> {
    /**
     * Shared by every instance and by the launcher. It holds the action to run after confirmation
     * and may be null.
     */
    public static Function0<Unit> confirmCallback;

    public static final class ConfirmLauncher {
        public ConfirmLauncher() {
        }

        public ConfirmLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * startActivity only requests the launch. The callback stored next is therefore in place
         * before the new screen can receive a confirm tap.
         */
        public final void launch(Context context, Function0<Unit> callback) {
            context.startActivity(new Intent(context, ConfirmActivity.class));
            setCallback(callback);
        }

        public final void setCallback(Function0<Unit> callback) {
            ConfirmActivity.setConfirmCallback(callback);
        }

        public final Function0<Unit> getCallback() {
            return ConfirmActivity.getConfirmCallback();
        }
    }

    public static final ConfirmLauncher launcher = new ConfirmLauncher(null);


    public static final Function0<Unit> getConfirmCallback() {
        return confirmCallback;
    }

    public static final void setConfirmCallback(Function0<Unit> callback) {
        confirmCallback = callback;
    }

    @Override
    public LinearImageBinding inflateBinding(LayoutInflater layoutInflater) {
        return LinearImageBinding.inflate(layoutInflater);
    }


    public static final void onCloseClick(ConfirmActivity confirmActivity, View v) {
        confirmActivity.finish();
    }


    /**
     * PermissionRequester decides which of the two actions it invokes.
     */
    public static final void onConfirmClick(ConfirmActivity confirmActivity, View v) {
        PermissionRequester.Companion.requestPermissions(confirmActivity, new ConfirmAction(confirmActivity), new ConfirmDismissAction(confirmActivity));
    }

    /**
     * Invoke adapts call to Function0 by running it and returning Unit.
     */
    private static final class ConfirmAction extends Lambda implements Function0 {
        private final ConfirmActivity activity;

        public ConfirmAction(ConfirmActivity confirmActivity) {
            super(0);
            this.activity = confirmActivity;
        }

        @Override
        public Object invoke() {
            call();
            return Unit.INSTANCE;
        }

        public final void call() {
            // The callback is read through the launcher, which returns the static field. A null
            // callback is skipped and the screen still closes.
            Function0<Unit> callback = launcher.getCallback();
            if (callback != null) {
                callback.invoke();
            }
            this.activity.finish();
        }
    }

    /**
     * The second path: it closes the screen without touching the stored callback.
     */
    private static final class ConfirmDismissAction extends Lambda implements Function0 {
        private final ConfirmActivity activity;

        public ConfirmDismissAction(ConfirmActivity confirmActivity) {
            super(0);
            this.activity = confirmActivity;
        }

        @Override
        public Object invoke() {
            call();
            return Unit.INSTANCE;
        }

        public final void call() {
            this.activity.finish();
        }
    }

    @Override
    public void onBindingCreated(LinearImageBinding binding, Bundle savedInstanceState) {
        // label starts the permission request. secondLabel, set below, closes without invoking the
        // callback.
        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public final void onClick(View view) {
                ConfirmActivity.onConfirmClick(ConfirmActivity.this, view);
            }
        });
        binding.secondLabel.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public final void onClick(View view) {
                ConfirmActivity.onCloseClick(ConfirmActivity.this, view);
            }
        });

    }
}
