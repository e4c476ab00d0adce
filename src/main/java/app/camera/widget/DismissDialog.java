package app.camera.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import trade.cleanup.matrices.cameradection.R;

public class DismissDialog extends Dialog {
    public DismissDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_dismiss);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.width = context.getResources().getDisplayMetrics().widthPixels - 136;
        getWindow().setAttributes(attrs);

        bindDismissButton();
    }

    public final void bindDismissButton() {
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
