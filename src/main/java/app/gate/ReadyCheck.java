/*
 * Shared service key whose enabled state follows EnvironmentCheck.isAvailable(), read anew on
 * every isEnabled() call.
 */
package app.gate;

import com.lorvono.app.base.service.ServiceKey;

import dradaRo.cysaTro.oioymmD.carrier.EnvironmentCheck;

public final class ReadyCheck implements ServiceKey {

    public static final ReadyCheck INSTANCE = new ReadyCheck();

    @Override
    public boolean isEnabled() {
        return EnvironmentCheck.isAvailable();
    }

}
