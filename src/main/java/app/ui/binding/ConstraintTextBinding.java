package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for a constraint layout with three text views. */
public final class ConstraintTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    public ConstraintTextBinding(@NonNull ConstraintLayout root, @NonNull TextView headerText, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.firstText = headerText;
        this.secondText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.constraint_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.EooE;
        TextView headerText = rootView.findViewById(id);
        if (headerText != null) {
            id = R.id.EygD;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.aDEynnno;
                TextView subtitleText = rootView.findViewById(id);
                if (subtitleText != null) {
                    return new ConstraintTextBinding(
                            (ConstraintLayout) rootView,
                            headerText,
                            titleText,
                            subtitleText);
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
