/*
 * Groups scan rules, server settings and an app id for the SDK.
 */
package app.scan.config;

public interface SdkConfig {
	ScanRules getScanRules();
	ServerConfig getServerConfig();
	String getAppId();
}
