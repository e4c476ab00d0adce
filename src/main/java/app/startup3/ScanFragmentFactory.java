/*
 * Implements ScanNavigator by handing fragment creation to HomeFragment's companion and the paid
 * cool-down scan start to SplashActivity2's starter, keeping no state of its own.
 */
package app.startup3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.feature.api.ScanNavigator;
import app.nav.args.ScreenArgs;

import defPackage.SplashActivity2;

/**
 * Creates the home fragment and starts the paid cool-down scanning screen.
 */
public final class ScanFragmentFactory implements ScanNavigator {

    /**
     * 实例对象
     */
    public static final ScanFragmentFactory instance = new ScanFragmentFactory();

    @Override
    public Fragment createFragment(@NonNull Context context) {
        // The context is not used; a new HomeFragment comes from its companion factory.
        return HomeFragment.companion.newInstance();
    }

    @Override
    public void startPaidCoolDownScanningActivity(@NonNull Context context, @NonNull ScreenArgs screenArgs) {
        // Both context and screenArgs are passed straight to the starter.
        SplashActivity2.starter.start(context, screenArgs);
    }
}
