/*
 * Loads a renderer for the secondary position from SourceConfig, tracks progress in an AdState
 * value and shows the renderer with a one-shot close listener. load reads the cancel flag under
 * the lock, fails at once on a null or empty position, and then either starts an adapter request
 * whose listeners update state and call back, or takes a renderer the adapter factory already
 * holds. cancel sets the flag and cancels the request handle kept in a LoadedState. show takes the
 * renderer that load delivered.
 */
package ad.loader.impl;

import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.MivaRex.AdEvent;
import ads.sdk.core.common.util.Cancellable;
import app.ads.sdk.core.renderer.Renderer;
import app.ads.adapter.AdapterRequestFactory;
import ad.network.request.GdtRequestInfo;
import ad.network.request.KsRequestInfo;
import ad.network.request.MediatedRequestInfo;
import ad.network.request.PangleRequestInfo;
import ad.network.request.RequestInfo;

public final class AdLoaderImpl implements AdLoader {

    /**
     * Starts as Idle; load moves it to Failed, Loaded, LoadResult or Destroyed, and show sets
     * Shown.
     */
    public AdState state = IdleState.INSTANCE;

    /**
     * Never reset once set, so every load after cancel returns without invoking either callback.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final ReentrantLock lock = new ReentrantLock();

    static {
        // The decoded string is not used.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void cancel() {
        // Locked so the write pairs with the locked read at the start of load.
        lock.lock();
        try {
            cancelled.set(true);
        } finally {
            lock.unlock();
        }
        // Read once into a local so the type check and the cast see the same object; only a
        // LoadedState carries a request to cancel.
        AdState current = state;
        LoadedState loaded = current instanceof LoadedState ? (LoadedState) current : null;
        if (loaded != null) {
            Cancellable ad = loaded.getAd();
            if (ad != null) {
                ad.cancel();
            }
        }
    }

    @Override
    public void load(final Function1<? super Renderer<MediatedRequestInfo>, Unit> callback, final Function0<Unit> onFailure) {
        lock.lock();
        boolean isCancelled;
        try {
            isCancelled = cancelled.get();
        } finally {
            lock.unlock();
        }
        // A cancelled loader gives the caller no callback at all.
        if (isCancelled) {
            return;
        }
        final String pos = SourceConfig.INSTANCE.getSecondary();
        // Null or empty position: state becomes FailedState and onFailure runs before load
        // returns.
        if ((pos == null || pos.length() == 0)) {
            state = new FailedState(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFailure.invoke();
            return;
        }
        String adUnitId = pos;
        // When isValid is false a new request is created; when true, the else branch fetches an
        // existing renderer with lookup.
        if (!AdapterRequestFactory.INSTANCE.isValid(adUnitId)) {
            String sourceId = SourceConfig.INSTANCE.getPrimary();
            // The fallback request info is handed to create, which is given the primary id as its
            // second argument.
            RequestInfo requestInfo = SourceConfig.INSTANCE.getFallback();
            // Each branch only decodes a string whose result is not used.
            if (requestInfo instanceof PangleRequestInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (requestInfo instanceof GdtRequestInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (requestInfo instanceof KsRequestInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            final String secondary = pos;
            // Installed before create so that a cancel arriving during the request call finds a
            // LoadedState; its no-op action is replaced by the real handle afterwards.
            state = new LoadedState(Cancellable.NO_OP.getCancelAction());
            // On success the renderer is stored in a LoadResult before the caller's callback gets
            // it.
            final class LoadSuccessListener extends Lambda implements Function1 {
                public final void onSuccess(Renderer<MediatedRequestInfo> renderer) {
                    state = new LoadResult(renderer, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.invoke(renderer);
                }

                @Override
                public Object invoke(Object o) {
                    onSuccess((Renderer<MediatedRequestInfo>) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 1 matches Function1.
                 */
                public LoadSuccessListener() {
                    super(1);
                }
            }
            // On failure the loader becomes Destroyed, not Failed, and the event is not passed to
            // onFailure.
            final class LoadFailListener extends Lambda implements Function1 {
                public final void onFail(AdEvent event) {
                    state = DestroyedState.INSTANCE;
                    onFailure.invoke();
                }

                @Override
                public Object invoke(Object o) {
                    onFail((AdEvent) o);
                    return Unit.INSTANCE;
                }

                public LoadFailListener() {
                    super(1);
                }
            }
            // pos is passed twice, as the first and third arguments; the two listeners are the
            // only path back to the caller.
            Cancellable ad = AdapterRequestFactory.INSTANCE.create(pos, sourceId, secondary, "", requestInfo, null, true,
                    new LoadSuccessListener(), new LoadFailListener());
            // If a listener already ran inside create, state is LoadResult or Destroyed and the
            // returned handle is not stored, so cancel cannot reach it.
            AdState current = state;
            LoadedState loaded = current instanceof LoadedState ? (LoadedState) current : null;
            if (loaded != null) {
                loaded.setAd(ad);
            }
        } else {
            Renderer<MediatedRequestInfo> result = AdapterRequestFactory.INSTANCE.lookup(pos);
            // A missing renderer throws IllegalStateException out of load rather than invoking
            // onFailure.
            if (result == null) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(msg.toString());
            }
            state = new LoadResult(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // On this path the callback runs synchronously, before load returns.
            callback.invoke(result);
        }
    }

    @Override
    public void show(final ViewGroup parent, final Renderer<MediatedRequestInfo> renderer, final Function0<Unit> onClose) {
        // Marked Shown before rendering; the wrapper makes onClose run once even if dismissal,
        // update and events all arrive.
        state = ShownState.INSTANCE;
        renderer.setListener(new AdCloseListener(onClose));
        renderer.render(parent);
    }

    public interface AdState {
    }

    /**
     * Stateless marker, compared by identity.
     */
    public static final class IdleState implements AdState {
        public static final IdleState INSTANCE = new IdleState();
    }

    /**
     * Holds the delivered renderer and a decoded key; equality and hashing use both fields, with
     * the hash built as result hash times 31 plus key hash.
     */
    public static final class LoadResult implements AdState {
        public final Renderer<MediatedRequestInfo> result;
        public final String key;

        public LoadResult(Renderer<MediatedRequestInfo> result, String key) {
            this.result = result;
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadResult)) {
                return false;
            }
            LoadResult other = (LoadResult) o;
            if (!Intrinsics.areEqual(result, other.result)) {
                return false;
            }
            if (!Intrinsics.areEqual(key, other.key)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return result.hashCode() * 31 + key.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + result
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + key + ")";
        }
    }

    /**
     * Mutable holder for the pending request handle; the only state that cancel acts on.
     */
    public static final class LoadedState implements AdState {
        public Cancellable ad;

        public LoadedState(Cancellable ad) {
            this.ad = ad;
        }

        public final Cancellable getAd() {
            return ad;
        }

        /**
         * Called by load once create returns the real handle.
         */
        public final void setAd(Cancellable ad) {
            this.ad = ad;
        }

        /**
         * Two LoadedStates are equal when their handles are equal, consistent with hashCode below.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadedState)) {
                return false;
            }
            LoadedState other = (LoadedState) o;
            if (!Intrinsics.areEqual(ad, other.ad)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ad + ")";
        }
    }

    /**
     * Set by show; identity equality.
     */
    public static final class ShownState implements AdState {
        public static final ShownState INSTANCE = new ShownState();
    }

    /**
     * Entered only when the request's failure listener runs.
     */
    public static final class DestroyedState implements AdState {
        public static final DestroyedState INSTANCE = new DestroyedState();
    }

    /**
     * Entered only when the position is null or empty, with a decoded reason string.
     */
    public static final class FailedState implements AdState {
        public final String reason;

        public FailedState(String reason) {
            this.reason = reason;
        }

        /**
         * Equal when the reasons are equal, matching the hash of the reason.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FailedState)) {
                return false;
            }
            FailedState other = (FailedState) o;
            if (!Intrinsics.areEqual(reason, other.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + ")";
        }
    }
}
