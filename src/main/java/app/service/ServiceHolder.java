package app.service;

/**
 * The scan SDK's service object that LazyDeps hands out; it is built once by the module.
 */
public final class ServiceHolder {
}
