/*
 * Singleton no-argument Kotlin lambda whose invoke returns the current value of
 * ServiceLocator.groupingObserverC; GroupingSessionC wraps it in LazyKt.lazy so the lookup happens
 * on first use.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// يعيد ScanObserver من app.clean.group.ServiceLocator.groupingObserverC
public final class GroupingSessionC$Supplier
            extends Lambda
            implements Function0 {

    public static final GroupingSessionC$Supplier INSTANCE = new GroupingSessionC$Supplier();

    public GroupingSessionC$Supplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.clean.group.ServiceLocator.groupingObserverC.getValue();
    }
}
