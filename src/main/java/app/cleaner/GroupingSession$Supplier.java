/*
 * Singleton no-argument Kotlin lambda whose invoke returns the current value of
 * ServiceLocator.groupingObserver; GroupingSession wraps it in LazyKt.lazy, so that lookup waits
 * until first use.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// يعيد ScanObserver من app.clean.group.ServiceLocator.groupingObserver
public final class GroupingSession$Supplier
            extends Lambda
            implements Function0 {

    public static final GroupingSession$Supplier INSTANCE = new GroupingSession$Supplier();

    public GroupingSession$Supplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.clean.group.ServiceLocator.groupingObserver.getValue();
    }
}
