package app.core.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Dialog that shows a given content view on a transparent window; cancelable says whether
 * back / a touch outside may close it.
 */
public class ViewDialog extends Dialog {
    public final View contentView;
    public final boolean cancelable;

    public ViewDialog(Context context, View contentView, boolean cancelable) {
        super(context);
        this.contentView = contentView;
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
