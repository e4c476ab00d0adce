package app.core.bootstrap;

/**
 * The main module's start-up service, registered by {@code cleaner.core.app.common.ServiceRegistrant};
 * nothing in the tree calls a member of it.
 */
public interface Bootstrap {
}
