/*
 * A Kotlin one-argument function whose shared INSTANCE hands its argument to
 * VipDataClient.accessParseLimit on VipDataClient.INSTANCE and returns the resulting TimedCode.
 */
package app.device.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductProvider extends Lambda<TimedCode> implements Function1<Object, TimedCode> {
    public static final ProductProvider INSTANCE = new ProductProvider();

    @Override
    public final TimedCode invoke(Object obj) {
        return VipDataClient.accessParseLimit(VipDataClient.INSTANCE, obj);
    }

    public ProductProvider() {
        super(1);
    }
}
