/*
 * Shows a full-screen popup whose content fades in from transparent and fades out again, and turns
 * two of its buttons into removal of a scan result item. The animating flag is shared by both
 * fades so that only one alpha animation starts at a time; each start sets it, and clearing it is
 * left to the end actions. Clicks on the two action buttons cast the listener to ResultTaskHolder,
 * remove its item from the owning activity and lower the VirusScanManager's last-scan count by
 * one.
 */
package app.detail.popup;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.scan.listeners.ResultTaskHolder;
import app.antivirus.scan.VirusScanManager;
import antivirus.util.ClipboardUtil;
import com.ralrobex.av.R;
import app.core2.EventLogger;

public class AnchoredPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Guards both fades: while true, the fade-in posted by showAt and dismissAnimated both do
     * nothing.
     */
    public boolean animating;
    public final View contentView;
    public final ActionListener listener;
    public final TextView titleView;

    public interface ActionListener {
    }

    @Override
    public void onDismiss() {
    }

    public AnchoredPopup(Activity activity, View contentView, ActionListener listener) {
        // -1, -1 is MATCH_PARENT for width and height, so the popup covers the whole window.
        super(contentView, -1, -1);
        this.animating = false;
        this.contentView = contentView;
        this.listener = listener;
        TextView countView = (TextView) contentView.findViewById(R.id.anaoEDla);
        this.titleView = (TextView) this.contentView.findViewById(R.id.ii);
        RelativeLayout backView = (RelativeLayout) this.contentView.findViewById(R.id.zEal);
        TextView negButton = (TextView) this.contentView.findViewById(R.id.EysuE);
        LinearLayout buttonsView = (LinearLayout) this.contentView.findViewById(R.id.lsomo);

        this.contentView.findViewById(R.id.syaulosn).setOnClickListener(this);
        this.contentView.findViewById(R.id.mwiEzysgn).setOnClickListener(this);
        this.contentView.findViewById(R.id.EysuE).setOnClickListener(this);

        // Starts fully transparent, so nothing is visible until the fade-in posted by showAt runs.
        this.contentView.setAlpha(0.0f);
        // The text is always a count of one, e.g. "1 " followed by the dalbebex string.
        countView.setText(String.valueOf(1) + ' ' + activity.getString(R.string.dalbebex));
    }

    /**
     * Static setter that also returns the value it stored, so it can be used inside an expression.
     */
    public static boolean setAnimating(AnchoredPopup popup, boolean value) {
        popup.animating = value;
        return value;
    }

    /** Shows the popup over the anchor with the title it already has. */
    public void showAt(View anchor) {
        showAt(anchor, this.titleView.getText().toString());
    }

    public void showAt(View anchor, String title) {
        this.titleView.setText(title);
        // Gravity 51 is TOP | LEFT, so with zero offsets the full-size popup sits at the window's
        // top-left corner.
        super.showAtLocation(anchor, 51, 0, 0);
        // Posted so the fade-in starts after this show call returns, on a later pass of the UI
        // thread.
        this.contentView.post(new Runnable() {

            @Override
            public void run() {
                if (!AnchoredPopup.this.animating) {
                    AnchoredPopup.this.animating = true;
                    ViewCompat.animate(AnchoredPopup.this.contentView).alpha(1.0f).setDuration(150).withEndAction(new PopupResetRunnable(AnchoredPopup.this)).start();
                }
            }
        });
    }

    public void dismissAnimated() {
        if (!this.animating) {
            this.animating = true;
            // Fades out over 200 ms; whatever happens after the fade is done by the
            // PopupHideAction end action.
            ViewCompat.animate(this.contentView).alpha(0.0f).setDuration(200).withEndAction(new PopupHideAction(this)).start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.syaulosn) {
            dismissAnimated();
        } else if (id == R.id.mwiEzysgn) {
            dismissAnimated();
            if (this.listener != null) {
                // The listener must be a ResultTaskHolder; any other ActionListener implementation
                // would fail this cast.
                ResultTaskHolder holder = (ResultTaskHolder) this.listener;
                ClipboardUtil.setClipboardHintShown(holder.activity.activity);
                holder.activity.activity.removeItem(holder.item);
                VirusScanManager manager = VirusScanManager.Holder.INSTANCE;
                // One item was removed, so the stored count drops by one, e.g. 3 becomes 2.
                manager.setLastScanAvCount(manager.getLastScanAvCount() - 1);
            }
        } else if (id == R.id.EysuE) {
            dismissAnimated();
            if (this.listener != null) {
                ResultTaskHolder holder = (ResultTaskHolder) this.listener;
                // With the literal on the left, a null bottomUpdateListener does not throw; null
                // or any other value logs under Antivirus.
                if ("full_scan".equals(holder.activity.popup.bottomUpdateListener)) {
                    EventLogger.logEventTriple("FullScan", "Ignore List", "Clean");
                } else {
                    EventLogger.logEventTriple("Antivirus", "Ignore List", "Clean");
                }
                ClipboardUtil.clearClipboard(holder.activity.activity);
                holder.activity.activity.removeItem(holder.item);
                VirusScanManager manager = VirusScanManager.Holder.INSTANCE;
                manager.setLastScanAvCount(manager.getLastScanAvCount() - 1);
            }
        }
    }
}
