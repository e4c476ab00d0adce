package app.cleaner.core.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cleaner.core.ui.junk.JunkListFragment;

/**
 * The two tabs of the cache cleaning screen: the first lists the junk items, the second the
 * cache items (JunkListFragment picks its list from the flag).
 */
public final class CachePagerAdapter extends FragmentStateAdapter {
    public CachePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return JunkListFragment.companion.newInstance(position == 0);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
