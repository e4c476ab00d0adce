/*
 * Returns a new empty ArrayList on every invoke; BaseScanner uses INSTANCE to build its lazy
 * pending-callback list, so scanners never share one list.
 */
package app.gate.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class PendingCallbacksFactory extends Lambda<List<TimeoutListener>> implements Function0<List<TimeoutListener>> {
    public static final PendingCallbacksFactory INSTANCE = new PendingCallbacksFactory();

    @Override
    public final List<TimeoutListener> invoke() {
        return new ArrayList();
    }

    public PendingCallbacksFactory() {
        super(0);
    }
}
