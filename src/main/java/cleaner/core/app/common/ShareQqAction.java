package cleaner.core.app.common;

import android.content.Context;
import app.scan.core.ScanType;
import ad.loader.impl.StringDecoder;
import defPackage.CleanupDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin no-argument callback holding one CleanupToolsFragment. Each invocation starts the cleanup
 * detail screen for ScanType.QQ through the static launcher on CleanupDetailActivity.
 */
public final class ShareQqAction extends Lambda<Unit> implements Function0<Unit> {
    public final CleanupToolsFragment fragment;

    public ShareQqAction(CleanupToolsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void share() {
        CleanupDetailActivity.CleanupLauncher launcher = CleanupDetailActivity.launcher;
        // requireContext() throws IllegalStateException if the fragment has been detached, so the
        // callback must only run while it is attached.
        Context requireContext = fragment.requireContext();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        launcher.launch(requireContext, ScanType.QQ);
    }

    @Override
    public Unit invoke() {
        share();
        return Unit.INSTANCE;
    }
}
