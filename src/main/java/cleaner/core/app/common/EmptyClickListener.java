/*
 * Singleton one-argument function that takes a View, runs a single decoder call whose result is
 * dropped, and returns Unit, so it fits wherever a click lambda is expected.
 */
package cleaner.core.app.common;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ad.loader.impl.StringDecoder;

/* Click handler that does nothing beyond the decoder call. */
public final class EmptyClickListener extends Lambda implements Function1 {

    /**
     * Holds no state, so this one object can serve every view.
     */
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    public EmptyClickListener() {
        super(1);
    }

    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{-106, -90}, new byte[0]);
    }

    @Override
    public Object invoke(Object p1) {
        onClick((View) p1);
        return Unit.INSTANCE;
    }
}
