/*
 * Supplies the scheduler from ServiceLocator for SimpleScanTask's lazy manager, which casts it to
 * ScanEventListener when used.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimpleScanTask$SchedulerProvider extends Lambda implements Function0 {
   public static final SimpleScanTask$SchedulerProvider INSTANCE = new SimpleScanTask$SchedulerProvider();


   @Override
   public Object invoke() {
      return app.clean.group.ServiceLocator.getScheduler();
   }

   public SimpleScanTask$SchedulerProvider() {
      super(0);
   }
}
