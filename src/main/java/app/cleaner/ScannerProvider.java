/*
 * Supplies the scanner for ScanSessionImpl's lazy field by reading the shared scannerLazy from
 * ServiceLocator and casting it to ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerProvider extends Lambda implements Function0 {
   public static final ScannerProvider INSTANCE = new ScannerProvider();

   public ScannerProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      return (ScanEventListener)app.clean.group.ServiceLocator.scannerLazy.getValue();
   }
}
