/*
 * Binds the views of layout R.layout.is: a QMUIRoundRelativeLayout root with a RoundedImageView, a
 * QMUIRoundButton and a TextView. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves the three children by id, builds the binding only when all of them exist,
 * and otherwise throws.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class RoundCardBinding implements ViewBinding {
    @NonNull
    public final QMUIRoundButton button;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final QMUIRoundRelativeLayout root;

    public RoundCardBinding(@NonNull QMUIRoundRelativeLayout root, @NonNull RoundedImageView image, @NonNull QMUIRoundButton button, @NonNull TextView label) {
        this.root = root;
        this.image = image;
        this.button = button;
        this.label = label;
    }

    @Override
    @NonNull
    public QMUIRoundRelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RoundCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root itself, not the
        // parent. It is added to parent afterwards only on request, and that case needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.is, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundCardBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id tracks the current one. If the image is found but
        // R.id.dradaRo is missing, the thrown message carries that id's resource name and the
        // label lookup never runs.
        int id = R.id.mnyznod;
        RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
        if (image != null) {
            id = R.id.dradaRo;
            QMUIRoundButton button = (QMUIRoundButton) rootView.findViewById(id);
            if (button != null) {
                id = R.id.wEE;
                TextView label = (TextView) rootView.findViewById(id);
                if (label != null) {
                    // A root of any other type than QMUIRoundRelativeLayout fails here with
                    // ClassCastException.
                    return new RoundCardBinding((QMUIRoundRelativeLayout) rootView, image, button, label);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }
}
