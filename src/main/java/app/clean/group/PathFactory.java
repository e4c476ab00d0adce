/*
 * Creates a new ServiceStarter each time it is invoked; LazyDeps.pathLazy wraps it, so only one is
 * built.
 */
package app.clean.group;

import scanner.provider.ServiceStarter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PathFactory extends Lambda implements Function0 {

    public static final PathFactory instance = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        return new ServiceStarter();
    }
}
