package dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.scan.core.ScanType;

import trade.cleanup.matrices.main.R;

/**
 * Asks whether to stop the running scan of the given type; confirming runs onConfirm.
 */
public abstract class BaseDialog extends AppCompatDialog {
    public final ScanType scanType;

    public BaseDialog(Activity activity, ScanType scanType) {
        super(activity, R.style.DialogTheme);
        this.scanType = scanType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.w2junk_stop_scan);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
    }

    public abstract void onConfirm();
}
