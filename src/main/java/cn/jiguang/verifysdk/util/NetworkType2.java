/*
 * Maps the active connection, via ConnectivityManager, to a small code: 0 when nothing is
 * connected or nothing matches, 1 for network type 1, and 2, 3 or 4 for network type 0 depending
 * on its subtype. The subtype name, subtype number and final code go to the error log. Any
 * exception is swallowed, so the method returns whatever code was set before it.
 */
package cn.jiguang.verifysdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import ad.loader.impl.StringDecoder;

public class NetworkType2 {

    public static int getNetworkType(Context context) {
        int netType = 0;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()) {
                if(networkInfo.getType() == 1) {
                    netType = 1;
                } else if(networkInfo.getType() == 0) {
                    String nSubName = networkInfo.getSubtypeName();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + nSubName);
                    int nSubID = networkInfo.getSubtype();
                    // Subtypes 1, 2, 4, 7 and 11 give 2, subtype 13 gives 4, and 3, 5, 6, 8, 9,
                    // 10, 12, 14 and 15 give 3.
                    switch(nSubID) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        netType = 2;
                        break;
                    case 13:
                        netType = 4;
                        break;
                    default:
                        // For an unlisted subtype the name is compared with three decoded names.
                        // On a match there is no break, so control falls through into the cases
                        // below and the code becomes 3; otherwise it is 0. A null subtype name
                        // throws here, the catch handles it, and the method returns 0.
                        if(!nSubName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) && !nSubName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) && !nSubName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            netType = 0;
                            break;
                        }
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        netType = 3;
                    }

                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.valueOf(nSubID).toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + netType);
        return netType;
    }

}
