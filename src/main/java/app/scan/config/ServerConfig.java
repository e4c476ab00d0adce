/*
 * Supplies report, config and host endpoints plus an API key.
 */
package app.scan.config;

public interface ServerConfig {
	String getReportUrl();
	String getApiKey();
	String getConfigUrl();
	String getHost();
}
