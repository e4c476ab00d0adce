package cleaner.core.app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.binding.TabPagerBinding;

/**
 * The home screen: a pager of two pages over a tab bar. The first page is the home page
 * ({@link #getAltFragment()}), its tab drawn by {@link #configureSelectedTab}; the second is the
 * "mine" page ({@link #getFragment()}), its tab drawn by {@link #configureUnselectedTab}. Each tab
 * is drawn again, highlighted or not, whenever the selection changes. A screen that offers a tools
 * page ({@link #getToolsFragment()}) has it between the two, its tab drawn by {@link #configureToolsTab}.
 */
public abstract class TabPageSpec extends AppCompatActivity implements TabSpec {

    public abstract void configureSelectedTab(Context context, TabLayout.Tab tab, boolean highlighted);

    public abstract void configureUnselectedTab(Context context, TabLayout.Tab tab, boolean highlighted);

    /** The tab bar's background. */
    public abstract Drawable getBackground();

    /** The page between the home and "mine" pages, or null when the screen has none. */
    public Fragment getToolsFragment() {
        return null;
    }

    public void configureToolsTab(Context context, TabLayout.Tab tab, boolean highlighted) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabPagerBinding binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tabs.setBackground(getBackground());
        binding.pager.setUserInputEnabled(false);
        final boolean hasTools = getToolsFragment() != null;
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return getAltFragment();
                }
                return hasTools && position == 1 ? getToolsFragment() : getFragment();
            }

            @Override
            public int getItemCount() {
                return hasTools ? 3 : 2;
            }
        });
        new TabLayoutMediator(binding.tabs, binding.pager, false,
                (tab, position) -> configureTab(tab, position, hasTools, position == binding.pager.getCurrentItem())).attach();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                configureTab(tab, tab.getPosition(), hasTools, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                configureTab(tab, tab.getPosition(), hasTools, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void configureTab(TabLayout.Tab tab, int position, boolean hasTools, boolean highlighted) {
        if (position == 0) {
            configureSelectedTab(this, tab, highlighted);
        } else if (hasTools && position == 1) {
            configureToolsTab(this, tab, highlighted);
        } else {
            configureUnselectedTab(this, tab, highlighted);
        }
    }
}
