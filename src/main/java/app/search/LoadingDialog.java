/*
 * Shows a loading spinner that a back press or an outside tap cannot dismiss, so the caller must
 * dismiss it. The spinner animation starts each time the dialog is shown.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;

import app.cleaner.core.ui.databinding.DuplicateLoadingBinding;
import app.ui.dialog.QuickDialog;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class LoadingDialog extends QuickDialog {
    public LoadingDialog(Context context) {
        super(context);
        DuplicateLoadingBinding inflate = DuplicateLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(inflate.getRoot());
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        QMUILoadingView view = this.findViewById(R.id.loading_view);
        // This null check lets show finish even if the layout has no loading_view.
        if (view != null) {
            view.start();
        }
    }
}
