/*
 * Shares a process-wide initialized flag, an AtomicBoolean that starts false, along with one
 * static Instance object.
 */
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the one-time initialization flag.
 */
public final class StateHolder {

    public static final Instance instance = new Instance();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final class Instance {
    }
}
