/*
 * Gives static access to the virus records list held by the VirusScanManager singleton. The static
 * ObserverHolder is built when the class loads. Its constructor creates a ContentObserver with a
 * null handler whose onChange only calls the base class.
 */
package virus.store;

import android.database.ContentObserver;

import java.util.List;

import virus.model.AppInfo;
import app.antivirus.scan.VirusScanManager;

public class VirusInfoHolder {
    public static final ObserverHolder observerHolder = new ObserverHolder();

    public static List<AppInfo> getVirusInfoList() {
        return VirusScanManager.Holder.INSTANCE.virusRecords;
    }

    public static class ObserverHolder {
        public ObserverHolder() {
            new ContentObserver(null) {
                @Override
                public void onChange(boolean z) {
                    super.onChange(z);
                }
            };
        }
    }
}
