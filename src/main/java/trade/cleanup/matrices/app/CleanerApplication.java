package trade.cleanup.matrices.app;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The manifest's Application: Tinker's loader runs here and then hands every callback over to
 * {@link App}, the ApplicationLike.
 */
public final class CleanerApplication extends TinkerApplication {

    public CleanerApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "trade.cleanup.matrices.app.App",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
