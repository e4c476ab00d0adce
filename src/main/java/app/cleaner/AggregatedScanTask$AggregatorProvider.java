package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the shared ScanEventListener for AggregatedScanTask's lazy manager. Resolved once, on first
 * start or stop.
 */
public final class AggregatedScanTask$AggregatorProvider extends Lambda implements Function0 {
   public static final AggregatedScanTask$AggregatorProvider INSTANCE = new AggregatedScanTask$AggregatorProvider();


   @Override
   public Object invoke() {
      return (ScanEventListener)app.clean.group.ServiceLocator.runnerLazy.getValue();
   }

   public AggregatedScanTask$AggregatorProvider() {
      super(0);
   }
}
