// Stand-in for the crash-report SDK's app-info provider base (sdk.crash.api, not served here).
package sdk.crash.api;

public abstract class CrashInfoProvider {
    public abstract String getText();
}
