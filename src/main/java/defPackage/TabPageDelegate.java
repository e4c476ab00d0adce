/*
 * Configures the main screen's tabs and pages. Each of the three tab methods loads two drawables,
 * a title string and two colours, then hands them to the shared TabSpec.DEFAULTS.configureTab.
 * They differ only in which resources they load and whether the drawables are null-checked. The
 * fragment getters build a new page on each call, matchesFragment recognises TabFragment pages,
 * and getBackground supplies the screen background.
 */
package defPackage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.core.common.ui.FragmentHolder;
import cleaner.core.app.common.CleanupToolsFragment;
import cleaner.core.app.common.TabFragment;
import cleaner.core.app.common.TabPageSpec;
import cleaner.core.app.common.TabSpec;
import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.main.R;

public final class TabPageDelegate extends TabPageSpec {

    @Override
    public void configureSelectedTab(Context context, TabLayout.Tab tab, boolean highlighted) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TabSpec.TabViews tabViews = TabSpec.DEFAULTS;
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_selected_tab);
        // checkNotNull throws if the drawable cannot be loaded, so a missing icon fails here
        // rather than later inside configureTab.
        Intrinsics.checkNotNull(drawable);
        Drawable drawable2 = AppCompatResources.getDrawable(context, R.drawable.ic_selected_tab_alt);
        Intrinsics.checkNotNull(drawable2);
        String string = getResources().getString(R.string.selected_tab_title);
        // highlighted is passed through unchanged along with both drawables and both colours, so
        // which variant shows is decided inside configureTab.
        tabViews.configureTab(tab, context, highlighted, drawable, drawable2, string, ContextCompat.getColor(context, R.color.tab_color), ContextCompat.getColor(context, R.color.tab_color_alt));
    }

    @Override
    public void configureUnselectedTab(Context context, TabLayout.Tab tab, boolean highlighted) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TabSpec.TabViews tabViews = TabSpec.DEFAULTS;
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_unselected_tab);
        Intrinsics.checkNotNull(drawable);
        Drawable drawable2 = AppCompatResources.getDrawable(context, R.drawable.ic_unselected_tab_alt);
        Intrinsics.checkNotNull(drawable2);
        String string = getResources().getString(R.string.unselected_tab_title);
        // Same call shape as the selected tab, with only the drawables and title swapped; the
        // colour pair is shared by all three tabs.
        tabViews.configureTab(tab, context, highlighted, drawable, drawable2, string, ContextCompat.getColor(context, R.color.tab_color), ContextCompat.getColor(context, R.color.tab_color_alt));
    }

    // The cleaning-tools page (WeChat, QQ, audio, photo, document, cool-down) between home and "mine".
    @Override
    public Fragment getToolsFragment() {
        return CleanupToolsFragment.Companion.newInstance();
    }

    @Override
    public void configureToolsTab(Context context, TabLayout.Tab tab, boolean highlighted) {
        // Unlike the other two tab methods, these drawables are not null-checked, so a missing
        // resource reaches configureTab as null.
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_tools_tab);
        Drawable drawable2 = AppCompatResources.getDrawable(context, R.drawable.ic_tools_tab_alt);
        String string = getResources().getString(R.string.tools_tab_title);
        TabSpec.DEFAULTS.configureTab(tab, context, highlighted, drawable, drawable2, string, ContextCompat.getColor(context, R.color.tab_color), ContextCompat.getColor(context, R.color.tab_color_alt));
    }

    @Override
    public boolean matchesFragment(Fragment fragment) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Returns true for any TabFragment, including each instance getFragment creates.
        return fragment instanceof TabFragment;
    }

    @Override
    public Fragment getFragment() {
        // A new instance on every call, so repeated calls give distinct fragments.
        return TabFragment.Companion.newInstance();
    }

    @Override
    public Fragment getAltFragment() {
        // Built through the FragmentHolder.instance holder rather than a companion factory like
        // the other pages.
        return FragmentHolder.instance.newInstance();
    }

    // Plain white background
    @Override
    public Drawable getBackground() {
        // -1 as an ARGB int is 0xFFFFFFFF, which is fully opaque white.
        return new ColorDrawable(-1);
    }
}
