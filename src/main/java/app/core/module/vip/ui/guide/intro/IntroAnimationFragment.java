/*
 * Plays a Lottie animation once the view binding is ready. When the animation ends, it asks the
 * hosting activity to show its first fragment, but only if that activity is a HostActivity. Every
 * resume sends a session report with a referrer value. The cachedViews map is emptied after the
 * base class tears down the view.
 */
package app.core.module.vip.ui.guide.intro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import ad.identity.sdk.device.report.SessionParams;
import ad.loader.impl.StringDecoder;
import cleaner.core.app.common.BaseBindingFragment;
import app.guide.binding.LottieAnimationBinding;

import main.HostActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntroAnimationFragment extends BaseBindingFragment<LottieAnimationBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * This static bridge is what the anonymous end listener calls. It keeps no state of its own.
     */
    public static final void onAnimationDone(IntroAnimationFragment fragment) {
        fragment.popToFirstFragment();
    }

    public final void popToFirstFragment() {
        if (getActivity() instanceof HostActivity) {
            FragmentActivity activity = getActivity();
            // instanceof is false for null, so this branch needs the second getActivity call to
            // return null after the first one did not.
            if (activity == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ((HostActivity) activity).showFirstFragment();
        }
    }

    @Override
    public void onBindingReady(LottieAnimationBinding lottieAnimationBinding, Bundle bundle) {
        // The source is set and the end listener is attached before playback starts, so the end
        // event cannot fire unobserved.
        lottieAnimationBinding.animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieAnimationBinding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                IntroAnimationFragment.onAnimationDone(IntroAnimationFragment.this);
            }
        });
        lottieAnimationBinding.animationView.playAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen sends another report.
        new SessionParams()
                .setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .createReporter().report();
    }

    @Override
    public LottieAnimationBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return LottieAnimationBinding.inflate(layoutInflater);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored. This overload exists so the static Companion field can be built
         * with a null argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final IntroAnimationFragment create() {
            return new IntroAnimationFragment();
        }
    }

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public void clearViewCache() {
        this.cachedViews.clear();
    }

    /**
     * The cache is cleared only after the base class has destroyed the view, so no entry outlives
     * the view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
