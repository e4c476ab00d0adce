package app.ads.adapter;

import ad.loader.impl.StringDecoder;
import ad.network.request.MediatedRequestInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ads.sdk.core.LoadEvent;
import ads.MivaRex.LoadListener;
import app.ads.sdk.core.renderer.Renderer;

public final class ResultListener2 implements LoadListener<Renderer<MediatedRequestInfo>> {
    public final Function1<Renderer<MediatedRequestInfo>, Unit> onLoadedCallback;
    public final Function1<LoadEvent, Unit> onEventCallback;

    public ResultListener2(
            Function1<? super Renderer<MediatedRequestInfo>, Unit> onLoaded,
            Function1<? super LoadEvent, Unit> onEvent
    ) {
        onLoadedCallback = (Function1<Renderer<MediatedRequestInfo>, Unit>) (Function1) onLoaded;
        onEventCallback = (Function1<LoadEvent, Unit>) onEvent;
    }

    @Override
    public void onLoaded(Renderer<MediatedRequestInfo> input) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Function1<Renderer<MediatedRequestInfo>, Unit> item = onLoadedCallback;
        item.invoke(input);
    }

    @Override
    public void onEvent(LoadEvent event) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Function1<LoadEvent, Unit> id = onEventCallback;
        id.invoke(event);
    }
}
