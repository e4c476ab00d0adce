package app.main.base.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for layout confirm_dialog_fragment: title, message, cancel and confirm. */
public final class DialogConfirmBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvConfirm;

    public DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.confirm_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        int id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle != null) {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = rootView.findViewById(id);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = rootView.findViewById(id);
                    if (tvConfirm != null) {
                        return new DialogConfirmBinding((RelativeLayout) rootView, tvTitle, tvContent, tvCancel, tvConfirm);
                    }
                }
            }
        }
        // Names the first view that could not be found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                ad.loader.impl.StringDecoder.decode(
                                new byte[] {}, new byte[] {})
                        .concat(resourceName));
    }
}
