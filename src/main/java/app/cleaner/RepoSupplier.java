package app.cleaner;

import app.cleaner.ServiceLocator;
import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ScanEventListener lazily for SyncSession, taken from ServiceLocator.clock with a cast.
 */
public final class RepoSupplier extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
   public static final RepoSupplier INSTANCE = new RepoSupplier();

   public RepoSupplier() {
      super(0);
   }

   @Override
   public ScanEventListener invoke() {
      return (ScanEventListener) app.clean.group.ServiceLocator.clockProvider.getValue();
   }
}
