package app.share;

import cleaner.scan.ScanPlaceholder;
import app.clean.scan.AlbumGroupBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for DimScanner.imageFinder; it builds one AlbumGroupBuilder on first use. The
 * store it reads is not passed on.
 */
public final class ImageGroupScannerFactory extends Lambda implements Function0 {
    public static final ImageGroupScannerFactory instance = new ImageGroupScannerFactory();

    public ImageGroupScannerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        DimScanner scanner = DimScanner.instance;
        ScanPlaceholder groupStore = DimScanner.store;
        return new AlbumGroupBuilder();
    }
}
