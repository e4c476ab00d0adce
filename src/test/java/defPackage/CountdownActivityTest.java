package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import start.Start;

/** The countdown screen: it counts the seconds down on its button, then hands on to the feature's offer. */
@RunWith(RobolectricTestRunner.class)
public class CountdownActivityTest {

    @Before
    public void providers() throws Exception {
        Start.installProviders();
    }

    @Test
    public void theCountdownEndsByHandingOnToTheOffer() {
        CountdownActivity activity = Robolectric.buildActivity(CountdownActivity.class,
                new Intent().putExtra("", 14)).setup().get();
        assertEquals(14, activity.featureId);

        long total = AppConfig.getConnectTimeoutMillis() + 1000L;
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS);
        // the label and its units are hidden strings, left empty here: the seconds remain
        String shown = activity.binding.bodyText.getText().toString();
        assertTrue(shown, shown.matches("\\d+") && Long.parseLong(shown) < total / 1000L);

        shadowOf(Looper.getMainLooper()).idleFor(total, TimeUnit.MILLISECONDS);
        // with the purchase SDK on, the offer is the purchase page it opens
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.brilaria.lazyprofit.activity.VipBuyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
