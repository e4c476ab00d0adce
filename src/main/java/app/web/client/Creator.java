/*
 * Supplies the zero-argument initializer that the lazy singleton in WebViewFactory runs once to
 * build its single instance.
 */
package app.web.client;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Creator extends Lambda<WebViewFactory> implements Function0<WebViewFactory> {
    public static final Creator INSTANCE = new Creator();

    public Creator() {
        super(0);
    }

    @Override
    public final WebViewFactory invoke() {
        return new WebViewFactory(null);
    }
}
