/*
 * Lazy initializer for DimScanner.similarFinder: each invoke returns a new DimImageGroupBuilder,
 * and the DimScanner store it reads is not passed on.
 */
package app.share;

import app.clean.scan.DimImageGroupBuilder;
import cleaner.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DimStoreFactory extends Lambda implements Function0 {
    public static final DimStoreFactory instance = new DimStoreFactory();

    public DimStoreFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        DimScanner scanner = DimScanner.instance;
        ScanPlaceholder groupStore = DimScanner.store;
        return new DimImageGroupBuilder();
    }
}
