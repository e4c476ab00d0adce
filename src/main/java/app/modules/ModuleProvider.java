/*
 * Contract that hands out the storage, network and report modules as ResultSource, ScanApi and
 * ResponseFactory.
 */
package app.modules;

import app.loader.ResultSource;
import feature.response.ResponseFactory;
import app.scan4.ScanApi;

public interface ModuleProvider {

    ResultSource getStorageModule();

    ScanApi getNetworkModule();

    ResponseFactory getReportModule();

}
