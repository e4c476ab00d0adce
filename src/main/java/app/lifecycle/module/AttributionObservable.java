/*
 * Process-wide broadcaster of one attribution result, built on java.util.Observable;
 * CompositeModule subscribes through it when the result isn't known at startup.
 */
package app.lifecycle.module;

import java.util.Observable;
import java.util.Observer;

/**
 * 归因观察的可被观察者，对象为一次的归因结果类型。
 *
 */
public final class AttributionObservable extends Observable {
    public final static AttributionObservable instance = new AttributionObservable();

    /**
     * 订阅归因观察者。
     */
    public final void subscribe(AttributionObserver observer) {
        addObserver(observer);
    }

    /**
     * 通知本次归因结果。
     */
    public final void notifyAttribution(AttributionKind attributionKind) {
        // Without marking the change first, notifyObservers would skip every observer; it clears
        // the mark again afterwards.
        setChanged();
        notifyObservers(attributionKind);
    }


    public static abstract class AttributionObserver implements Observer {

        @Override
        public final void update(Observable o, Object arg) {
            // Casts the payload, so notifying with anything but an AttributionKind or null throws
            // ClassCastException.
            update((AttributionObservable) o, (AttributionKind) arg);
        }

        public abstract void update(AttributionObservable observable, AttributionKind attributionKind);
    }
}
