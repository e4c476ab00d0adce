/*
 * Payment controller contract: add or remove a context listener, and release resources.
 */
package app.main.core.vip;

import app.presenter.base.ContextProvider;

public interface PayController {
    void addListener(ContextProvider contextProvider);

    void release();

    void removeListener(ContextProvider contextProvider);
}
