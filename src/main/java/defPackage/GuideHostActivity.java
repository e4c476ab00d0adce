/*
 * Full-screen host for a guide flow that swaps fragments into a single frame. Launcher.launch
 * starts it with an int entry source in the intent. onBindingReady reads that value back, applies
 * window and status-bar styling and shows the intro animation fragment. finishAndNavigate then
 * opens the next activity for the stored entry source, sets a boolean preference and finishes. The
 * system back button does not close this screen.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.guide.binding.FrameLayoutBinding;
import app.prefs.ActivityNavigator;
import app.cleaner.core.guide.ui.paid.pages.GuideDetailFragment;
import app.core.module.vip.ui.guide.intro.IntroAnimationFragment;
import app.cleaner.core.guide.ui.paid.pages.TimedPromptFragment;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import main.HostActivity;

import lib.prefs.core.store.PreferenceStore;
import common.kit.core.util.ActivityHelper;

import trade.cleanup.matrices.paidguide.R;

public final class GuideHostActivity extends BaseBindingActivity<FrameLayoutBinding> implements HostActivity {

    /**
     * Shared launcher, built once when the class loads.
     */
    public static final Launcher launcher;
    /**
     * Entry source read from the launch intent, or 0 if the extra is absent. finishAndNavigate
     * passes it on unchanged.
     */
    public int entrySource;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        launcher = new Launcher(null);
    }

    public GuideHostActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public FrameLayoutBinding inflateBinding(LayoutInflater inflater) {
        return FrameLayoutBinding.inflate(inflater);
    }

    public final void finishAndNavigate() {
        // The next screen is opened with the entry source captured at launch, before this activity
        // finishes.
        ActivityNavigator.instance.openActivity(this, this.entrySource);

        String showPromptKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Stores true under a key from StringDecoder before the activity finishes.
        PreferenceStore.getInstance().putBoolean(showPromptKey, true);
        finish();
    }

    @SuppressLint({"CommitTransaction"})
    public final void showFirstFragment() {
        TimedPromptFragment promptFragment = TimedPromptFragment.Companion.newInstance();
        // replace swaps out whatever fragment is in frame_layout. commitAllowingStateLoss lets the
        // swap run even after state is saved, but the swap can be lost if the activity is
        // recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, promptFragment).commitAllowingStateLoss();
    }

    @SuppressLint({"CommitTransaction"})
    public final void showSecondFragment() {
        IntroAnimationFragment promptFragment = IntroAnimationFragment.Companion.create();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, promptFragment).commitAllowingStateLoss();
    }

    @SuppressLint({"CommitTransaction"})
    public final void showThirdFragment() {
        GuideDetailFragment promptFragment = GuideDetailFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, promptFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBindingReady(FrameLayoutBinding binding, Bundle savedInstanceState) {
        String entryParam  = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The key comes from the same decode call that Launcher.launch uses to write the extra. A
        // missing extra yields 0.
        this.entrySource = getIntent().getIntExtra(entryParam, 0);

        ActivityHelper.applyWindowFlags(this);
        ActivityHelper.applyStatusBar(this);
        // The intro animation fragment is shown first. The other two fragments appear only when
        // their show methods are called.
        showSecondFragment();
    }

    @Override
    public void onBackPressed() {}

    public static final class Launcher {

        public Launcher() {
        }

        /**
         * from is stored as an int extra and becomes entrySource once the activity binds.
         */
        public final void launch(Context context, int from) {
            Intent intent = new Intent(context, GuideHostActivity.class);
            String entryParam  = StringDecoder.decode(new byte[]{}, new byte[]{});

            intent.putExtra(entryParam, from);
            context.startActivity(intent);
        }

        /**
         * Kotlin's synthetic constructor, and the marker argument is ignored.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
