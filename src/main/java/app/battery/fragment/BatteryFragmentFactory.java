/*
 * Passes each string argument to BatteryFragment.factory.newInstance and returns the resulting
 * fragment, through one shared INSTANCE that callers reuse.
 */
package app.battery.fragment;

import androidx.fragment.app.Fragment;

import app.feature.api.FragmentFactory;

public final class BatteryFragmentFactory implements FragmentFactory {
    public static final BatteryFragmentFactory INSTANCE = new BatteryFragmentFactory();

    @Override
    public Fragment createFragment(String str) {
        return BatteryFragment.factory.newInstance(str);
    }
}
