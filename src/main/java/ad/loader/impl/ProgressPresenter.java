/*
 * Drives a splash progress bar from 0 to 100 over a configured duration while waiting for an
 * attribution kind, and finishes once both are settled. showProgress starts the animator and
 * passes stateListener to NetworkStateApi's query. Each listener callback stores the kind in state
 * and calls updateState, and an animation tick that reaches 100 sets started and calls updateState
 * too. If the animation ends first, updateState requests and announces the stored kind, or NATURAL
 * if none arrived, and then calls complete. If a kind arrives first, it is requested and
 * announced, cancelled is set and the animator is ended early, and the final tick then completes
 * without announcing again.
 */
package ad.loader.impl;

import android.animation.ValueAnimator;
import android.content.Context;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import ad.loader.impl.config.ConfigRegistry;
import app.cleaner.core.base.BaseBindingActivity;

import app.lifecycle.module.AttributionObservable;
import app.lifecycle.module.AttributionKind;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gen.splash.ui.view.binding.SplashLayoutBinding;

public final class ProgressPresenter implements AdHost {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reference to the associated BaseBindingActivity.
     */
    public final BaseBindingActivity<?> controller;

    /**
     * Callback to execute when the progress is complete.
     */
    public final Function0<Unit> onComplete;

    /**
     * Lazy-initialized application Context.
     */
    public final Lazy contextLazy;

    /**
     * Atomic flag set once the progress animation has reached its end.
     */
    public final AtomicBoolean started;

    /**
     * Atomic flag set once the state was applied before the progress animation finished.
     */
    public final AtomicBoolean cancelled;

    /**
     * Created by showProgress, so it is null before bind and after onDestroy; updateState throws
     * IllegalArgumentException if a kind arrives while it is null.
     */
    public ValueAnimator animator;

    /**
     * Atomic reference to the current state.
     */
    public final AtomicReference<AttributionKind> state;

    /**
     * Callback to listen for state changes.
     */
    public final Function1<AttributionKind, Unit> stateListener;

