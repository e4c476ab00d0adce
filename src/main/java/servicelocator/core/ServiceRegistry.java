package servicelocator.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * App-wide registry of services keyed by their interface class. The modules' registrants put
 * their implementations in under {@link #getLock()}; the lookups read them under the same lock.
 */
public final class ServiceRegistry {
    /** The registry handed to the modules' registrants. */
    public static final ServiceRegistry instance = new ServiceRegistry();

    private static final Lock lock = new ReentrantLock();
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceRegistry() {
    }

    /** Guards {@link #getServices()}; hold it while reading or writing the map. */
    public static Lock getLock() {
        return lock;
    }

    /** The registered services, keyed by interface class. */
    public static Map<Class<?>, Object> getServices() {
        return services;
    }
}
