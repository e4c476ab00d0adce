/*
 * A two-button dialog that sits at the bottom of the screen at full width. It passes each button
 * tap to an optional ActionListener and then closes. The constructor picks one of two layouts from
 * a ResourceDao flag, makes this dialog the click handler for both buttons, and sizes the window.
 * Callers then attach a listener with setListener and call show. The key listener consumes Back
 * and outside touches are ignored, so neither of them closes the dialog.
 */
package app.cleaner.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.feature.api.ResourceDao;

import trade.cleanup.matrices.deepcleaning.R;

public final class ActionSheetDialog extends Dialog implements View.OnClickListener {
    /**
     * Null until setListener is called. onClick checks it for null before each call.
     */
    public ActionListener listener;

    public interface ActionListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Every Throwable, Errors included, is discarded without logging, so dismiss itself never
        // throws.
        try {
            super.dismiss();
        } catch (Throwable ignored) {}
    }

    public ActionSheetDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // The layout is chosen once, at construction: the alternate layout when isCleanupDone is
        // true, otherwise the default one. Both layouts need btn_secondary and btn_primary
        // TextViews, or the two lookups below fail.
        setContentView(ResourceDao.Companion.get().isCleanupDone()
                ? R.layout.dialog_action_sheet_alt
                : R.layout.dialog_action_sheet);
        setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK marks the key as handled, so Back never cancels the
        // dialog. Other keys return false and get default handling.
        setOnKeyListener(ActionSheetDialog::isBackKey);
        ((TextView)findViewById(R.id.btn_secondary)).setOnClickListener(this);
        ((TextView)findViewById(R.id.btn_primary)).setOnClickListener(this);
        Window window = getWindow();
        if(window != null) {
            setCanceledOnTouchOutside(false);
            // The window is pinned to the bottom, and its width is set to the default display's
            // width in pixels so the sheet spans the screen. The height keeps its existing value.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            params.width = point.x;
            window.setAttributes(params);
        }
    }

    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A null view maps to a null id. That id matches neither button, so only the final dismiss
        // runs.
        Integer id = view == null ? null : view.getId();
        if(id != null && id == R.id.btn_primary) {
            ActionListener l1 = listener;
            if(l1 != null) {
                l1.onPrimaryAction();
            }
            dismiss();
        } else if(id != null && id == R.id.btn_secondary) {
            ActionListener l2 = listener;
            if(l2 != null) {
                l2.onSecondaryAction();
            }
            dismiss();
        }
        // Runs for every click, including clicks on views other than the two buttons.
        dismiss();
    }

    /**
     * Used as the OnKeyListener. It ignores the dialog and the event, so both the key-down and the
     * key-up of Back are consumed.
     */
    public static final boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
