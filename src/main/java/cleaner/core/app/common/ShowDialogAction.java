/*
 * Kotlin no-argument callback that, when invoked, hands its CleanupToolsFragment to the fragment's
 * static openCleanerFor method.
 */
package cleaner.core.app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final CleanupToolsFragment fragment;

    public ShowDialogAction(CleanupToolsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void show() {
        // The fragment reference is kept from construction and passed on unchanged at each call.
        CleanupToolsFragment.openCleanerFor(fragment);
    }

    @Override
    public Unit invoke() {
        show();
        return Unit.INSTANCE;
    }
}
