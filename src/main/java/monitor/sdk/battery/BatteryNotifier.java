/*
 * Process-wide Observable; publish sets the changed flag first, because without it notifyObservers
 * would skip every observer.
 */
package monitor.sdk.battery;

import java.util.Observable;

public class BatteryNotifier extends Observable {

    public static BatteryNotifier instance = new BatteryNotifier();

    public static BatteryNotifier getInstance() {
        return instance;
    }

    public void publish(Object data) {
        setChanged();
        notifyObservers(data);
    }

}
