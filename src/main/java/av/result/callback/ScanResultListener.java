/*
 * Callback contract for delivering loaded app lists, status messages and clear requests.
 */
package av.result.callback;

import java.util.ArrayList;

import virus.model.AppInfo;

public interface ScanResultListener {
    void onItemsLoaded(ArrayList<AppInfo> appList);

    void onMessage(String message);

    void onClear();
}
