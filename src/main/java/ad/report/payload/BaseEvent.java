/*
 * Defines a reportable event. A subclass fills a Bundle in populateBundle, and send makes a new
 * Bundle, has it filled, then passes it to AppContextHolder.reportEvent with the shared tag and
 * the event's type code.
 */
package ad.report.payload;

import android.os.Bundle;

import sdk.core.AppContextHolder;
import ad.loader.impl.StringDecoder;

public abstract class BaseEvent {
   public static final String EVENT_TAG;
   public final int eventType;

   static {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      EVENT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public BaseEvent(int eventType) {
      this.eventType = eventType;
   }

   public abstract void populateBundle(Bundle bundle);

   public final void send() {
      Bundle bundle = new Bundle();
      this.populateBundle(bundle);
      AppContextHolder.reportEvent(EVENT_TAG, this.eventType, bundle);
   }
}
