/*
 * Process-wide signal that the privacy agreement state changed; it carries no payload, and
 * CompositeModule listens on it to dispatch the agreed callback once.
 */
package app.lifecycle.module;

import java.util.Observable;
import java.util.Observer;

/**
 * 隐私协议同意的可被观察者。
 *
 */
public final class PrivacyObservable extends Observable {
    public final static PrivacyObservable instance = new PrivacyObservable();

    /**
     * 订阅隐私协议观察者。
     */
    public final void subscribe(PrivacyObserver observer) {
        addObserver(observer);
    }

    /**
     * 隐私协议同意状态已变更。
     */
    public final void notifyChanged() {
        // Without this mark notifyObservers would do nothing.
        setChanged();
        notifyObservers();
    }


    public static abstract class PrivacyObserver implements Observer {

        @Override
        public final void update(Observable o, Object arg) {
            // The argument is dropped; only the source is passed on.
            update((PrivacyObservable) o);
        }

        public abstract void update(PrivacyObservable observable);
    }
}
