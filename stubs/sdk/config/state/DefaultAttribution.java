// Stand-in for the attribution SDK's default-attribution setting (the SDK and its server are not
// in the tree): with no attribution data, an install counts as natural.
package sdk.config.state;

import app.lifecycle.module.AttributionKind;

public final class DefaultAttribution {
    private DefaultAttribution() {
    }

    public static int value() {
        return AttributionKind.NATURAL.getValue();
    }
}
