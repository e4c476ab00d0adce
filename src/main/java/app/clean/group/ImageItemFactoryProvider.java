/*
 * Zero-argument supplier that builds an ImageItemFactory; ServiceLocator wraps INSTANCE in
 * imageItemFactoryProvider and exposes it through getImageItemFactory.
 */
package app.clean.group;

import app.media.ImageItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageItemFactoryProvider extends Lambda implements Function0 {
    public static final ImageItemFactoryProvider INSTANCE;

    public ImageItemFactoryProvider() {
        super(0);
    }

    static {
        ImageItemFactoryProvider provider;
        provider = new ImageItemFactoryProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        // Each invoke makes a fresh object, but the Lazy keeps only the first.
        return new ImageItemFactory();
    }
}
