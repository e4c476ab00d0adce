/*
 * Supplies the hub from ServiceLocator.syncHub as a no-argument function, used by SyncSession2 to
 * initialise its lazy runner.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnerProvider
  extends Lambda
  implements Function0
{

    public static final RunnerProvider INSTANCE = new RunnerProvider();

    @Override
    public ScanEventListener invoke() {
        return (ScanEventListener) app.clean.group.ServiceLocator.syncHub.getValue();
    }

    public RunnerProvider() {
        super( 0 );
    }
}
