package app.camera.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import trade.cleanup.matrices.cameradection.R;

public class CheckboxDialog extends Dialog {

    public CheckboxDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_checkbox);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - 136;
        getWindow().setAttributes(layoutParams);

        bindButtons();
    }

    public final void bindButtons() {
        CheckBox checkBox = findViewById(R.id.checkbox);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()) {
                    core.lib.common.feature.util.NetworkHelper.INSTANCE.neverShowAgain();
                }
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()) {
                    core.lib.common.feature.util.NetworkHelper.INSTANCE.neverShowAgain();
                }
                dismiss();
            }
        });
    }
}
