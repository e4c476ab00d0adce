package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for a linear layout with an image, a nested linear box and three text views. */
public final class LinearImageBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView label;
    @NonNull public final TextView secondLabel;

    public LinearImageBinding(@NonNull LinearLayout root, @NonNull ImageView logo, @NonNull LinearLayout contentRoot, @NonNull TextView headerText, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.image = logo;
        this.label = headerText;
        this.secondLabel = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nllsm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearImageBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.zlEola;
        ImageView logo = rootView.findViewById(id);
        if (logo != null) {
            id = R.id.lsomo;
            LinearLayout contentRoot = rootView.findViewById(id);
            if (contentRoot != null) {
                id = R.id.oiwwla;
                TextView headerText = rootView.findViewById(id);
                if (headerText != null) {
                    id = R.id.anaoEDla;
                    TextView titleText = rootView.findViewById(id);
                    if (titleText != null) {
                        id = R.id.sddizu;
                        TextView subtitleText = rootView.findViewById(id);
                        if (subtitleText != null) {
                            return new LinearImageBinding(
                                    (LinearLayout) rootView,
                                    logo,
                                    contentRoot,
                                    headerText,
                                    titleText,
                                    subtitleText);
                        }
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
