/*
 * A Kotlin one-argument function whose shared INSTANCE passes any object to
 * VipDataClient.accessParseGroupInfo on VipDataClient.INSTANCE and returns the VisibilityInfo it
 * yields.
 */
package app.device.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenericProvider extends Lambda<VisibilityInfo> implements Function1<Object, VisibilityInfo> {
    public static final GenericProvider INSTANCE = new GenericProvider();

    @Override
    public final VisibilityInfo invoke(Object obj) {
        return VipDataClient.accessParseGroupInfo(VipDataClient.INSTANCE, obj);
    }

    public GenericProvider() {
        super(1);
    }
}
