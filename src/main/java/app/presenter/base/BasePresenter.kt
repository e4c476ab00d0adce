/*
 * Base presenter that holds its view weakly and runs work on a main-thread coroutine scope;
 * addListener attaches the view, removeListener drops it, and release cancels the scope, after
 * which blocks passed to launch no longer run.
 */
package app.presenter.base

import app.main.core.vip.PayController
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BasePresenter : PayController {
    /**
     * Weak, so the presenter does not keep a discarded view alive; view then reads as null.
     */
    var viewRef: WeakReference<ContextProvider>? = null

    val scope: CoroutineScope = MainScope()

    open val view: ContextProvider?
        get() = viewRef?.get()

    override fun addListener(view: ContextProvider) {
        viewRef = WeakReference(view)
    }

    override fun removeListener(view: ContextProvider) {
        viewRef?.clear()
        viewRef = null
    }

    override fun release() {
        scope.cancel()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(Dispatchers.Main) {
            block()
        }
    }
}
