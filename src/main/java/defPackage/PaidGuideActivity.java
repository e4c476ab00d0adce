/*
 * Full-screen guide activity that shows one fragment at a time in a single frame layout. initViews
 * reads the target id from the intent, styles the status and navigation bars and opens with the
 * intro animation fragment. Each show method replaces whatever fragment is in the frame.
 * openAndFinish navigates to the target, stores a preference flag and closes the guide. Back
 * presses are ignored, and the static Launcher starts the activity with the target id as an int
 * extra.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cleaner.core.base.BaseBindingActivity;
import app.guide.binding.FrameLayoutBinding;
import app.prefs.ActivityNavigator;
import app.cleaner.core.guide.ui.paid.pages.GuideDetailFragment;
import app.core.module.vip.ui.guide.intro.IntroAnimationFragment;
import app.cleaner.core.guide.ui.paid.pages.TimedPromptFragment;
import ad.loader.impl.StringDecoder;

import java.util.LinkedHashMap;

import lib.prefs.core.store.PreferenceStore;
import common.kit.core.util.ActivityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import main.HostActivity;

import trade.cleanup.matrices.paidguide.R;

public final class PaidGuideActivity extends BaseBindingActivity<FrameLayoutBinding> implements HostActivity {

    /**
     * Built once in the static initializer and used as the entry point for starting this activity.
     */
    public static final Launcher Companion;

    /**
     * Falls back to 0 when the intent has no such extra, and is later passed to the navigator in
     * openAndFinish.
     */
    public int extraId;

    @Override
    public FrameLayoutBinding inflateBinding(LayoutInflater inflater) {
        return FrameLayoutBinding.inflate(inflater);
    }

    /**
     * The next screen is opened and the flag is stored before finish, so the preference is written
     * even though this activity then closes.
     */
    public final void openAndFinish() {
        ActivityNavigator.instance.openActivity(this, extraId);
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        finish();
    }

    @SuppressLint("CommitTransaction")
    public final void showFirstFragment() {
        // replace drops any fragment already in the frame, and commitAllowingStateLoss lets the
        // swap happen even after state has been saved.
        TimedPromptFragment fragment = TimedPromptFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commitAllowingStateLoss();
    }

    @SuppressLint("CommitTransaction")
    public final void showSecondFragment() {
        IntroAnimationFragment fragment = IntroAnimationFragment.Companion.create();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commitAllowingStateLoss();
    }

    @SuppressLint("CommitTransaction")
    public final void showThirdFragment() {
        GuideDetailFragment fragment = GuideDetailFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initViews(FrameLayoutBinding binding, Bundle savedInstanceState) {
        extraId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        ActivityHelper.setupStatusBar(this);
        ActivityHelper.setupNavigationBar(this);

        // The guide starts on the intro animation fragment, not on the timed prompt.
        showSecondFragment();
    }

    /**
     * The empty body swallows back presses, so the guide closes only through an explicit finish
     * such as openAndFinish.
     */
    @Override
    public void onBackPressed() {
    }

    public PaidGuideActivity() {
        new LinkedHashMap<>();
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Builds an explicit intent for this activity, adds target as an int extra and starts it
         * with the given context.
         */
        public final void launch(Context context, int target) {
            Intent intent = new Intent(context, PaidGuideActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), target);
            context.startActivity(intent);
        }

        // Marker overload used by the static initializer.
        public Launcher(DefaultConstructorMarker marker) {
            // The marker argument is ignored; the static initializer passes null.
            this();
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Companion = new Launcher(null);
    }
}
