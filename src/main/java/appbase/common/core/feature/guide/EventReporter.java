package appbase.common.core.feature.guide;

import android.content.Context;

import ad.loader.impl.StringDecoder;
import app.prefs2.PrefsHelper;

public class EventReporter
{
   public void reportEvent(Context context, int type, long value)
   {
      PrefsHelper.putLong(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + type, value);
   }

   private EventReporter()
   {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static EventReporter getInstance()
   {
      return SingletonHolder.getInstance();
   }

   public static class SingletonHolder
   {
      public static final EventReporter instance = new EventReporter();

      public static EventReporter getInstance()
      {
         return instance;
      }
   }
}
