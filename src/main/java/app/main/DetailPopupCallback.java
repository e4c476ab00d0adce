package app.main;

import android.view.View;

import com.ralrobex.av.AntivirusResultActivity;

import app.detail.popup.AppDetailPopup;
import app.listeners.DetailPopupListener;

/**
 * The app detail popup's link back to the result list: the card listener of the row it shows.
 * While the popup is open the row's card is hidden, so only the popup's copy is seen.
 */
public class DetailPopupCallback implements AppDetailPopup.DetailListener, DetailPopupListener {
    public final AntivirusResultActivity.CardListener viewHolder;

    public DetailPopupCallback(AntivirusResultActivity.CardListener viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void setViewVisible(boolean visible) {
        View anchor = this.viewHolder.anchorView;
        if (anchor != null) {
            anchor.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
