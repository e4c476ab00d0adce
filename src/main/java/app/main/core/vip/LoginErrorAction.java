/*
 * Holds a callback and a message and, when invoked with no arguments, logs a warning and then
 * passes the message to the callback, returning Unit.
 */
package app.main.core.vip;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorAction extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final String message;

    public LoginErrorAction(Function1<? super String, Unit> callback, String message) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callback = (Function1<String, Unit>) callback;
        this.message = message;
    }

    @Override
    public Object invoke() {
        notifyFailure();
        return Unit.INSTANCE;
    }

    /**
     * The warning is written before the callback runs, so it is logged even if the callback
     * throws.
     */
    public final void notifyFailure() {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.callback.invoke(this.message);
    }
}
