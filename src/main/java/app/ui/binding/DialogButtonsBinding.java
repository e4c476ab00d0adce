package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for layout dialog_buttons: the permission rationale with a grant and a deny button. */
public final class DialogButtonsBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final Button firstButton;
    @NonNull public final Button secondButton;

    public DialogButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton, @NonNull Button secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        int id = R.id.button_grant;
        Button firstButton = rootView.findViewById(id);
        if (firstButton != null) {
            id = R.id.button_deny;
            Button secondButton = rootView.findViewById(id);
            if (secondButton != null) {
                return new DialogButtonsBinding((LinearLayout) rootView, firstButton, secondButton);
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
