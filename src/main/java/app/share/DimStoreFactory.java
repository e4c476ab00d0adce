/*
 * Builds a new DimImageGroupBuilder when invoked. DimScanner holds it lazily as similarFinder,
 * which DimScanTask uses to group the dim images.
 */
package app.share;

import app.clean.scan.DimImageGroupBuilder;
import app.group.GroupStore;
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
        GroupStore groupStore = DimScanner.store;
        return new DimImageGroupBuilder();
    }
}
