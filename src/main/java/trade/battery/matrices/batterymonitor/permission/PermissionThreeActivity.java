/*
 * Shows a permission prompt screen, sends analytics reports and returns a result code to the
 * activity that started it. Its launcher starts it for a result with an int extra, and
 * onBindingCreated reads that value and passes it to the PermissionDialog opened from the label's
 * click. The cancel icon and the back key finish with AppConstants.getFourthCount(), while the
 * dialog's FinishAction and the request-code-22 branch of onActivityResult finish with
 * AppConstants.getThirdCount().
 */
package trade.battery.matrices.batterymonitor.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import ad.loader.impl.StringDecoder;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.ToastHelper;
import iwoE.oioymmD.oioymmD.miDnEuD.config.AppConstants;
import app.battery.module.feature.dialog.PermissionDialog;
import app.battery.module.feature.dialog.DialogStyles;
import app.monitor.ui.main.databinding.DetailPanelBinding;
import ad.identity.sdk.device.report.IdentityParams;
import ad.identity.sdk.device.report.SessionParams;

import common.kit.core.util.ActivityHelper;
import common.kit.core.click.ClickDebouncer;

import app.permission.prompt.PermissionGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.battery.matrices.batterymonitor.R;

public final class PermissionThreeActivity extends BaseBindingActivity<DetailPanelBinding> {
    public static final Launcher launcher = new Launcher();

    @Override
    public DetailPanelBinding inflateBinding(LayoutInflater layoutInflater) {
        DetailPanelBinding inflate = DetailPanelBinding.inflate(layoutInflater, null, false);
        return inflate;
    }

    @Override
    public void onBindingCreated(final DetailPanelBinding binding, Bundle savedInstanceState) {
        ActivityHelper.hideStatusBar(this);
        ActivityHelper.applyLayoutFlags(this);
        SessionParams sessionParams = new SessionParams();
        sessionParams.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sessionParams.setSerial(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new SessionParams report is built and sent every time this method runs.
        sessionParams.createReporter().report();
        // Defaults to 0 when the extra is missing; captured as final so the click class below can
        // pass it to the dialog.
        final int togglePosition = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Leaves without opening the permission dialog.
        final class CancelClick extends Lambda implements Function1 {
            public final void invoke(View view) {
                PermissionThreeActivity permissionThreeActivity = PermissionThreeActivity.this;
                // Same code onBackPressed uses, so the caller cannot tell these two exits apart.
                permissionThreeActivity.setResult(AppConstants.getFourthCount());
                PermissionThreeActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public CancelClick() {
                super(1);
            }
        }
        ClickDebouncer.debounceClick$default(binding.iconView, 0L, new CancelClick(), 1, null);
        // Reports the click and shows the permission dialog.
        final class SettingsClick extends Lambda implements Function1 {
            public final void invoke(View view) {
                IdentityParams identityParams = new IdentityParams();
                identityParams.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                identityParams.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A fresh report is sent on every accepted tap, before the dialog opens.
                identityParams.createReporter().report();
                PermissionThreeActivity activity = PermissionThreeActivity.this;
                // FinishAction lets the dialog close this activity with the third-count result;
                // togglePosition is the value read from the launch intent.
                new PermissionDialog(activity, R.layout.dialog_permission, null,
                        new FinishAction(activity), DialogStyles.PERMISSION, togglePosition, 4, null).show();
            }

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public SettingsClick() {
                super(1);
            }
        }
        ClickDebouncer.debounceClick$default(binding.labelText, 0L, new SettingsClick(), 1, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 22 is handled; other results go only to the superclass.
        if (requestCode == 22) {
            if (PermissionGuard.INSTANCE.isPermissionGranted(this)) {
                IdentityParams identityParams = new IdentityParams();
                identityParams.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                identityParams.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                identityParams.createReporter().report();
                // The granted and denied branches set the same result code; only the granted one
                // attaches data.
                int grantedResult = AppConstants.getThirdCount();
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
                setResult(grantedResult, intent);
                // Argument 2 here against 1 in the denied branch is the only difference in the
                // follow-up permission request.
                PermissionGuard.INSTANCE.requestPermission(this, 2);
            } else {
                ToastHelper.showToast$default(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
                PermissionGuard.INSTANCE.requestPermission(this, 1);
                setResult(AppConstants.getThirdCount());
            }
            // Both branches end here, so this screen always closes after a request-code-22 result.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super; finish alone closes the screen after the cancel result is recorded.
        setResult(AppConstants.getFourthCount());
        finish();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Activity activity, int id) {
            Intent launcherIntent = new Intent(activity, PermissionThreeActivity.class);
            launcherIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            // The same AppConstants value serves as the request code here and as the result code
            // for the permission outcome.
            activity.startActivityForResult(launcherIntent, AppConstants.getThirdCount());
        }
    }
}
