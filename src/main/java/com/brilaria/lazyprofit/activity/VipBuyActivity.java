/*
 * Hosts one WebPageFragment in a container whose height, theme and styling all come from Intent
 * extras. initData picks a theme from the height and theme id. onCreate installs Material
 * container-transform shared-element transitions before calling super.onCreate. onBindingReady
 * reads the remaining extras and pushes the resource id, local path and current key into shared
 * singletons. It then builds the fragment once and commits it. The fragment's dismiss callback is
 * the exit path: it notifies the goods service and closes the activity, guarded by the finished
 * flag so this happens at most once.
 */
package com.brilaria.lazyprofit.activity;

import android.app.Instrumentation;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.brilaria.lazyprofit.R;
import common.kit.core.util.ActivityHelper;
import app.core.AppConfigHolder;
import app.core.ResourceIdProvider;
import melmeBex.iwoE.oioymmD.oia.BaseBindingActivity;
import app.web.client.WebCacheInterceptor;
import app.core.common.vip.VipRepository;
import app.databinding.FragmentContainerBinding;
import app.presenter.base.PageCallback;
import app.analytics.events.LogUtils;
import app.vip.purchase.MainThread2;
import app.core.web.WebPageFragment;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ad.loader.impl.StringDecoder;

public final class VipBuyActivity extends BaseBindingActivity<FragmentContainerBinding> {

    /**
     * The name is read from the Intent extras on the first getValue and cached. It is null when
     * there are no extras or no such string, and that null later selects plain finish over
     * finishAfterTransition.
     */
    public final Lazy transitionName$delegate = LazyKt.lazy(new Function0 <String> () {
        public final String invoke() {
            Bundle extras = VipBuyActivity.this.getIntent().getExtras();
            return extras != null ? extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        }
    });

    /**
     * The null check in onBindingReady builds this only once, and onBackPressed forwards back
     * presses to it.
     */
    public WebPageFragment webFragment;
    /**
     * Assigned at the end of onBindingReady and dereferenced by applyBackgroundColor, so it must
     * be set before the delayed onResume task runs.
     */
    public FrameLayout containerView;
    public int themeId;
    public float fixedHeight;
    /**
     * Set by the first dismiss so that onPageClose and finishing run at most once. The checks are
     * serialized because they run in tasks posted to the main thread.
     */
    public boolean finished;

