package app.config;

import lib.prefs.core.store.PreferenceStore;
import sdk.core.AppContextHolder;
import trade.cleanup.matrices.app.R;

/**
 * Config values of the VIP screens (texts, text sizes, agreement check box, time limits). Values
 * looked up by key are kept in the default key-value store; the others are the screens' defaults.
 */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    // ---- read by VipServiceImpl ----

    /** Time the VIP config took effect (0: not set). */
    public static long getStartTime() {
        return 0L;
    }

    public static long getMinBalance() {
        return 0L;
    }

    public static boolean isSecureMode() {
        return false;
    }

    /** Minutes a login stays valid. */
    public static int getThreadPoolSize() {
        return 0;
    }

    /** Minutes a VIP check stays valid. */
    public static int getMaxConnections() {
        return 0;
    }

    public static String getRegion() {
        return "";
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    /** Minutes a verification stays valid. */
    public static int getVerifyMinutes() {
        return 0;
    }

    public static int getRetryLimit() {
        return 0;
    }

    public static int getIntPreference(String key) {
        return PreferenceStore.getInstance().getInt(key, 0);
    }

    public static String getPreference(String key, String defaultValue) {
        return PreferenceStore.getInstance().getString(key, defaultValue);
    }

    public static String getProperty(String key) {
        return PreferenceStore.getInstance().getString(key, "");
    }

    // ---- read by the VIP screens ----

    /** Text of the buy button. */
    public static String getUserAgent() {
        return AppContextHolder.getContext().getString(R.string.vip_buy_now);
    }

    /** Text of the agreement line beside the check box. */
    public static String getServerUrl() {
        return AppContextHolder.getContext().getString(R.string.vip_agreement_line);
    }

    /** Style code of the screen's subtitle ("1", "2", ...). */
    public static String getApiKey() {
        return "1";
    }

    /** Text size (sp) of the agreement line. */
    public static int getTextSize() {
        return 12;
    }

    /** Text size (sp) of the title and help lines. */
    public static int getTitleTextSize() {
        return 12;
    }

    /** Countdown length before the close button shows. */
    public static long getConnectTimeoutMillis() {
        return 3000L;
    }

    /** Whether the agreement check box is shown (VipPayDialog). */
    public static boolean isCacheEnabled() {
        return true;
    }

    /** Whether the agreement check box is shown (purchase screens). */
    public static boolean isCompressionEnabled() {
        return true;
    }

    /** Whether the agreement check box starts ticked. */
    public static boolean isAgreed() {
        return false;
    }

    public static boolean isDefaultSelected() {
        return false;
    }

    public static boolean isEquityEnabled() {
        return false;
    }

    public static boolean isToggleOn() {
        return false;
    }

    /** Style of the agreement link (1: opens the agreement page first). */
    public static int getMode() {
        return 0;
    }

    /** Form of the order page address (1: with the region). */
    public static int getLogLevel() {
        return 0;
    }

    /** Whether the pay dialogs count down before their button works. */
    public static boolean isCountdownEnabled() {
        return false;
    }

    /** Seconds of that countdown. */
    public static int getBackoffSeconds() {
        return 3;
    }

    /** Whether the pay dialog's button confirms (true) or pays (false). */
    public static boolean isKeepAlive() {
        return false;
    }

    /** Whether the one-key phone login is offered. */
    public static boolean isLoggingEnabled() {
        return false;
    }

    /** Whether the login prompt pops up by itself. */
    public static boolean isPopupEnabled() {
        return false;
    }
}
