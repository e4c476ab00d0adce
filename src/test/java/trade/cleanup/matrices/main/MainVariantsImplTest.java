package trade.cleanup.matrices.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.privacy.PrivacyAgreement;
import app.startup3.HomeFragment;
import defPackage.GuideHostActivity;
import defPackage.TabPageDelegate;
import start.Start;

/** This app's variant (loaded through ServiceLoader) is the usual phone app: its paid features lead an unpaid user to the offer. */
@RunWith(RobolectricTestRunner.class)
public class MainVariantsImplTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startAfresh() throws Exception {
        Start.installProviders();
        SPUtils.getInstance().clear(true);
        PrivacyAgreement.factory.getInstance().recordAgreement(app);
    }

    @Test
    public void anUnpaidTapOnTheHomeScreensPaidFeatureOpensTheOffer() {
        TabPageDelegate page = Robolectric.buildActivity(TabPageDelegate.class, new Intent(app, TabPageDelegate.class)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment holder = page.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) holder.getChildFragmentManager().getFragments().get(0);

        home.requireBinding().seventhText.performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GuideHostActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theHomeScreensTemperatureWatchEndsWithItsViewAndStartsAgainWithTheNextOne() {
        TabPageDelegate page = Robolectric.buildActivity(TabPageDelegate.class, new Intent(app, TabPageDelegate.class)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment holder = page.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) holder.getChildFragmentManager().getFragments().get(0);

        // the user goes elsewhere and back: the home view goes and comes again, the fragment stays
        holder.getChildFragmentManager().beginTransaction().detach(home).commitNow();
        assertFalse(home.getMainViewModel().getTemperature().hasObservers());
        holder.getChildFragmentManager().beginTransaction().attach(home).commitNow();
        assertTrue(home.getMainViewModel().getTemperature().hasObservers());
    }
}
