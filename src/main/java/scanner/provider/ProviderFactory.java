/*
 * Implements ConfigFactory by returning a new DataServiceClassLookup and a new ProviderAuthorities
 * on each call, so no two callers share an instance.
 */
package scanner.provider;

import scanner.config.ConfigFactory;
import scanner.config.DownloadConfig;
import scanner.config.ProviderAuthoritySource;

/**
 * Factory for creating provider dependencies.
 */
public final class ProviderFactory implements ConfigFactory {

    @Override
    public DownloadConfig createDownloadConfig() {
        return new DataServiceClassLookup();
    }

    @Override
    public ProviderAuthoritySource createProviderAuthoritySource() {
        return new ProviderAuthorities();
    }
}