    @Override
    public FragmentContainerBinding createBinding(LayoutInflater inflater) {
        return FragmentContainerBinding.inflate(inflater);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Both fixedHeight and themeId fall back to zero when the Intent has no extras, and zero
        // means not set.
        this.fixedHeight = extras != null ? extras.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0.0f;
        Bundle extras2 = getIntent().getExtras();
        this.themeId = extras2 != null ? extras2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        // A fixed height is honored only when no theme id is given. For example, fixedHeight 600
        // with themeId 0 reaches theme_fixed_height and the custom animations. fixedHeight 600
        // with themeId 5 uses theme 5. fixedHeight 0 with themeId 0 falls back to theme_default.
        if (!(this.fixedHeight > 0.0f) || this.themeId > 0) {
            int i2 = this.themeId;
            setTheme(i2 > 0 ? i2 : R.style.theme_default);
            return;
        }
        setTheme(R.style.theme_fixed_height);
        // Only the fixed-height path replaces the default window animation with the enter and exit
        // animations.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 13 is Window.FEATURE_ACTIVITY_TRANSITIONS
        getWindow().requestFeature(13);
        // The enter shared-element callback is registered alongside the window transitions below,
        // as Material container transforms between activities need.
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        Window window = getWindow();
        // The return and exit transforms run for 500 ms while the enter transform runs for 0 ms.
        // Opening therefore shows no morph, but closing through finishAfterTransition morphs back
        // to the launching view.
        MaterialContainerTransform ft = new MaterialContainerTransform();
        ft.addTarget(R.id.transition_target);
        ft.setDuration(500L);
        window.setSharedElementReturnTransition(ft);
        Window window2 = getWindow();
        MaterialContainerTransform ft2 = new MaterialContainerTransform();
        ft2.addTarget(R.id.transition_target);
        ft2.setDuration(0L);
        window2.setSharedElementEnterTransition(ft2);
        Window window3 = getWindow();
        MaterialContainerTransform ft3 = new MaterialContainerTransform();
        ft3.addTarget(R.id.transition_target);
        ft3.setDuration(500L);
        window3.setSharedElementExitTransition(ft3);
        // super.onCreate runs only after the window feature and all three transitions are
        // configured.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindingReady(FragmentContainerBinding binding, Bundle savedInstanceState) {
        ActivityHelper.applyWindowFlags(this);
        ActivityHelper.applyThemeOverrides(this);
        // Only a positive fixedHeight resizes the container, and the cast truncates, so 480.9f
        // becomes a height of 480 pixels. The cast to FrameLayout.LayoutParams requires the
        // container's parent to be a FrameLayout, otherwise it throws ClassCastException.
        if (this.fixedHeight > 0.0f) {
            ViewGroup.LayoutParams layoutParams = binding.fragmentContainer.getLayoutParams();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.height = (int) this.fixedHeight;
            binding.fragmentContainer.setLayoutParams(params);
        }
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so these three values are null only when the Intent
        // has no extras at all.
        Integer windowBgColor = extras != null ? Integer.valueOf(extras.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}))) : null;
        Bundle extras2 = getIntent().getExtras();
        Integer expandIcon = extras2 != null ? Integer.valueOf(extras2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}))) : null;
        Bundle extras3 = getIntent().getExtras();
        Integer textColor = extras3 != null ? Integer.valueOf(extras3.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}))) : null;
        Bundle extras4 = getIntent().getExtras();
        String linkUrl = extras4 != null ? extras4.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        // Missing link, title and key strings are replaced with empty strings, so the setters and
        // arguments below never receive null for them.
        if (linkUrl == null) {
            linkUrl = "";
        }
        Bundle extras5 = getIntent().getExtras();
        String title = extras5 != null ? extras5.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (title == null) {
            title = "";
        }
        Bundle extras6 = getIntent().getExtras();
        String currentKey = extras6 != null ? extras6.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (currentKey == null) {
            currentKey = "";
        }
        // When no name extra was supplied, a null transition name is passed through.
        binding.rootView.setTransitionName(getTransitionName());
        Bundle extras7 = getIntent().getExtras();
        int scrollOffset = extras7 != null ? extras7.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        Bundle extras8 = getIntent().getExtras();
        Serializable params2 = extras8 != null ? extras8.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        Bundle extras9 = getIntent().getExtras();
        // The value is -1 only when the Intent has no extras; with extras but no such key, getInt
        // yields 0.
        int resourceId = extras9 != null ? extras9.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : -1;
        Bundle extras10 = getIntent().getExtras();
        String filePath = "";
        if (extras10 != null) {
            String localPath = extras10.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localPath != null) {
                filePath = localPath;
            }
        }
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resourceId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(filePath);
        LogUtils.logDebug(append.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These singletons are updated on every call, even when the fragment already exists, so
        // they follow the latest Intent.
        WebCacheInterceptor.INSTANCE.setResourceId(resourceId);
        WebCacheInterceptor.INSTANCE.setLocalPath(filePath);
        VipRepository.instance.setCurrentKey(currentKey);
        // The fragment and its arguments are built only on the first call. Later calls reuse it
        // without reapplying link, title, params, colors or offset.
        if (this.webFragment == null) {
            this.webFragment = new WebPageFragment();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), linkUrl);
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            // Only a HashMap is forwarded; any other Serializable in that extra is not passed to
            // the fragment.
            if ((params2 instanceof HashMap) && params2 != null) {
                args.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), params2);
            }
            WebPageFragment webPageFragment = this.webFragment;
            if (webPageFragment != null) {
                webPageFragment.setArguments(args);
            }
            WebPageFragment webPageFragment2 = this.webFragment;
            if (webPageFragment2 != null) {
                // The work is posted to the main thread so the finished check and finishing run
                // there. The lambda returns Unit to satisfy the Kotlin function type.
                webPageFragment2.setOnDismiss(() -> {
                    MainThread2.INSTANCE.post(() -> {
                        if (!VipBuyActivity.this.finished) {
                            VipBuyActivity.this.finished = true;
                            PageCallback closeListener = AppConfigHolder.Companion.getInstance().getVipGoodsManager().getGoodsService();
                            if (closeListener != null) {
                                closeListener.onPageClose();
                            }
                            // With a transition name, the 500 ms return transform plays; without
                            // one, the activity simply finishes.
                            if (VipBuyActivity.this.getTransitionName() != null) {
                                VipBuyActivity.this.finishAfterTransition();
                            } else {
                                VipBuyActivity.this.finish();
                            }
                        }
                    });
                    return Unit.INSTANCE;
                });
            }
            // The layout config is applied only when all three values are present and positive.
            // Any zero, including the 0 that getInt gives for a missing key, leaves the fragment's
            // own defaults.
            if (!(windowBgColor == null || expandIcon == null || textColor == null) && windowBgColor.intValue() > 0 && expandIcon.intValue() > 0 && textColor.intValue() > 0) {
                WebPageFragment webPageFragment3 = this.webFragment;
                // The values map as follows: expandIcon feeds getIconRes, textColor feeds
                // getTextRes and windowBgColor feeds getColorRes. The captured Integers are
                // non-null here because of the check above.
                webPageFragment3.setLayoutConfig(new ResourceIdProvider() {
                    @Override
                    public int getIconRes() {
                        return expandIcon;
                    }

                    @Override
                    public int getTextRes() {
                        return textColor;
                    }

                    @Override
                    public int getColorRes() {
                        return windowBgColor;
                    }
                });
            }
            WebPageFragment webPageFragment4 = this.webFragment;
            // The int read into scrollOffset, 0 when absent, is what the fragment receives as its
            // background resource.
            webPageFragment4.setBackgroundRes(scrollOffset);
        }
        WebPageFragment fragment = this.webFragment;
        if (fragment != null) {
            // replace removes whatever fragment is already in the container and tags this one with
            // the activity's simple class name. commitAllowingStateLoss lets the commit proceed
            // even after state has been saved, at the risk of losing it if the activity is
            // recreated.
            getSupportFragmentManager().beginTransaction().replace(R.id.quadaNix, fragment, Reflection.getOrCreateKotlinClass(VipBuyActivity.class).getSimpleName()).commitAllowingStateLoss();
        }
        this.containerView = binding.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs 600 ms after every resume and relies on containerView having been assigned in
        // onBindingReady.
        MainThread2.INSTANCE.postDelayed(() -> {
            applyBackgroundColor(this);
        }, 600L);
    }

    /**
     * Takes the activity explicitly. Color.parseColor throws IllegalArgumentException if the
     * decoded string is not a recognized color.
     */
    public static final void applyBackgroundColor(VipBuyActivity this$0) {
        FrameLayout frameLayout = this$0.containerView;
        frameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // On API 29+ the instance state is saved explicitly while the activity is not finishing
        if (Build.VERSION.SDK_INT >= 29) {
            if (!isFinishing()) {
                new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle());
            }
        }
        super.onStop();
    }

    /**
     * The first call forces the lazy delegate to read the Intent; later calls return the cached
     * value, which may be null.
     */
    public final String getTransitionName() {
        return (String) this.transitionName$delegate.getValue();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back behavior of finishing the
        // activity does not run here. Closing is left to the fragment, whose dismiss callback
        // finishes the activity.
        WebPageFragment webPageFragment = this.webFragment;
        if (webPageFragment != null) {
            webPageFragment.onBackPressed();
        }
    }
}
