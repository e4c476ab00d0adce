/*
 * Cancels a runnable queued on the main handler once its lifecycle owner reaches a chosen event
 * (pause, stop or destroy), then stops observing that owner; all three fields must be set before
 * any callback fires.
 */
package trade.cleanup.matrices.viruscleaning.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.util2.MainHandler;

public final class HandlerUtilsSafeRunObserverClosure implements LifecycleObserver {
    /**
     * Only the callback matching this event detaches; the other two callbacks do nothing.
     */
    public Lifecycle.Event event;
    public LifecycleOwner owner;
    public Runnable runnable;

    // Cancels the pending runnable and stops observing the owner's lifecycle.
    public final void detach() {
        // removeCallbacks matches by instance, so this must be the same Runnable object that was
        // posted.
        MainHandler.getMainHandler().removeCallbacks(this.runnable);
        this.owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        if (this.event == Lifecycle.Event.ON_DESTROY) {
            detach();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        if (this.event == Lifecycle.Event.ON_PAUSE) {
            detach();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        if (this.event == Lifecycle.Event.ON_STOP) {
            detach();
        }
    }
}
