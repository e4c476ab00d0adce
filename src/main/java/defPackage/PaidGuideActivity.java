package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cleaner.core.base.BaseBindingActivity;
import app.guide.binding.FrameLayoutBinding;
import app.cleaner.core.guide.launch.GuideNavigator;
import app.cleaner.core.guide.ui.paid.pages.GuideDetailFragment;
import app.cleaner.core.guide.ui.paid.pages.GuideStartFragment;
import app.cleaner.core.guide.ui.paid.pages.TimedPromptFragment;
import ad.loader.impl.StringDecoder;

import java.util.LinkedHashMap;

import lib.prefs.core.store.PreferenceStore;
import common.kit.core.util.ActivityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.paidguide.R;

public final class PaidGuideActivity extends BaseBindingActivity<FrameLayoutBinding> {

    public static final Launcher Companion;

    public int extraId;

    @Override
    public FrameLayoutBinding inflateBinding(LayoutInflater inflater) {
        return FrameLayoutBinding.inflate(inflater);
    }

    public final void openAndFinish() {
        GuideNavigator.Companion.open(this, extraId);
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        finish();
    }

    @SuppressLint("CommitTransaction")
    public final void showFirstFragment() {
        TimedPromptFragment fragment = TimedPromptFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @SuppressLint("CommitTransaction")
    public final void showSecondFragment() {
        GuideStartFragment fragment = GuideStartFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @SuppressLint("CommitTransaction")
    public final void showThirdFragment() {
        GuideDetailFragment fragment = GuideDetailFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initViews(FrameLayoutBinding binding, Bundle savedInstanceState) {
        extraId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        ActivityHelper.setupStatusBar(this);
        ActivityHelper.setupNavigationBar(this);

        showSecondFragment();
    }

    @Override
    public void onBackPressed() {
    }

    public PaidGuideActivity() {
        new LinkedHashMap<>();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context, int target) {
            Intent intent = new Intent(context, PaidGuideActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), target);
            context.startActivity(intent);
        }

        // Marker overload used by the static initializer.
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Companion = new Launcher(null);
    }
}
