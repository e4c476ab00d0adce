/*
 * Contract for loading an ad renderer through callbacks, showing it inside a view group with a
 * close callback, and cancelling; the nested singleton factory supplies implementations.
 */
package ad.loader.impl;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ads.sdk.core.renderer.Renderer;
import ad.network.request.MediatedRequestInfo;

public interface AdLoader {

    AdLoaderFactory FACTORY = AdLoaderFactory.INSTANCE;

    void load(Function1<? super Renderer<MediatedRequestInfo>, Unit> callback, Function0<Unit> onFailure);

    void show(ViewGroup parent, Renderer<MediatedRequestInfo> renderer, Function0<Unit> onClose);

    void cancel();

    final class AdLoaderFactory {
        public static final AdLoaderFactory INSTANCE = new AdLoaderFactory();

        /**
         * Builds a new AdLoaderImpl on each call, so separate callers get separate state and
         * cancel flags.
         */
        public final AdLoader create() {
            return new AdLoaderImpl();
        }
    }
}
