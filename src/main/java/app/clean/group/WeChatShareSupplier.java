package app.clean.group;

import cleaner.scan.ScanPlaceholder;
import app.share.WeChatShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier that returns the shared WeChatShare instance; INSTANCE is the single
 * reusable copy.
 */
public final class WeChatShareSupplier extends Lambda implements Function0 {
    public static final WeChatShareSupplier INSTANCE = new WeChatShareSupplier();

    public WeChatShareSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return WeChatShare.INSTANCE;
    }
}
