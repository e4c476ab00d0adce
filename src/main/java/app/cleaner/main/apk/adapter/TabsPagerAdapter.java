/*
 * Supplies a ViewPager2 with exactly two pages, each a JunkListFragment created with false.
 */
package app.cleaner.main.apk.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cleaner.core.ui.junk.JunkListFragment;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    public TabsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 goes through the companion's default-argument helper; every other position
        // uses newInstance.
        return position == 0 ? JunkListFragment.Companion.newInstanceDefault(JunkListFragment.companion, false, 1, null) : JunkListFragment.companion.newInstance(false);
    }
}
