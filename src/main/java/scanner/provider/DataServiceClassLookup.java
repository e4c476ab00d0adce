/*
 * Implements DownloadConfig by naming DataService as the service class, returning the Class object
 * rather than an instance.
 */
package scanner.provider;

import androidx.tabmanagers.cores.DataService;

import scanner.config.DownloadConfig;

/**
 * Provides the DataService class.
 */
public final class DataServiceClassLookup implements DownloadConfig {

    @Override
    public Class<?> getServiceClass() {
        return DataService.class;
    }
}
