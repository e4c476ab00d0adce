package servicelocator.core;

/** Thrown by a service lookup when no implementation is registered under the asked interface. */
public final class ServiceNotFoundException extends RuntimeException {

    public ServiceNotFoundException(String serviceName) {
        super(serviceName);
    }
}
