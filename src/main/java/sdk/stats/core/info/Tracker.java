package sdk.stats.core.info;

import android.os.Bundle;

/**
 * A value collector of the analytics: it is handed a bundle (empty when the analytics collects
 * values, or holding the analytics' state flags when they change) and adds its values to it.
 */
public interface Tracker {
    void handleFlags(Bundle bundle);
}
