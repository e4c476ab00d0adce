/*
 * Adapts two Kotlin callbacks to the LoadListener interface, passing each loaded renderer and each
 * ad event to the matching function.
 */
package app.ads.adapter;

import ad.loader.impl.StringDecoder;
import ad.network.request.MediatedRequestInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ads.MivaRex.AdEvent;
import ads.MivaRex.LoadListener;
import app.ads.sdk.core.renderer.Renderer;

public final class ResultListener2 implements LoadListener<Renderer<MediatedRequestInfo>> {
    public final Function1<Renderer<MediatedRequestInfo>, Unit> onLoadedCallback;
    public final Function1<AdEvent, Unit> onEventCallback;

    public ResultListener2(
            Function1<? super Renderer<MediatedRequestInfo>, Unit> onLoaded,
            Function1<? super AdEvent, Unit> onEvent
    ) {
        // These unchecked casts drop the wildcard bounds, and generics are erased, so nothing is
        // checked at runtime. Because the callbacks only receive values, the arguments that
        // onLoaded and onEvent pass still match the original bounds.
        onLoadedCallback = (Function1<Renderer<MediatedRequestInfo>, Unit>) (Function1) onLoaded;
        onEventCallback = (Function1<AdEvent, Unit>) onEvent;
    }

    @Override
    public void onLoaded(Renderer<MediatedRequestInfo> input) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Function1<Renderer<MediatedRequestInfo>, Unit> item = onLoadedCallback;
        item.invoke(input);
    }

    @Override
    public void onEvent(AdEvent event) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Function1<AdEvent, Unit> id = onEventCallback;
        id.invoke(event);
    }
}
