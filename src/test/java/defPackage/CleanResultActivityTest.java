package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleaner.ui.list.databinding.DetailPageBinding;
import app.feature.api.ContextHandler;
import start.Start;

/** The home page's WeChat card: on a device with no WeChat files its scan ends and the page shows its empty view. */
@RunWith(RobolectricTestRunner.class)
public class CleanResultActivityTest {

    @Test
    public void aWeChatScanThatFindsNothingEndsInTheEmptyView() throws Exception {
        Start.agreeAsTheSplashDoes(RuntimeEnvironment.getApplication());
        // the WeChat card, as the WeChat module registers it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHandler.Companion.getInstance().initialize(home);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanResultActivity.class.getName(), open.getComponent().getClassName());

        CleanResultActivity page = Robolectric.buildActivity(CleanResultActivity.class, open).setup().get();
        DetailPageBinding binding = (DetailPageBinding) CleanResultActivity.getBinding(page);
        // the page shows its loading view until the scan reports
        AudioCleanTest.waitFor(() -> binding.container.getVisibility() == View.GONE);

        assertEquals(View.GONE, binding.container.getVisibility());
        assertTrue(page.getEntries().isEmpty());
        assertEquals(View.VISIBLE, binding.content.getVisibility());
    }
}
