package app.client.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilaria.lazyprofit.activity.RefundH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.EquityManager;
import app.equity.EquitySnapshot;
import app.equity.TimeEquity;
import app.ui.dialog2.view.binding.DetailBinding;
import defPackage.AppInfoActivity;
import start.Start;

/** The subscription page shows the member state and opens the app-info and order pages. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {

    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @After
    public void clearTheEquity() {
        EquityManager.INSTANCE.applyEquity(null, false);
    }

    private DetailBinding showThePage() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SubscriptionFragment page = new SubscriptionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page.getBinding();
    }

    @Test
    public void aFreshInstallShowsTheNotSubscribedState() {
        DetailBinding binding = showThePage();

        assertEquals(View.GONE, binding.statusText.getVisibility());
        assertEquals(View.GONE, binding.captionText.getVisibility());
        assertEquals(View.VISIBLE, binding.iconImage.getVisibility());
        assertEquals(View.VISIBLE, binding.noteText.getVisibility());
    }

    @Test
    public void aMemberWhoseTimeHasNotEndedSeesTheMemberState() {
        // the test's own call stands for an equity the server confirmed
        EquitySnapshot snapshot = new EquitySnapshot();
        snapshot.setTimeEquity(new TimeEquity("e1", "VIP", System.currentTimeMillis() + 86_400_000L, "e1"));
        EquityManager.INSTANCE.applyEquity(snapshot, false);

        DetailBinding binding = showThePage();

        assertEquals(View.GONE, binding.iconImage.getVisibility());
        assertEquals(View.VISIBLE, binding.statusText.getVisibility());
        assertEquals(View.GONE, binding.valueText.getVisibility());
        assertEquals(View.GONE, binding.noteText.getVisibility());
    }

    @Test
    public void itsRowsOpenTheAppInfoAndTheOrdersPages() {
        DetailBinding binding = showThePage();

        binding.panelOne.performClick();
        Intent appInfo = shadowOf(host).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), appInfo.getComponent().getClassName());

        binding.panelFive.performClick();
        Intent orders = shadowOf(host).getNextStartedActivity();
        assertEquals(RefundH5Activity.class.getName(), orders.getComponent().getClassName());
    }
}
