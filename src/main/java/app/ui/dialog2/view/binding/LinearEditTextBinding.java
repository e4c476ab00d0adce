/*
 * Gives typed access to the views of the linear_edit_text layout. inflate builds the tree from
 * R.layout.linear_edit_text and passes its root to bind, which must find sixteen children by id
 * before it calls the constructor. The binding keeps only the root, the input and email_input
 * fields, the icon and the label; the other views are checked for presence but not stored. Any
 * absent child makes bind throw with that child's resource name.
 */
package app.ui.dialog2.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import defPackage.ExpandedGridView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

public final class LinearEditTextBinding implements ViewBinding {
    /**
     * Must be a LinearLayout; bind casts the inflated root to this type.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText input;

    /**
     * Bound from R.id.email_input; the EditText found at text_input is looked up separately and
     * not kept.
     */
    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Parameters follow bind's lookup order. Several share a type, so a swap here or at the call
     * in bind would still compile while binding the wrong views.
     */
    public LinearEditTextBinding(@NonNull LinearLayout root, @NonNull EditText input,
            @NonNull EditText emailInput, @NonNull EditText textInput,
            @NonNull ExpandedGridView topPanel, @NonNull ImageView icon,
            @NonNull LinearLayout button1, @NonNull LinearLayout button2,
            @NonNull LinearLayout button3, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
            @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView label) {
        this.root = root;
        this.input = input;
        this.emailInput = emailInput;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives this layout's root. parent, when given,
        // supplies layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.linear_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearEditTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Sixteen nested checks run in a fixed order and return only when every one finds its
        // view. The first null leaves id pointing at that view's id and drops to the break.
        // Example: input and email_input are present but text_input is absent, so id is
        // R.id.text_input and later ids are never looked up.
        missingId: {
            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input != null) {
                id = R.id.email_input;
                EditText editText = rootView.findViewById(id);
                if (editText != null) {
                    id = R.id.text_input;
                    EditText editText_ = rootView.findViewById(id);
                    if (editText_ != null) {
                        id = R.id.top_panel;
                        // ExpandedGridView comes from defPackage. findViewById's generic result is
                        // cast to the declared type, so a view of another class under this id
                        // fails with ClassCastException.
                        ExpandedGridView topPanel = rootView.findViewById(id);
                        if (topPanel != null) {
                            id = R.id.icon;
                            ImageView icon = rootView.findViewById(id);
                            if (icon != null) {
                                // The three button ids name LinearLayout containers here, not
                                // Button widgets.
                                id = R.id.button_one;
                                LinearLayout button1 = rootView.findViewById(id);
                                if (button1 != null) {
                                    id = R.id.button_two;
                                    LinearLayout button2 = rootView.findViewById(id);
                                    if (button2 != null) {
                                        id = R.id.button_three;
                                        LinearLayout button3 = rootView.findViewById(id);
                                        if (button3 != null) {
                                            // Seven numbered labels are checked before the plain
                                            // label, so a missing label_one is reported ahead of
                                            // any later one.
                                            id = R.id.label_one;
                                            TextView labelOne = rootView.findViewById(id);
                                            if (labelOne != null) {
                                                id = R.id.label_two;
                                                TextView labelTwo = rootView.findViewById(id);
                                                if (labelTwo != null) {
                                                    id = R.id.label_three;
                                                    TextView labelThree = rootView.findViewById(id);
                                                    if (labelThree != null) {
                                                        id = R.id.label_four;
                                                        TextView labelFour = rootView.findViewById(id);
                                                        if (labelFour != null) {
                                                            id = R.id.label_five;
                                                            TextView labelFive = rootView.findViewById(id);
                                                            if (labelFive != null) {
                                                                id = R.id.label_six;
                                                                TextView labelSix = rootView.findViewById(id);
                                                                if (labelSix != null) {
                                                                    id = R.id.label_seven;
                                                                    TextView labelSeven = rootView.findViewById(id);
                                                                    if (labelSeven != null) {
                                                                        id = R.id.label;
                                                                        TextView label = rootView.findViewById(id);
                                                                        if (label != null) {
                                                                            // The cast needs the layout root to be a
                                                                            // LinearLayout, and the argument order must match
                                                                            // the constructor's parameter list exactly.
                                                                            return new LinearEditTextBinding((LinearLayout) rootView,
                                                                                    input, editText, editText_,
                                                                                    topPanel, icon, button1,
                                                                                    button2, button3, labelOne, labelTwo,
                                                                                    labelThree, labelFour,
                                                                                    labelFive, labelSix, labelSeven, label);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // which is why id was updated before every lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringDecoder's result with the resource name appended.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
