package cleaner.core.app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0<Unit> {
    public final CleanerEntryFragment fragment;

    public ShowDialogAction(CleanerEntryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void show() {
        CleanerEntryFragment.openCleanerFromClick(fragment);
    }

    @Override
    public Unit invoke() {
        show();
        return Unit.INSTANCE;
    }
}
