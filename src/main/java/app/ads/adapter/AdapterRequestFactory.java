package app.ads.adapter;

import ad.loader.impl.StringDecoder;

import ad.network.request.MediatedRequestInfo;
import ad.network.request.RequestInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ads.sdk.core.LoadEvent;
import app.ads.sdk.core.common.LoadTask;
import app.ads.sdk.core.renderer.Renderer;

public final class AdapterRequestFactory {
    public static final AdapterRequestFactory INSTANCE;

    static {
        INSTANCE = new AdapterRequestFactory();
    }

    public AdapterRequestFactory() {
    }

    public final LoadTask create(
            Object base,
            String baseId,
            String AdUnitId,
            String hash,
            RequestInfo requestInfo,
            Long valid,
            boolean immediate,
            Function1<? super Renderer<MediatedRequestInfo>, Unit> onLoaded,
            Function1<? super LoadEvent, Unit> onEvent
    ) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ItemProvider itemProvider = new ItemProvider(baseId, AdUnitId, hash, requestInfo, valid);
        ResultListener2 resultListener = new ResultListener2(onLoaded, onEvent);
        SplashAdapter splashAdapter = new SplashAdapter();
        return splashAdapter.load(base, itemProvider, immediate, resultListener);
    }

    public final boolean isValid(Object base) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return new SplashAdapter().isValid(base);
    }

    public final Renderer<MediatedRequestInfo> lookup(Object base) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SplashAdapter adapter = new SplashAdapter();
        Object loaded = adapter.lookup(base);
        return (Renderer<MediatedRequestInfo>) loaded;
    }
}
