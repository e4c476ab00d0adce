/*
 * A confirmation dialog that, on confirm, builds a RemoverSelectedTask over the fragment's current
 * selection and passes itself so that task can dismiss it.
 */
package app.download.select;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding2.RecyclerItemBinding;
import iwoE.miDnEuD.oioymmD.loader.dialog.LoadingDialog;

public final class RemoveDialog extends LoadingDialog {
    public final RemoverFragment fragment;
    public final RecyclerItemBinding binding;

    public RemoveDialog(FragmentActivity activity, RemoverFragment fragment, RecyclerItemBinding binding, int i) {
        super(activity, i);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onConfirm() {
        // The task is not stored, and it gets the fragment's live selectedItems list, not a copy.
        new RemoverSelectedTask(this.fragment, this.binding, this, RemoverFragment.getSelectedItems(this.fragment));
    }
}
