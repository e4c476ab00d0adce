/*
 * Popup host listener that holds a ResultPresenter and defines no behavior of its own.
 */
package app.scan.listeners;

import app.popup.PopupHost;

public class ResultPresenterCallback implements PopupHost.Listener {
    public final ResultPresenter presenter;

    public ResultPresenterCallback(ResultPresenter presenter) {
        this.presenter = presenter;
    }
}
