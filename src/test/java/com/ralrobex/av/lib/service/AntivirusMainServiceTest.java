package com.ralrobex.av.lib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.ralrobex.av.R;

import bravidex.service.EngineHost;
import sdk.core.AppContextHolder;
import start.Start;

/** Real-time protection: an installed app that the engine's check finds safe is named by its label. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusMainServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Map<String, Properties> config;

    @Before
    @SuppressWarnings("unchecked")
    public void showSafeToasts() throws Exception {
        Start.installProviders();
        // the antivirus config file (an asset this build does not ship) turns the safe toast on
        Field field = AppContextHolder.class.getDeclaredField("assetProperties");
        field.setAccessible(true);
        config = (Map<String, Properties>) field.get(null);
        Properties properties = new Properties();
        properties.setProperty("av_rtp_show_safe_toast", "1");
        config.put("av_config.prop", properties);
    }

    @After
    public void forgetTheConfig() {
        config.remove("av_config.prop");
    }

    @Test
    public void anInstalledAppIsCheckedAsAPackage() throws Exception {
        EngineHost.host(app);
        AntivirusMainService service = Robolectric.setupService(AntivirusMainService.class);

        service.binder.startScan(app.getPackageName());
        // The engine checks the package on its own thread and answers on the main one.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        String label = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        assertEquals(app.getString(R.string.av_rtp_safe_toast, label), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoAppsInstalledTogetherAreCheckedInTurnAndEachIsNamed() throws Exception {
        PackageInfo second = new PackageInfo();
        second.packageName = "com.example.second";
        second.applicationInfo = new ApplicationInfo();
        second.applicationInfo.packageName = second.packageName;
        second.applicationInfo.nonLocalizedLabel = "Second";
        shadowOf(app.getPackageManager()).installPackage(second);
        EngineHost.host(app);
        AntivirusMainService service = Robolectric.setupService(AntivirusMainService.class);

        service.binder.startScan(app.getPackageName());
        service.binder.startScan(second.packageName);
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        String label = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.av_rtp_safe_toast, label)));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.av_rtp_safe_toast, "Second")));
    }
}
