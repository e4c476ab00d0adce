/*
 * Returns a fresh empty ArrayList on each invoke; ScanSession hands INSTANCE to its lazy observers
 * field, so each session gets its own list.
 */
package app.gate.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ObserverListFactory extends Lambda<List<ScanObserver>> implements Function0<List<ScanObserver>> {
    public static final ObserverListFactory INSTANCE = new ObserverListFactory();

    @Override
    public final List<ScanObserver> invoke() {
        return new ArrayList();
    }

    public ObserverListFactory() {
        super(0);
    }
}
