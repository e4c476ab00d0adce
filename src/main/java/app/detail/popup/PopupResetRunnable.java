/*
 * End action for AnchoredPopup's fade-in: it clears the animating flag so later fades can start.
 */
package app.detail.popup;

public class PopupResetRunnable implements Runnable {
    public final AnchoredPopup popup;

    public PopupResetRunnable(AnchoredPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        AnchoredPopup.setAnimating(this.popup, false);
    }
}
