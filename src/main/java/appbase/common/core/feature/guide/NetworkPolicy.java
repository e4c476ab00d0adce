package appbase.common.core.feature.guide;

import android.content.Context;

import ad.loader.impl.StringDecoder;
import app.permission.host.PermissionRequester;

public class NetworkPolicy
{
   public static boolean isAllowed(Context context)
   {
      return !PermissionRequester.check(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
   }
}
