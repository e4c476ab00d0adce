package app.client.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog2.view.binding.DetailBinding;
import defPackage.AppInfoActivity;
import com.brilaria.lazyprofit.activity.RefundH5Activity;
import start.Start;

/** The subscription page shows the member state and opens the app-info and order pages. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {

    private AppCompatActivity host;
    private DetailBinding binding;

    @Before
    public void showThePage() throws Exception {
        Start.installProviders();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SubscriptionFragment page = new SubscriptionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        binding = page.getBinding();
    }

    @Test
    public void aFreshInstallShowsTheNotSubscribedState() {
        assertEquals(View.GONE, binding.statusText.getVisibility());
        assertEquals(View.GONE, binding.captionText.getVisibility());
        assertEquals(View.VISIBLE, binding.iconImage.getVisibility());
        assertEquals(View.VISIBLE, binding.noteText.getVisibility());
    }

    @Test
    public void itsRowsOpenTheAppInfoAndTheOrdersPages() {
        binding.panelOne.performClick();
        Intent appInfo = shadowOf(host).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), appInfo.getComponent().getClassName());

        binding.panelFive.performClick();
        Intent orders = shadowOf(host).getNextStartedActivity();
        assertEquals(RefundH5Activity.class.getName(), orders.getComponent().getClassName());
    }
}
