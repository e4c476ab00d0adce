// Stand-in for the ad-plugin SDK's download-manager type that a plugin may create (not served
// here); the app's plugin creates none.
package app.core.battery;

public abstract class BaseDownloader {
}
