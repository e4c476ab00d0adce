package cleaner.core.app.common;

import app.core.bootstrap.Bootstrap;

/**
 * The main module's {@link Bootstrap}, registered by {@link ServiceRegistrant}.
 */
public final class BootstrapImpl implements Bootstrap {
    public static final BootstrapImpl INSTANCE = new BootstrapImpl();
}
