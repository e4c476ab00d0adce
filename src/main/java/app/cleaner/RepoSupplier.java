/*
 * Supplies the ScanEngine for SyncSession's lazy repo, reading ServiceLocator.clock on first use
 * and casting it to ScanEngine.
 */
package app.cleaner;

import app.cleaner.ServiceLocator;
import app.engine.ScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepoSupplier extends Lambda<ScanEngine> implements Function0<ScanEngine> {
   public static final RepoSupplier INSTANCE = new RepoSupplier();

   public RepoSupplier() {
      super(0);
   }

   @Override
   public ScanEngine invoke() {
      return (ScanEngine) ServiceLocator.clock.getValue();
   }
}
