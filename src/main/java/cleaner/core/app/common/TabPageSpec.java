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
 * is drawn again, highlighted or not, whenever the selection changes.
 */
public abstract class TabPageSpec extends AppCompatActivity implements TabSpec {

    public abstract void configureSelectedTab(Context context, TabLayout.Tab tab, boolean highlighted);

    public abstract void configureUnselectedTab(Context context, TabLayout.Tab tab, boolean highlighted);

    /** The tab bar's background. */
    public abstract Drawable getBackground();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabPagerBinding binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tabs.setBackground(getBackground());
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? getAltFragment() : getFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(binding.tabs, binding.pager, false,
                (tab, position) -> configureTab(tab, position, position == binding.pager.getCurrentItem())).attach();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                configureTab(tab, tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                configureTab(tab, tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void configureTab(TabLayout.Tab tab, int position, boolean highlighted) {
        if (position == 0) {
            configureSelectedTab(this, tab, highlighted);
        } else {
            configureUnselectedTab(this, tab, highlighted);
        }
    }
}
