/*
 * Binds a ResultPresenter to the DetailPopup.Listener callback type through a final field.
 */
package app.scan.listeners;

import virus.popup.DetailPopup;

public class ResultPresenterCallback implements DetailPopup.Listener {
    public final ResultPresenter presenter;

    public ResultPresenterCallback(ResultPresenter presenter) {
        this.presenter = presenter;
    }
}
