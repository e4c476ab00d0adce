package appbase.common.core.feature.guide;

import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;
import app.info2.TrackerFactory;
import app.stats.event.types.StatEventBuilder;

public class TrackerEvents
{
   public static final StatEventBuilder tracker;

   static
   {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      tracker = TrackerFactory.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   public static void sendEvent(String param0, String param1, String param2)
   {
      Bundle extras = new Bundle();

      putIfNotEmpty(extras, StringDecoder.decode(new byte[]{}, new byte[]{}), param0);
      putIfNotEmpty(extras, StringDecoder.decode(new byte[]{}, new byte[]{}), param1);
      putIfNotEmpty(extras, StringDecoder.decode(new byte[]{}, new byte[]{}), param2);
      getTracker().sendWithExtras(67240565, extras);
   }

   public static void sendTimedEvent(String param0, String param1, String param2, long param3)
   {
      Bundle extras = new Bundle();

      putIfNotEmpty(extras, StringDecoder.decode(new byte[]{}, new byte[]{}), param0);
      putIfNotEmpty(extras, StringDecoder.decode(new byte[]{}, new byte[]{}), param1);
      putIfNotEmpty(extras, StringDecoder.decode(new byte[]{}, new byte[]{}), param2);
      extras.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), param3);
      getTracker().sendWithExtras(67240565, extras);
   }

   public static void putIfNotEmpty(Bundle extras, String key, String value)
   {
      if (!TextUtils.isEmpty(key))
      {
         extras.putString(key, value);
      }
   }

   public static StatEventBuilder getTracker()
   {
      return tracker;
   }
}
