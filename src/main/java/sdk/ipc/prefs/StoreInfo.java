package sdk.ipc.prefs;

import android.content.Context;

import sdk.core.AppContextHolder;
import ad.loader.impl.StringDecoder;

@Deprecated
public class StoreInfo {
  // The decoded values are not kept.
  static {
    StringDecoder.decode(new byte[]{-43, 91}, new byte[]{-89, 60});
    StringDecoder.decode(new byte[]{-13, -2}, new byte[]{-112, -110});
    StringDecoder.decode(new byte[]{52, 65}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{-15, -12});
    StringDecoder.decode(new byte[]{-40, 112}, new byte[]{-84, 27});
  }

  public static final String getStoreName(Context context) { return AppContextHolder.getAppKey(); }
  public static String getStoreTag(Context context) { return AppContextHolder.getChannelId3(); }


}
