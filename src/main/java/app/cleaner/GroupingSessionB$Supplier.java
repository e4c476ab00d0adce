/*
 * Singleton no-argument Kotlin lambda whose invoke returns the current value of
 * ServiceLocator.groupingObserverB; GroupingSessionB passes it to LazyKt.lazy, so the lookup waits
 * until first use.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// يعيد ScanObserver من app.clean.group.ServiceLocator.groupingObserverB
public final class GroupingSessionB$Supplier
            extends Lambda
            implements Function0 {

    public static final GroupingSessionB$Supplier INSTANCE = new GroupingSessionB$Supplier();

    public GroupingSessionB$Supplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.clean.group.ServiceLocator.groupingObserverB.getValue();
    }
}
