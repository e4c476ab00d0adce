/*
 * Shared handler for sun.misc signals that does nothing, so a signal it is installed for is
 * ignored.
 */
package platform.os.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {

    public static final SignalTrap instance = new SignalTrap();

    private SignalTrap() {

    }

    // Ignores every signal it receives.
    @Override
    public void handle(Signal signal) {
    }
}
