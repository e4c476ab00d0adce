/*
 * Runs a splash progress bar from 0 to 100 while an attribution query runs, then either finishes
 * the splash or, for an UNNATURAL result, shows what the loader produced before finishing. bind
 * starts the animator and the query. The query result is stored in networkState and passed to
 * onStateEvent, and the bar reaching 100 sets finished and also goes through onStateEvent. The
 * animator, the query listener and the loader callbacks fire on their own timing, so they
 * coordinate through the finished, animationEnded, networkState and currentState fields.
 * finishFlow saves the stored config and then invokes onFinished.
 */
package ad.loader.impl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.AttributionObservable;
import app.ads.sdk.core.renderer.Renderer;
import ad.network.request.MediatedRequestInfo;
import ad.loader.impl.config.ConfigRegistry;
import app.cleaner.core.base.BaseBindingActivity;
import gen.splash.ui.view.binding.SplashLayoutBinding;

public final class NetworkProgressPresenter implements AdHost {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final BaseBindingActivity<?> host;
    /**
     * Caller-supplied callback, run as the last step of finishFlow.
     */
    public final Function0<Unit> onFinished;

    public final Lazy context;
    /**
     * Set once the animation reports progress 100, which is how onStateEvent tells a result
     * arriving after the bar filled from one arriving before it.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Set when onStateEvent handled a result before the bar filled, so that the later pass after
     * the fill does not request and announce the same kind a second time.
     */
    public final AtomicBoolean animationEnded = new AtomicBoolean(false);
    /**
     * Last kind delivered by the query; null until the query answers.
     */
    public final AtomicReference<AttributionKind> networkState = new AtomicReference<>();
    /**
     * Kept in a field so the same reference can be handed to query and later to removeListener.
     */
    public final Function1<AttributionKind, Unit> stateListener = attribution -> {
        networkState.set(attribution);
        onStateEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Unit.INSTANCE;
    };
    /**
     * The loader is only created on the first getConnectionManager call, so if nothing else
     * created it, the cancel in onDestroy is what creates it.
     */
    public final Lazy connectionManager = LazyKt.lazy(NetworkMonitorProvider.INSTANCE);
    /**
     * Null until subscribeToNetwork runs. DoneState means a load was requested but no callback has
     * come back yet. SubscribedState or IdleState records which loader callback arrived.
     */
    public final AtomicReference<State> currentState = new AtomicReference<>();
    /**
     * Created in startProgress and set to null in onDestroy; the loader callbacks and the
     * before-fill path require it to be non-null.
     */
    public ValueAnimator animator;

    public NetworkProgressPresenter(BaseBindingActivity<?> host, Function0<Unit> onFinished) {
        this.host = host;
        this.onFinished = onFinished;
        this.context = LazyKt.lazy(() -> this.host.getApplicationContext());
    }

    public final Context getContext() {
        return (Context) context.getValue();
    }

    @Override
    public void bind(final SplashLayoutBinding viewHolder) {
        startProgress(viewHolder);
    }

    @Override
    public void onDestroy() {
        // The listener is removed first, so a query result that arrives late does not drive
        // onStateEvent after teardown.
        NetworkStateApi.manager.getManager().removeListener(stateListener);
        getConnectionManager().cancel();
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
    }

    public final void subscribeToNetwork() {
        // Set before load so the 100 branch can tell that a request is still pending with no
        // answer yet.
        currentState.set(DoneState.INSTANCE);
        getConnectionManager().load(
                subscriber -> {
                    currentState.set(new SubscribedState(subscriber));
                    ValueAnimator animator = this.animator;
                    if (animator == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                    }
                    animator.end();
                    return Unit.INSTANCE;
                },
                () -> {
                    currentState.set(IdleState.INSTANCE);
                    ValueAnimator animator = this.animator;
                    if (animator == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                    }
                    animator.end();
                    return Unit.INSTANCE;
                }
        );
    }

