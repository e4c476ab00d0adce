package core.scan.config;

import android.app.Activity;
import android.os.Bundle;

/**
 * State shared by the antivirus scan screens (fast scan, full scan, results): where the flow came
 * from, which page it is on, and the hand-over when a scan or the result list is done. The tree
 * has no "all clear" page after the antivirus screens, so the hand-over records the outcome and the
 * calling screen finishes.
 */
public final class ScanSettings {

    /** How the summary card of the result list shows its action. */
    public enum Mode {
        NORMAL
    }

    /** Which scan filled the result list; the intent carries its ordinal. */
    public enum ScanMode {
        QUICK, FULL;

        public static ScanMode fromValue(int value) {
            ScanMode[] modes = values();
            return value >= 0 && value < modes.length ? modes[value] : FULL;
        }
    }

    /** The result page as the fast scan opens it. */
    public static final class Pages {
        public static final ScanMode RESULT = ScanMode.QUICK;
    }

    /** The result page as the full scan opens it. */
    public static final class Targets {
        public static final ScanMode RESULT_PAGE = ScanMode.FULL;
    }

    /** Told when a scan that had to wait can start. */
    public interface Callback2 {
    }

    private static final ScanSettings INSTANCE = new ScanSettings();

    public String source;
    public String sourceTag;
    public String scanPath;
    public int pageCode;
    public int lastEvent;
    public boolean fromNotification;
    public int actionClicks;
    public int lastResultCount = -1;
    public ScanMode lastResultMode;
    public Bundle lastResultExtras;

    private ScanSettings() {
    }

    public static ScanSettings getInstance() {
        return INSTANCE;
    }

    /** The full scan can start at once: it scans through the engine service and needs nothing else. */
    public boolean ensureReady(Activity activity, Callback2 callback) {
        return true;
    }

    public void startScan(Activity activity, String source, Bundle extras) {
        this.source = source;
    }

    public void recordSource(String source) {
        this.source = source;
    }

    public void recordPackage(String sourceTag) {
        this.scanPath = sourceTag;
    }

    public String getScanPath() {
        return this.scanPath;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setPageCode(int pageCode) {
        this.pageCode = pageCode;
    }

    public void trackEvent(int code) {
        this.lastEvent = code;
    }

    public void setFlag(boolean fromNotification, String sourceTag) {
        this.fromNotification = fromNotification;
        this.sourceTag = sourceTag;
    }

    public void onActionClick() {
        this.actionClicks++;
    }

    /** The fast scan found nothing to show: the flow ends here. */
    public void navigate(Activity activity, int count, ScanMode mode, Bundle extras) {
        openPage(activity, count, mode, extras);
    }

    /** The result list has nothing left to handle: the flow ends here. */
    public void start(Activity activity, int count, ScanMode mode, Bundle extras) {
        openPage(activity, count, mode, extras);
    }

    /** The full scan found nothing to show: the flow ends here. */
    public void openPage(Activity activity, int count, ScanMode mode, Bundle extras) {
        this.lastResultCount = count;
        this.lastResultMode = mode;
        this.lastResultExtras = extras;
    }
}
