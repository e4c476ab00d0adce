/*
 * Singleton Kotlin function used as the Exit menu entry's action; invoke casts its argument to
 * Context, passes it to execute and returns Unit to the caller.
 */
package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitAction extends Lambda implements Function1 {
    public static final ExitAction INSTANCE = new ExitAction();

    public ExitAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        execute((Context) obj);
        return Unit.INSTANCE;
    }

    public final void execute(Context context) {
    }
}
