package app.detail.popup;

/** End action of the fade-out: the popup closes and a new fade may start. */
public class PopupHideAction implements Runnable {
    public final AnchoredPopup popup;

    public PopupHideAction(AnchoredPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        AnchoredPopup.setAnimating(this.popup, false);
        this.popup.dismiss();
    }
}
