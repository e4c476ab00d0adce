/*
 * Lazy initializer for DimScanner.combinedFinder: each invoke builds a new CombinedGroupScanner,
 * and it reads DimScanner.instance and DimScanner.store but passes neither on.
 */
package app.share;

import app.clean.scan.CombinedGroupScanner;
import cleaner.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CombinedGroupScannerFactory extends Lambda implements Function0 {
    public static final CombinedGroupScannerFactory instance = new CombinedGroupScannerFactory();

    public CombinedGroupScannerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        DimScanner scanner = DimScanner.instance;
        ScanPlaceholder groupStore = DimScanner.store;
        return new CombinedGroupScanner();
    }
}
