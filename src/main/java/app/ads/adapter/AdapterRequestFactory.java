/*
 * Builds and queries splash ad loads. create bundles the identifiers into an ItemProvider and the
 * two callbacks into a ResultListener2, subscribes them through a SplashAdapter and returns its
 * Cancellable. isValid and lookup ask a SplashAdapter about a load for the same base object. The
 * factory keeps no state of its own, and each method constructs its own SplashAdapter.
 */
package app.ads.adapter;

import ad.loader.impl.StringDecoder;

import ad.network.request.MediatedRequestInfo;
import ad.network.request.RequestInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ads.MivaRex.AdEvent;
import ads.sdk.core.common.util.Cancellable;
import app.ads.sdk.core.renderer.Renderer;

public final class AdapterRequestFactory {
    public static final AdapterRequestFactory INSTANCE;

    static {
        INSTANCE = new AdapterRequestFactory();
    }

    public AdapterRequestFactory() {
    }

    public final Cancellable create(
            Object base,
            String baseId,
            String AdUnitId,
            String hash,
            RequestInfo requestInfo,
            Long valid,
            boolean immediate,
            Function1<? super Renderer<MediatedRequestInfo>, Unit> onLoaded,
            Function1<? super AdEvent, Unit> onEvent
    ) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ItemProvider itemProvider = new ItemProvider(baseId, AdUnitId, hash, requestInfo, valid);
        ResultListener2 resultListener = new ResultListener2(onLoaded, onEvent);
        SplashAdapter splashAdapter = new SplashAdapter();
        // The Cancellable from subscribe is returned unchanged, and immediate is passed straight
        // through.
        return splashAdapter.subscribe(base, itemProvider, immediate, resultListener);
    }

    public final boolean isValid(Object base) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return new SplashAdapter().isLoaded(base);
    }

    public final Renderer<MediatedRequestInfo> lookup(Object base) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SplashAdapter adapter = new SplashAdapter();
        Object loaded = adapter.peek(base);
        // At runtime this cast checks only the raw Renderer type, so a null from peek passes
        // through.
        return (Renderer<MediatedRequestInfo>) loaded;
    }
}
