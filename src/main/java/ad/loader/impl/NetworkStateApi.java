/*
 * Contract for querying, recording and reading back an attribution kind. Callers reach the
 * implementation through manager.getManager(), which returns NetworkStatusChecker.INSTANCE, and
 * they pass the same listener reference to query and to removeListener.
 */
package ad.loader.impl;

import android.content.Context;

import app.feature.api.ConfigProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.lifecycle.module.AttributionKind;

public interface NetworkStateApi extends ConfigProvider {

    void removeListener(Function1<? super AttributionKind, Unit> listener);

    void requestState(Context context, AttributionKind kind);

    @Override
    AttributionKind getConfig(Context context);

    void query(Context context, Function1<? super AttributionKind, Unit> listener);

    void saveState(Context context, AttributionKind state);
    Companion manager = Companion.INSTANCE;

    // Gives access to the shared implementation.
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final NetworkStateApi getManager() {
            return NetworkStatusChecker.INSTANCE;
        }
    }
}
