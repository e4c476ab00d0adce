package core.lib.common.feature.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

/**
 * Utility class for getting the name of the current network.
 */
public class NetworkNames {

    /**
     * Gets the name of the current network: the active network's extra info or the Wi-Fi SSID.
     *
     * @param context Application context
     * @return cleaned network name, or an empty string if none is found or an error occurs
     */
    public static String getWifiName(Context context) {
        try {
        	// Get the system connectivity manager to check network status
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager != null) {
                // For Android O (API level 26) and above, use ConnectivityManager.getActiveNetworkInfo
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    String SSID = activeNetwork.getExtraInfo();
                    if (TextUtils.isEmpty(SSID)) {
                        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{
                        }, new byte[]{}));
                        SSID = wifiManager.getConnectionInfo().getSSID();
                    }
                    return cleanSsid(SSID);
                }

                // For older Android versions, use ConnectivityManager.getNetworkInfo
                NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiNetwork != null && wifiNetwork.isConnected()) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return cleanSsid(wifiManager.getConnectionInfo().getSSID());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Cleans the raw SSID string by removing a decoded pattern from it.
     *
     * @param ssid Raw SSID string
     * @return Cleaned SSID string, or an empty string for empty input
     */
    public static String cleanSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }

        return ssid.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }
}
