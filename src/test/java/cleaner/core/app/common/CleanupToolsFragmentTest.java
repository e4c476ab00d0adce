package cleaner.core.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.cleanup.scan.ui.JunkScanFragment;
import app.privacy.PrivacyAgreement;
import app.sdk.startup.StartupInitializer;
import app.scan.core.ScanType;
import defPackage.CleanupDetailActivity;
import defPackage.TabPageDelegate;
import start.Start;
import trade.cleanup.matrices.main.R;

/** The home screen's tools tab: its WeChat and QQ entries open the cleaning screen of their type. */
@RunWith(RobolectricTestRunner.class)
public class CleanupToolsFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() throws Exception {
        Start.installProviders();
        PrivacyAgreement.factory.getInstance().recordAgreement(app);
    }

    private CleanupToolsFragment openToolsTab(TabPageDelegate home) {
        ViewPager2 pager = home.findViewById(R.id.lnDaays);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CleanupToolsFragment) {
                return (CleanupToolsFragment) f;
            }
        }
        return null;
    }

    @Test
    public void theWeChatEntrysScanReportsToItsScreenWhichShowsTheResultPage() throws Exception {
        StartupInitializer.INSTANCE.initialize();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        CleanupDetailActivity.setCleanResult(null);
        TabPageDelegate home = Robolectric.buildActivity(TabPageDelegate.class).setup().get();
        openToolsTab(home).requireView().findViewById(R.id.tools_wechat).performClick();
        Intent wechat = shadowOf(home).getNextStartedActivity();

        CleanupDetailActivity screen = Robolectric.buildActivity(CleanupDetailActivity.class, wechat).setup().get();
        // the WeChat cache scan runs on the engine's threads and reports to the screen
        long end = System.currentTimeMillis() + 20_000;
        while (CleanupDetailActivity.peekCleanResult() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(CleanupDetailActivity.peekCleanResult());
        assertTrue(CleanupDetailActivity.peekCleanResult().selected);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.aony) instanceof JunkScanFragment);
    }

    @Test
    public void theToolsTabsWeChatAndQqEntriesOpenTheirCleaningScreens() {
        // all-files access, which the entries check (Environment.isExternalStorageManager)
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        TabPageDelegate home = Robolectric.buildActivity(TabPageDelegate.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.nn);
        assertEquals(3, tabs.getTabCount());
        ViewPager2 pager = home.findViewById(R.id.lnDaays);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        CleanupToolsFragment tools = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CleanupToolsFragment) {
                tools = (CleanupToolsFragment) f;
            }
        }
        assertNotNull(tools);

        tools.requireView().findViewById(R.id.tools_wechat).performClick();
        Intent wechat = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanupDetailActivity.class.getName(), wechat.getComponent().getClassName());
        assertEquals(ScanType.WECHAT, wechat.getSerializableExtra(CleanupDetailActivity.EXTRA_CLEAN_TYPE));

        tools.requireView().findViewById(R.id.tools_qq).performClick();
        Intent qq = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanType.QQ, qq.getSerializableExtra(CleanupDetailActivity.EXTRA_CLEAN_TYPE));
        Robolectric.buildActivity(CleanupDetailActivity.class, qq).setup();
    }
}
