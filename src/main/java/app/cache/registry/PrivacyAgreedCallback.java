/*
 * A one-argument Kotlin function that refreshes the SDK facade only when both the boolean it is
 * invoked with and the flag captured at construction are true.
 */
package app.cache.registry;

import app.feature.core.service.sdk.SdkFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyAgreedCallback extends Lambda implements Function1 {

    public final boolean agreed;

    public final void onResult(boolean granted) {
        if (granted && agreed) {
            SdkFacade.INSTANCE.refresh();
        }
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the argument, so it must be a non-null Boolean or the cast or unboxing throws.
        onResult(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public PrivacyAgreedCallback(boolean agreed) {
        // Passes 1 as the Lambda arity, matching Function1.
        super(1);
        this.agreed = agreed;
    }

}
