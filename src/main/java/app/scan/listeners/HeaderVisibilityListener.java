package app.scan.listeners;

import android.view.View;

import app.detail.popup.AppDetailPopup;
import app.listeners.DetailPopupListener;
import com.ralrobex.av.AntivirusResultActivity;

public class HeaderVisibilityListener implements AppDetailPopup.DetailListener, DetailPopupListener {
    public final AntivirusResultActivity.CardListener owner;

    public HeaderVisibilityListener(AntivirusResultActivity.CardListener owner) {
        this.owner = owner;
    }

    /**
     * Hides with INVISIBLE, not GONE, so the card keeps its layout space; a null view is
     * ignored.
     */
    public void setViewVisible(boolean visible) {
        View view = this.owner.anchorView;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
