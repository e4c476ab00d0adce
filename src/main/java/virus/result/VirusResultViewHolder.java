/*
 * Drives the real-time protection card on the antivirus result screen. The constructor wires click
 * handling on two optional views and logs a card impression tagged by the static scan mode. bind
 * records the item and sets the title. A click on the action view opens the activity's shared
 * DetailPopup, positioned next to the tapped view. A click on the enable view turns on real-time
 * protection and passes the item to AntivirusResultActivity.processItem. Both click paths act only
 * after bind has stored an item whose owner is set; otherwise the enable click only logs.
 */
package virus.result;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrobex.av.AntivirusResultActivity;
import com.ralrobex.av.R;

import core.scan.config.ScanSettings;
import app.core2.DialogUtil;
import app.core2.EventLogger;
import com.blankj.utilcode.util.BarUtils;
import scanner.list.ResultViewHolder;
import scanner.list.ListItem;
import app.scan.listeners.ResultPresenter;
import app.scan.listeners.ResultPresenterCallback;
import virus.popup.DetailPopup;
import app.antivirus.scan.ScanSessionUtils;
import virus.util.AvUtils;

public class VirusResultViewHolder extends ResultViewHolder implements View.OnClickListener {
    public final View actionView;
    public VirusResultItem selectedItem;
    public final TextView titleView;

    public VirusResultViewHolder(View view) {
        super(view);
        this.actionView = view.findViewById(R.id.isond);
        // The enable view is kept only as a local; onClick tells the two views apart by id.
        View findViewById = view.findViewById(R.id.dinoanE);
        this.titleView = (TextView) view.findViewById(R.id.woogEoln);
        // Either view may be absent from the layout; the null checks leave that view without a
        // listener, so onClick never receives its id.
        if (this.actionView != null) {
            this.actionView.setOnClickListener(this);
        }
        if (findViewById != null) {
            findViewById.setOnClickListener(this);
        }
        // This is logged once per holder construction, not per bind, using the scan mode current
        // at that moment.
        if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL) {
            EventLogger.logEventQuadOptional("VirusAPPResult", "Card", "FullScanPage", "RealTimeProtection");
        } else {
            EventLogger.logEventQuadOptional("VirusAPPResult", "Card", "AntivirusPage", "RealTimeProtection");
        }
    }

    @Override
    public void bind(ListItem listItem) {
        // Other item types are ignored, and the item from any earlier bind stays in selectedItem.
        if (listItem instanceof VirusResultItem) {
            this.selectedItem = (VirusResultItem) listItem;
            this.titleView.setText(R.string.adnz);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.isond) {
            VirusResultItem virusResultItem = this.selectedItem;
            if (virusResultItem != null) {
                VirusResultItem.Owner owner = virusResultItem.owner;
                if (owner != null) {
                    View anchorView = this.actionView;
                    // The owner must be a ResultPresenter; any other Owner implementation throws
                    // ClassCastException here.
                    ResultPresenter activityHolder = (ResultPresenter) owner;
                    AntivirusResultActivity activity = activityHolder.activity;
                    // The popup is created once per activity and reused. Its listener is attached
                    // only at creation, so later clicks only replace the item and the position.
                    if (activity.advicePopup == null) {
                        activity.advicePopup = new DetailPopup(activityHolder.activity);
                        activityHolder.activity.advicePopup.listener = new ResultPresenterCallback(activityHolder);
                    }
                    DetailPopup detailPopup = activityHolder.activity.advicePopup;
                    // The item is set before the popup is shown, so it reflects the card that was
                    // tapped.
                    detailPopup.item = virusResultItem;
                    Window window = detailPopup.getWindow();
                    if (window != null) {
                        // Place the popup beside the anchor, mirrored when the anchor sits on the right half
                        int[] location = new int[2];
                        anchorView.getLocationOnScreen(location);
                        int width = anchorView.getWidth();
                        int height = anchorView.getHeight();
                        int[] screenSize = ScanSessionUtils.getScreenSize(detailPopup.context);
                        int statusBarHeight = BarUtils.getStatusBarHeight();
                        boolean z;
                        // Example on a 1080-pixel-wide screen with a 100-pixel anchor: at x=100,
                        // alignLeft is true and offset x is 100+50=150. At x=800, alignLeft is
                        // false and offset x is 1080-800-50=230, applied below as -230.
                        if (location[0] < screenSize[0] / 2) {
                            z = true;
                        } else {
                            z = false;
                        }
                        detailPopup.alignLeft = z;
                        // Vertical offset is the anchor's bottom edge minus the status bar height:
                        // top 600, height 80 and bar 60 give 620.
                        int[] offset = {z ? location[0] + width / 2 : screenSize[0] - location[0] - width / 2, location[1] - statusBarHeight + height};
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        DisplayMetrics displayMetrics = detailPopup.context.getResources().getDisplayMetrics();
                        detailPopup.contentView.setTranslationX(offset[0] * (detailPopup.alignLeft ? 1 : -1));
                        detailPopup.contentView.setTranslationY(offset[1]);
                        // The window is sized to the whole display, and the content view is moved
                        // within it by the translations set above.
                        attributes.width = displayMetrics.widthPixels;
                        attributes.height = displayMetrics.heightPixels;
                        window.setAttributes(attributes);
                    }
                    // The popup is shown even when it has no window, just without this
                    // positioning.
                    DialogUtil.showDialog(detailPopup);
                }
            }
        } else if (id == R.id.dinoanE) {
            // The click is logged before the item check, so it is recorded even when no item is
            // bound.
            if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL) {
                EventLogger.logEvent("FullScan", "Button", "enable");
            } else {
                EventLogger.logEvent("Antivirus", "Button", "enable");
            }
            VirusResultItem virusResultItem2 = this.selectedItem;
            if (virusResultItem2 != null && virusResultItem2.owner != null) {
                // Protection is stored as enabled, and its service started, before processItem
                // runs for this item.
                AvUtils.setRealTimeProtection(((ResultPresenter) virusResultItem2.owner).activity.getApplicationContext(), true);
                AntivirusResultActivity.processItem(((ResultPresenter) virusResultItem2.owner).activity, virusResultItem2);
            }
        }
    }
}
