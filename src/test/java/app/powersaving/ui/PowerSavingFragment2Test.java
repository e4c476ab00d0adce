package app.powersaving.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.base.settings.state.Pair2;
import app.powersaving.profile.ui.PowerSavingSettings;
import start.Start;

/** The power-saving settings page follows the mode events also after its view is made again. */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingFragment2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void aModeEventAfterTheViewIsMadeAgainShowsItsPanel() {
        PowerSavingSettings.setCurrentPreset(1);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PowerSavingFragment2 page = PowerSavingFragment2.Companion.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // the first mode shows its panel; the user leaves the page and comes back: the view goes and comes again, the fragment stays
        host.get().getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(View.GONE, page.getBinding().descText.getVisibility());
        EventBus.getDefault().post(new Pair2(4, 1));

        assertEquals(View.VISIBLE, page.getBinding().descText.getVisibility());
        host.destroy();
    }
}