    public final void startProgress(final SplashLayoutBinding viewHolder) {
        QMUIProgressBar progressBar = viewHolder.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        // Counts from 0 to 100 over the configured splash duration; the update listener copies
        // each value into the bar.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(ConfigRegistry.locator.getSplashDuration());
        progressBar.setMaxValue(100);
        progressBar.setType(2);
        animator.addUpdateListener(
                animation -> {
                    Object animatedValue = animation.getAnimatedValue();
                    if (animatedValue == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    int progress = (Integer) animatedValue;
                    progressBar.setProgress(progress);
                    // Once the bar is full, the next step depends on the attribution result.
                    if (progress >= 100) {
                        // Marking finished before any onStateEvent call makes that method take its
                        // after-fill path.
                        finished.compareAndSet(false, true);
                        AttributionKind state = networkState.get();
                        // No answer by the time the bar filled: onStateEvent then falls back to
                        // NATURAL.
                        if (state == null) {
                            onStateEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            switch (state) {
                                case NATURAL:
                                    onStateEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    break;
                                case UNNATURAL:
                                    State currentState = this.currentState.get();
                                    // The load is still pending when time runs out, so it is
                                    // cancelled and the flow moves on without it.
                                    if (Intrinsics.areEqual(currentState, DoneState.INSTANCE)) {
                                        getConnectionManager().cancel();
                                        onStateEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    } else if (Intrinsics.areEqual(currentState, IdleState.INSTANCE)) {
                                        onStateEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    } else if (currentState instanceof SubscribedState) {
                                        RelativeLayout root = viewHolder.getRoot();
                                        getConnectionManager().show(root, ((SubscribedState) currentState).getSubscriber(), () -> {
                                            onStateEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            return Unit.INSTANCE;
                                        });
                                    } else if (currentState == null) {
                                        onStateEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    break;
                            }
                        }


                    }
                }
        );
        animator.start();
        // The query starts after the animator, so its answer can arrive while the bar is running
        // or after it has filled.
        NetworkStateApi.manager.getManager().query(getContext(), stateListener);
    }

    public final void onStateEvent(String event) {
        // After the fill, every branch ends in finishFlow. Before the fill, the result is
        // requested and announced at once, and the animator is either ended or left running while
        // a load proceeds.
        if (finished.get()) {
            AttributionKind state = networkState.get();
            if (state == null) {
                // Stops listening so a result that arrives later cannot restart this flow.
                NetworkStateApi.manager.getManager().removeListener(stateListener);
                NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.NATURAL);
                AttributionObservable.instance.notifyAttribution(AttributionKind.NATURAL);
                finishFlow();
            } else {
                switch (state) {
                    case NATURAL:
                        // Skipped when the before-fill path has already requested and announced
                        // this kind.
                        if (!animationEnded.get()) {
                            NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.NATURAL);
                            AttributionObservable.instance.notifyAttribution(AttributionKind.NATURAL);
                        }
                        finishFlow();
                        break;
                    case UNNATURAL:
                        if (!animationEnded.get()) {
                            NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.UNNATURAL);
                            AttributionObservable.instance.notifyAttribution(AttributionKind.UNNATURAL);
                        }
                        finishFlow();
                        break;
                }
            }
        } else {
            // The result arrived before the bar filled up.
            AttributionKind state = networkState.get();
            if (state != null) {
                switch (state) {
                    // Example: NATURAL arrives at progress 40. finished is false, so this branch
                    // requests and announces NATURAL, sets animationEnded and ends the animator.
                    // The update at 100 sets finished and calls onStateEvent again, which skips
                    // the repeat through animationEnded and calls finishFlow.
                    case NATURAL: {
                        NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.NATURAL);
                        AttributionObservable.instance.notifyAttribution(AttributionKind.NATURAL);
                        animationEnded.set(true);
                        ValueAnimator localAnimator = animator;
                        if (localAnimator == null) {
                            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                        }
                        localAnimator.end();
                        break;
                    }
                    // The bar keeps running here until a loader callback ends it, or until the
                    // duration expires with the load still pending.
                    case UNNATURAL:
                        NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.UNNATURAL);
                        AttributionObservable.instance.notifyAttribution(AttributionKind.UNNATURAL);
                        animationEnded.set(true);
                        subscribeToNetwork();
                        break;
                }
            }
        }
    }

    public final void finishFlow() {
        // A null stored config throws before onFinished runs, so the caller's callback is never
        // invoked in that case.
        AttributionKind config = NetworkStateApi.manager.getManager().getConfig(getContext());
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
        }
        NetworkStateApi.manager.getManager().saveState(getContext(), config);
        onFinished.invoke();

    }

    public final AdLoader getConnectionManager() {
        return (AdLoader) connectionManager.getValue();
    }

    /**
     * Load states. The 100 branch checks SubscribedState with instanceof and compares the two
     * singletons by equality.
     */
    public interface State {}

    public static final class SubscribedState implements State {
        public final Renderer<MediatedRequestInfo> subscriber;

        public SubscribedState(Renderer<MediatedRequestInfo> subscriber) {
            this.subscriber = subscriber;
        }

        public final Renderer<MediatedRequestInfo> getSubscriber() {
            return this.subscriber;
        }

        /**
         * Two SubscribedState values are equal when their subscribers are equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SubscribedState)) {
                return false;
            } else {
                SubscribedState that = (SubscribedState)other;
                if (!Intrinsics.areEqual(this.subscriber, that.subscriber)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.subscriber.hashCode();
        }

        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.subscriber + ')';
        }
    }

    public static final class IdleState implements State {
        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class DoneState implements State {
        public static final DoneState INSTANCE = new DoneState();
    }
}
