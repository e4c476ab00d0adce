package appbase.common.core.feature.guide;

import ad.loader.impl.StringDecoder;
import app.info2.TrackerFactory;
import app.stats.event.types.StatEventBuilder;

public class TrackerHolder
{
   public static final StatEventBuilder tracker;

   static
   {
      tracker = TrackerFactory.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   public static StatEventBuilder getTracker()
   {
      return tracker;
   }
}
