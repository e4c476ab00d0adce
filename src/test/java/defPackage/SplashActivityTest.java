package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.common.ui.FragmentHolder;
import app.privacy.PrivacyAgreement;
import app.startup3.HomeFragment;
import start.Start;
import trade.cleanup.matrices.app.R;

/** The start from the manifest: the privacy agreement on the first run, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startAfresh() throws Exception {
        Start.installProviders();
        // utilcode keeps its preferences in a static cache that outlives each test's application
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void agreeingRecordsItAndOpensTheHomeScreenWithItsTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.es).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(PrivacyAgreement.factory.getInstance().isPrivacyAgreementAgreed(app));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabPageDelegate.class.getName(), home.getComponent().getClassName());

        TabPageDelegate page = Robolectric.buildActivity(TabPageDelegate.class, home).setup().get();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = page.findViewById(R.id.nn);
        assertEquals(3, tabs.getTabCount());
        Fragment holder = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(holder instanceof FragmentHolder);
        assertTrue(holder.getChildFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }

    @Test
    public void decliningTwiceLeavesWithoutRecordingOrOpeningAnything() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.adt).performClick();
        assertTrue(agreement.isShowing());
        assertFalse(splash.isFinishing());

        agreement.findViewById(R.id.adt).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(agreement.isShowing());
        assertFalse(PrivacyAgreement.factory.getInstance().isPrivacyAgreementAgreed(app));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSecondStartSkipsTheAgreement() {
        PrivacyAgreement.factory.getInstance().recordAgreement(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabPageDelegate.class.getName(), home.getComponent().getClassName());
    }
}
