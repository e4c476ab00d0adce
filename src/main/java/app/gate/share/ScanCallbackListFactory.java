/*
 * Returns a new empty ArrayList of ScanCallback on each invoke; ScanSession uses INSTANCE to
 * create its lazy callback list on first access, one per session.
 */
package app.gate.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.scan.core.ScanCallback;

import java.util.ArrayList;
import java.util.List;

public final class ScanCallbackListFactory extends Lambda<List<ScanCallback>> implements Function0<List<ScanCallback>> {
    public static final ScanCallbackListFactory INSTANCE = new ScanCallbackListFactory();

    @Override
    public final List<ScanCallback> invoke() {
        return new ArrayList();
    }

    public ScanCallbackListFactory() {
        super(0);
    }
}
