/*
 * Dialog fragment whose window size, position, dim and animation are applied from public fields
 * each time it resumes. Sizes come either from fixed pixel values or from ratios of the display
 * size, read through the activity's window manager. showIfNeeded adds it to an activity only when
 * it is not already added, and both adding and dismissing allow state loss. Subclasses build
 * content through inflateView and findView, which use the inflater and container saved in
 * onCreateView. Optional listeners receive cancel and dismiss before the base handling runs.
 */
package ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.adintercept.R;

public class SizedDialogFragment extends DialogFragment implements DialogInterface.OnDismissListener,
        DialogInterface.OnCancelListener {
    /**
     * Optional callbacks invoked before the DialogFragment's own cancel and dismiss handling; null
     * means none.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnCancelListener cancelListener;
    public LayoutInflater inflater;
    public ViewGroup container;
    /**
     * Used as given only when fixedSize is true; otherwise onResume overwrites them from the
     * ratios.
     */
    public int widthPx;
    public int heightPx;
    /**
     * The default of 0 wraps content; for example, 0.8 on a 1080-pixel-wide display gives 864
     * pixels.
     */
    public double widthRatio;
    public double heightRatio;
    public Dialog dialog;
    public boolean fixedSize = false;
    public View contentView;
    /**
     * Zero equals Gravity.NO_GRAVITY, so the default leaves the window's gravity unchanged.
     */
    public int gravity;
    /**
     * Applied only when positive, so 0 keeps the theme's window animations.
     */
    public int animationRes;
    /**
     * -1 marks the dim amount as unset, keeping the window's own value.
     */
    public float dimAmount = -1f;
    public boolean cancelOnTouchOutside = true;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Boolean debug = Boolean.FALSE;

    @Override
    public void dismiss() {
        // Routed through dismissAllowingStateLoss so that dismissing after onSaveInstanceState
        // does not throw.
        dismissAllowingStateLoss();
    }

    public final void computeHeightPx(double heightRatio) {
        // The cast truncates toward zero: a display 1920 pixels high at ratio 0.5 gives 960.
        heightPx = (int) ((double) getDisplayMetrics().heightPixels * heightRatio);
    }

    public final DisplayMetrics getDisplayMetrics() {
        // Needs getActivity to be non-null, so this works only while the fragment is attached.
        WindowManager wm = getActivity().getWindow().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    public View inflateView(int pLayoutResId) {
        // Requires onCreateView to have stored inflater and container first; the inflated root is
        // returned unattached and saved for findView.
        contentView = inflater.inflate(pLayoutResId, container, false);
        return contentView;
    }

    public View findView(int pResId) {
        // Searches only the last view returned by inflateView; contentView is null before then.
        return contentView.findViewById(pResId);
    }

    public void showIfNeeded(FragmentActivity activity) {
        try {
            // isAdded keeps the same instance from being added twice; the activity's toString
            // serves as the tag.
            if (!this.isAdded()) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.add(this, activity.toString());
                // Allowing state loss lets this commit after the activity has saved its state,
                // though the add may then not be restored.
                ft.commitAllowingStateLoss();
                if (debug)
                    Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
            } else if (debug)
                Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Failures while adding are printed and otherwise swallowed, so the caller is not
            // told.
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the created dialog in the field; onCreateView reads it back through getDialog.
        dialog = new Dialog(getActivity(), R.style.SizedDialogTheme);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved for inflateView, which subclasses call later against the same container.
        this.inflater = inflater;
        this.container = container;
        this.dialog = getDialog();

        this.dialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Attributes are reapplied on every resume, after the dialog window exists, so field
        // changes made in the meantime take effect on the next resume.
        Window window = this.dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (animationRes > 0) {
            window.setWindowAnimations(animationRes);
        }
        if (fixedSize) {
            params.width = widthPx;
            params.height = heightPx;
        } else {
            // A ratio of -2 selects MATCH_PARENT; any other non-positive ratio wraps the content.
            if (widthRatio > 0) {
                computeWidthPx(widthRatio);
                params.width = widthPx;
            } else if (widthRatio == -2.0) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (heightRatio > 0) {
                computeHeightPx(heightRatio);
                params.height = heightPx;
            }  else if (heightRatio == -2.0) {
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        if (gravity != Gravity.NO_GRAVITY) {
            params.gravity = gravity;
        }

        if (dimAmount != -1f) {
            params.dimAmount = dimAmount;
        }

        // Changes to params reach the window only when they are passed back through setAttributes.
        window.setAttributes(params);
    }

    public void setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
    }

    public final void computeWidthPx(double widthRatio) {
        widthPx = (int) ((double) getDisplayMetrics().widthPixels * widthRatio);
    }

    public void setCancelOnTouchOutside(boolean doCancel) {
        cancelOnTouchOutside = doCancel;
    }
}
