/*
 * Supplies okhttp with a fresh MetricsEventListener for each call, passing the factory's
 * redirect-tracking flag and a call number.
 */
package net.ixredor.events;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class MetricsListenerFactory implements EventListener.Factory {
    public boolean trackRedirects;
    /**
     * Static, so numbering is shared by all factories in the process and starts at 1;
     * incrementAndGet keeps numbers unique across threads.
     */
    public static AtomicInteger callCounter = new AtomicInteger();

    /**
     * Defaults to not tracking redirects.
     */
    public MetricsListenerFactory() {
        this(false);
    }

    public MetricsListenerFactory(boolean trackRedirects) {
        this.trackRedirects = trackRedirects;
    }

    /**
     * Creates a new listener for each call, numbered in sequence.
     */
    @Override
    public EventListener create(Call call) {
        return new MetricsEventListener(callCounter.incrementAndGet(), trackRedirects);
    }
}
