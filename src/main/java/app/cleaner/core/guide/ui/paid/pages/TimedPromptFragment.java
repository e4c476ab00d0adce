package app.cleaner.core.guide.ui.paid.pages;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.guide.binding.ThreeTextBinding;
import cleaner.core.app.common.BaseBindingFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import main.HostActivity;

import trade.cleanup.matrices.paidguide.R;

/** Guide page shown for a few seconds (counting down), then the host shows its last page. */
public final class TimedPromptFragment extends BaseBindingFragment<ThreeTextBinding> {

    public static final Companion Companion = new Companion(null);

    private static final long DURATION_MS = 3000L;

    private CountDownTimer timer;

    public final void showNextFragment() {
        FragmentActivity activity = getActivity();
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).showThirdFragment();
        }
    }

    @Override
    public void onBindingReady(ThreeTextBinding binding, Bundle bundle) {
        binding.firstText.setText(R.string.guide_welcome);
        binding.secondText.setText(R.string.guide_premium_features);
        timer = new CountDownTimer(DURATION_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.thirdText.setText(getString(R.string.guide_seconds_left, (int) ((millisUntilFinished + 999L) / 1000L)));
            }

            @Override
            public void onFinish() {
                showNextFragment();
            }
        }.start();
    }

    @Override
    public ThreeTextBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ThreeTextBinding.inflate(layoutInflater);
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TimedPromptFragment newInstance() {
            return new TimedPromptFragment();
        }
    }
}
