package app.cleaner.core.guide.ui.paid.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.guide.binding.ImageLottieBinding;
import cleaner.core.app.common.BaseBindingFragment;

import defPackage.GuideHostActivity;
import defPackage.PaidGuideActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Last guide page: a tap on it ends the guide, and the host opens the next screen. */
public final class GuideDetailFragment extends BaseBindingFragment<ImageLottieBinding> {

    public static final Companion Companion = new Companion(null);

    public final void finishGuide() {
        FragmentActivity activity = getActivity();
        if (activity instanceof PaidGuideActivity) {
            ((PaidGuideActivity) activity).openAndFinish();
        } else if (activity instanceof GuideHostActivity) {
            ((GuideHostActivity) activity).finishAndNavigate();
        }
    }

    @Override
    public void onBindingReady(ImageLottieBinding binding, Bundle bundle) {
        binding.getRoot().setOnClickListener(view -> finishGuide());
    }

    @Override
    public ImageLottieBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ImageLottieBinding.inflate(layoutInflater);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GuideDetailFragment newInstance() {
            return new GuideDetailFragment();
        }
    }
}
