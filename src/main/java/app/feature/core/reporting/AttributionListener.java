package app.feature.core.reporting;

import app.lifecycle.module.NoopModule;

/**
 * Listed in App.collect(); the tree holds no service or start-up work for it, so it registers
 * nothing and its callbacks do nothing.
 */
public final class AttributionListener extends NoopModule {
}