    /**
     * Initializes the ProgressPresenter.
     *
     * @param controller The associated BaseBindingActivity.
     * @param onComplete Callback to execute when the progress is complete.
     */
    public ProgressPresenter(BaseBindingActivity<?> controller, Function0<Unit> onComplete) {
        this.controller = controller;
        this.onComplete = onComplete;
        // Resolves the application context only on the first getContext call and keeps that
        // context rather than the activity.
        this.contextLazy = LazyKt.lazy(new Function0<Context>() {
            @Override
            public Context invoke() {
                BaseBindingActivity<?> owner = getController(ProgressPresenter.this);

                return owner.getApplicationContext();
            }

        });
        this.started = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.state = new AtomicReference<>();
        // Kept in a field so that query and both removeListener calls receive the same object.
        this.stateListener = new Function1<AttributionKind, Unit>() {

            public void onState(AttributionKind attributionKind) {
                getState(ProgressPresenter.this).set(attributionKind);
                setStatusText(ProgressPresenter.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public Unit invoke(AttributionKind attributionKind) {
                onState(attributionKind);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Static accessors used by the anonymous classes to reach this presenter's members.
     */
    public static final BaseBindingActivity<?> getController(ProgressPresenter progressPresenter) {
        return progressPresenter.controller;
    }

    public static final void setStatusText(ProgressPresenter progressPresenter, String str) {
        progressPresenter.updateState(str);
    }

    /**
     * Invoked on every animator frame; the value is already an int because the animator was built
     * with ofInt.
     */
    public static final void onAnimationProgress(QMUIProgressBar progressBar, ProgressPresenter progressPresenter, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        int intValue = ((Number) animatedValue).intValue();
        progressBar.setProgress(intValue);
        // compareAndSet flips started from false to true only once, but updateState still runs on
        // each tick that reports 100 or more.
        if (intValue >= 100) {
            progressPresenter.started.compareAndSet(false, true);
            progressPresenter.updateState(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final AtomicReference getState(ProgressPresenter progressPresenter) {
        return progressPresenter.state;
    }

    /**
     * Returns the associated application Context.
     *
     * @return The application Context.
     */
    public final Context getContext() {
        return (Context) this.contextLazy.getValue();
    }

    /**
     * Updates the app state based on the current state and whether the progress has finished.
     */
    public final void updateState(String status) {
        // The animation has finished, so whatever kind is stored now decides the outcome and the
        // screen completes in every handled case.
        if (this.started.get()) {
            AttributionKind attributionKind = this.state.get();
            // No kind arrived before the bar filled, so the listener is detached so a late answer
            // cannot re-enter, and NATURAL is used as the default.
            if (attributionKind == null) {
                NetworkStateApi.manager.getManager().removeListener(this.stateListener);
                NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.NATURAL);
                AttributionObservable.instance.notifyAttribution(AttributionKind.NATURAL);
                complete();
            } else {
                switch (attributionKind) {
                    case NATURAL:
                        // A set cancelled flag means the early branch below already requested and
                        // announced this kind, so it is not repeated before completing.
                        if (!this.cancelled.get()) {
                            NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.NATURAL);
                            AttributionObservable.instance.notifyAttribution(AttributionKind.NATURAL);
                        }
                        complete();
                        break;
                    case UNNATURAL:
                        if (!this.cancelled.get()) {
                            NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.UNNATURAL);
                            AttributionObservable.instance.notifyAttribution(AttributionKind.UNNATURAL);
                        }
                        complete();
                        break;
                }
            }
        } else {
            // The kind arrived before the bar filled; with no kind yet, nothing happens until the
            // bar reaches 100.
            AttributionKind attributionKind = this.state.get();
            if (attributionKind != null) {
                switch (attributionKind) {
                    case NATURAL:
                        NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.NATURAL);
                        AttributionObservable.instance.notifyAttribution(AttributionKind.NATURAL);
                        // Set before end(), because ValueAnimator.end() jumps to the final value
                        // and runs the update listener, which re-enters updateState in the started
                        // branch where this flag suppresses a second request.
                        this.cancelled.set(true);
                        if (this.animator == null) {
                            String status2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            throw new IllegalArgumentException(status2.toString());
                        }

                        ValueAnimator valueAnimator = this.animator;
                        valueAnimator.end();
                        break;
                    case UNNATURAL:
                        NetworkStateApi.manager.getManager().requestState(getContext(), AttributionKind.UNNATURAL);
                        AttributionObservable.instance.notifyAttribution(AttributionKind.UNNATURAL);
                        this.cancelled.set(true);
                        if (this.animator == null) {
                            String status3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            throw new IllegalArgumentException(status3.toString());
                        }

                        ValueAnimator valueAnimator2 = this.animator;
                        valueAnimator2.end();
                        break;
                }
            }
        }
    }

    @Override
    public void bind(SplashLayoutBinding binding) {
        showProgress(binding);
    }

    @Override
    public void onDestroy() {
        NetworkStateApi.manager.getManager().removeListener(this.stateListener);
        if (this.animator != null) {
            ValueAnimator valueAnimator = this.animator;
            valueAnimator.cancel();
        }

        this.animator = null;
    }

    /**
     * Called when the progress is complete.
     */
    public final void complete() {
        // Reads back the stored attribution kind and throws IllegalStateException when none is
        // available, so onComplete runs only after a kind has been saved.
        AttributionKind attributionKind = NetworkStateApi.manager.getManager().getConfig(getContext());
        if (attributionKind == null) {
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(string.toString());
        }

        NetworkStateApi.manager.getManager().saveState(getContext(), attributionKind);
        this.onComplete.invoke();
    }

    /**
     * Shows and animates the progress bar of the given binding.
     *
     * @param binding The binding holding the progress bar.
     */
    public final void showProgress(SplashLayoutBinding binding) {
        QMUIProgressBar progressBar = binding.progressBar;
        // Zero is View.VISIBLE.
        progressBar.setVisibility(0);
        // The 0 to 100 range matches setMaxValue(100), so each animated value can be passed
        // straight to setProgress.
        this.animator = ValueAnimator.ofInt(new int[]{0, 100});
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.setDuration(ConfigRegistry.locator.getSplashDuration());
        progressBar.setMaxValue(100);
        progressBar.setType(2);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                onAnimationProgress(progressBar, ProgressPresenter.this, valueAnimator);
            }
        });
        // The animator starts before the query, so a fast answer already has an animator to end.
        valueAnimator.start();
        NetworkStateApi.manager.getManager().query(getContext(), this.stateListener);
    }
}
