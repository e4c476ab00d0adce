/*
 * A stateless Kotlin function object: invoke passes its argument to VipDataClient.accessParseToken
 * on VipDataClient.INSTANCE and returns the String produced.
 */
package app.device.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringProvider extends Lambda<String> implements Function1<Object, String> {
    public static final StringProvider INSTANCE = new StringProvider();

    @Override
    public final String invoke(Object obj) {
        return VipDataClient.accessParseToken(VipDataClient.INSTANCE, obj);
    }

    public StringProvider() {
        super(1);
    }
}
