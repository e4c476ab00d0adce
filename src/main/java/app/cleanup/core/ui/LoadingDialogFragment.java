package app.cleanup.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import trade.cleanup.matrices.main.R;

/**
 * Blocking "deleting" dialog the cleanup screens show while files are removed.
 */
public final class LoadingDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    public final void close() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public final void dismissLoading() {
        close();
    }
}
