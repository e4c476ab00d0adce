/*
 * Shows a two-page ViewPager2 screen with two tappable tab labels and a close icon. initViews
 * builds an ordered fragment list and installs an adapter that reads pages, counts and ids from
 * that list. It keeps the bold and colored tab label in step with the page from two paths: swipes,
 * through onPageSelected, and label taps, through the two page click listeners. It also registers
 * a power-mode listener, which onDestroy removes. Launcher.start opens the screen from a Context.
 */
package trade.battery.matrices.powersavingmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import common.power.PowerModeListener;
import common.power.PowerModeManager;
import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import ad.loader.impl.StringDecoder;
import app.powersaving.ui.ActivityHolder;
import app.powersaving.ui.PowerSavingFragment;
import app.powersaving.ui.PowerSavingFragment2;
import app.powersaving.feature.ui.databinding.PagerLayoutBinding;

import app.base.view.BaseViewBindingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import sdk.core.AppContextHolder;
import sdk.ipc.prefs.RemotePrefs;

public final class PowerSavingModeActivity extends BaseViewBindingActivity<PagerLayoutBinding> {
    /**
     * Static entry point for launching this screen.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Set to the position passed to each onPageSelected call.
     */
    public int currentPage;
    public PowerSavingFragment2 firstFragment;
    public PowerSavingFragment secondFragment;
    public PowerModeListener listener;
    /**
     * List order defines page positions: index 0 is the first fragment and index 1 the second. The
     * adapter, the tab styling and the click listeners all rely on this order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public int timeoutSeconds = 60;

    /**
     * The static accessors let the adapter, the page callback and the separate listener classes
     * reach this instance's state.
     */
    public static final ArrayList access$getFragments(PowerSavingModeActivity activity) {
        return activity.fragments;
    }

    public static final void access$selectTab(PowerSavingModeActivity activity, int index) {
        activity.selectTab(index);
    }

    public static final void access$setCurrentPage(PowerSavingModeActivity activity, int page) {
        activity.currentPage = page;
    }

    /**
     * Index 0 gives the title label the selected color and typeface style 1 (bold), and resets the
     * subtitle label to the normal color and style 0. Index 1 does the reverse. Any other index
     * leaves both labels unchanged.
     */
    public final void selectTab(int index) {
        if (index == 0) {
            ((PagerLayoutBinding) binding).titleText.setTextColor(tabColor(true));
            ((PagerLayoutBinding) binding).titleText.setTypeface(null, 1);
            ((PagerLayoutBinding) binding).subtitleText.setTextColor(tabColor(false));
            ((PagerLayoutBinding) binding).subtitleText.setTypeface(null, 0);
        } else if (index == 1) {
            ((PagerLayoutBinding) binding).titleText.setTextColor(tabColor(false));
            ((PagerLayoutBinding) binding).titleText.setTypeface(null, 0);
            ((PagerLayoutBinding) binding).subtitleText.setTextColor(tabColor(true));
            ((PagerLayoutBinding) binding).subtitleText.setTypeface(null, 1);
        }
    }

    public final int tabColor(boolean selected) {
        // Both colors are resolved through the application context on every call, not cached.
        return selected ? ContextCompat.getColor(AppContextHolder.getContext(), R.color.tab_text_selected) : ContextCompat.getColor(AppContextHolder.getContext(), R.color.tab_text_normal);
    }

    public final void registerListener() {
        // The listener is stored in a field so that onDestroy can remove the same instance that
        // was added here.
        ActivityHolder it = new ActivityHolder(this);
        this.listener = it;
        PowerModeManager.Api api = PowerModeManager.api;
        api.addListener(it);
    }

    @Override
    public PagerLayoutBinding inflateBinding(LayoutInflater layoutInflater) {
        return PagerLayoutBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews(PagerLayoutBinding pagerLayoutBinding, Bundle bundle) {
        ActivityHelper.applyEdgeToEdge(this);
        ActivityHelper.applyStatusBar(this);
        // A new instance of each fragment is created and added in page order; the adapter later
        // hands out these exact instances.
        this.firstFragment = PowerSavingFragment2.Companion.newInstance();
        this.secondFragment = PowerSavingFragment.Companion.newInstance();
        this.fragments.add(this.firstFragment);
        this.fragments.add(this.secondFragment);
        // Two boolean flags are written through RemotePrefs, each keyed by a pair of decoded
        // strings; the first is set true and the second false.
        RemotePrefs.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        RemotePrefs.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        ViewPager2 it = pagerLayoutBinding.viewPager;
        it.setAdapter(new FragmentStateAdapter(this) {
            // Each page is identified by the hash of its fragment class.
            @Override
            public boolean containsItem(long itemId) {
                // FragmentStateAdapter uses containsItem to decide whether a saved item id still
                // maps to a page. The result is true only if some listed fragment's class hash
                // equals itemId, and false for an empty list.
                for (Fragment fragment : (ArrayList<Fragment>) PowerSavingModeActivity.access$getFragments(PowerSavingModeActivity.this)) {
                    if (fragment.getClass().hashCode() == itemId) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Fragment createFragment(int position) {
                // The prebuilt instance is returned rather than a new one, so position must be
                // between 0 and size minus 1; after initViews that range is 0 to 1.
                return (Fragment) PowerSavingModeActivity.access$getFragments(PowerSavingModeActivity.this).get(position);
            }

            @Override
            public int getItemCount() {
                // The count is 2 once initViews has added both fragments.
                return PowerSavingModeActivity.access$getFragments(PowerSavingModeActivity.this).size();
            }

            @Override
            public long getItemId(int position) {
                // This must produce the same value containsItem compares against. Two fragments of
                // the same class would share one id.
                return PowerSavingModeActivity.access$getFragments(PowerSavingModeActivity.this).get(position).getClass().hashCode();
            }
        });
        it.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swipes record the new position and then restyle the labels; for example, a swipe
                // to page 1 bolds the subtitle label.
                PowerSavingModeActivity.access$setCurrentPage(PowerSavingModeActivity.this, position);
                PowerSavingModeActivity.access$selectTab(PowerSavingModeActivity.this, position);
            }
        });
        // A title tap goes to page 0 and a subtitle tap goes to page 1, both routed through
        // ClickDebouncer.
        ClickDebouncer.debounce$default(pagerLayoutBinding.titleText, 0L, new PageOneClickListener(pagerLayoutBinding, this), 1, (Object) null);
        ClickDebouncer.debounce$default(pagerLayoutBinding.subtitleText, 0L, new PageTwoClickListener(pagerLayoutBinding, this), 1, (Object) null);
        // The local class captures this activity, so a tap on the icon finishes the screen.
        final class CloseClickListener extends Lambda implements Function1 {
            public final void invoke(View it) {
                PowerSavingModeActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public CloseClickListener() {
                super(1);
            }
        }
        ClickDebouncer.debounce$default(pagerLayoutBinding.iconView, 0L, new CloseClickListener(), 1, (Object) null);
        // Registration comes last, after the views and pager are wired.
        registerListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PowerModeListener listener2 = this.listener;
        // The null check covers destruction before registerListener ran.
        if (listener2 != null) {
            PowerModeManager.api.removeListener(listener2);
        }
        // Clearing the field drops the reference to the ActivityHolder that wraps this activity
        // and prevents a second removal.
        this.listener = null;
    }

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            // The Intent carries no extras or flags, so the given Context must be able to start an
            // activity as it is, as an Activity can.
            context.startActivity(new Intent(context, PowerSavingModeActivity.class));
        }
    }
}
