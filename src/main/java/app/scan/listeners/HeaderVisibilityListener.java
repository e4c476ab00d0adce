/*
 * Detail popup listener that shows or hides the result header holder's view. It uses INVISIBLE
 * rather than GONE, so the header keeps its layout space; a null view is skipped.
 */
package app.scan.listeners;

import android.view.View;

import app.detail.popup.AppDetailPopup;
import com.ralrobex.av.AntivirusResultActivity;

public class HeaderVisibilityListener implements AppDetailPopup.DetailListener {
    public final AntivirusResultActivity.HeaderHolder owner;

    public HeaderVisibilityListener(AntivirusResultActivity.HeaderHolder owner) {
        this.owner = owner;
    }

    public void setViewVisible(boolean visible) {
        View view = this.owner.view;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
