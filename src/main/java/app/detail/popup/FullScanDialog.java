/*
 * Shows a two-button confirmation dialog for a full scan. Confirm dismisses it, then opens the
 * result screen when the activity has selected items or finishes the activity when it has none.
 * Cancel only dismisses. Each button acts only when a listener is set, and that listener must be
 * the activity's ActivityListener.
 */
package app.detail.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.AntivirusFullScanActivity;
import com.ralrobex.av.AntivirusFullScanActivity.ActivityListener;
import com.ralrobex.av.R;
import app.core2.DialogUtil;

public class FullScanDialog extends Dialog implements View.OnClickListener {
    public TextView cancelButton;
    public TextView confirmButton;
    public ClickListener listener;
    public TextView titleView;

    public interface ClickListener {
    }

    public FullScanDialog(Context context) {
        super(context, R.style.oioymmD);
        setContentView(R.layout.zon);
        // The views are bound right after setContentView because findViewById needs the layout in
        // place.
        bindViews();
    }

    public final void bindViews() {
        this.titleView = (TextView) findViewById(R.id.uEzsmn);
        this.cancelButton = (TextView) findViewById(R.id.mouEn);
        this.confirmButton = (TextView) findViewById(R.id.ooz);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by comparing the view with the bound buttons, not by id.
        if (v == this.confirmButton) {
            if (this.listener != null) {
                ActivityListener activityListener = (ActivityListener) this.listener;
                if (activityListener == null) {
                    throw null;
                }
                DialogUtil.dismissDialog(this);
                AntivirusFullScanActivity act = activityListener.activity;
                // For example, with two selected items the result screen opens, and with zero the
                // activity finishes.
                if (act.selectedItems.size() > 0) {
                    act.openResult();
                } else {
                    act.finish();
                }
            }
        } else if (v == this.cancelButton && this.listener != null) {
            if ((ActivityListener) this.listener == null) {
                throw null;
            }
            DialogUtil.dismissDialog(this);
        }
    }
}
