/*
 * Supplies the default implementations behind ModuleProvider: each getter builds a new
 * ResultBuilder, FolderScanner or DefaultResponseFactory on every call, so callers never receive a
 * shared instance from this provider.
 */
package app.modules;

import app.loader.ResultBuilder;
import app.loader.ResultSource;
import feature.response.DefaultResponseFactory;
import feature.response.ResponseFactory;
import app.scan4.FolderScanner;
import app.scan4.ScanApi;

public final class DefaultModuleProvider implements ModuleProvider {

    @Override
    public ResultSource getStorageModule() {
        return new ResultBuilder();
    }

    @Override
    public ScanApi getNetworkModule() {
        return new FolderScanner();
    }

    @Override
    public ResponseFactory getReportModule() {
        return new DefaultResponseFactory();
    }
}
