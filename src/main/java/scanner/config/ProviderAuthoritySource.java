package scanner.config;

/**
 * Supplies the content provider authorities the scanner's providers are registered under.
 */
public interface ProviderAuthoritySource {
    String getFileIndexAuthority();

    String getResidualAuthority();

    String getCacheRuleAuthority();
}
