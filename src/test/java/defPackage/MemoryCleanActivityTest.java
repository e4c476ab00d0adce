package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cleaner.core.common.databinding.MemoryCleanBinding;
import start.Start;
import trade.cleanup.matrices.paidguide.R;

/** The memory boost: a short memory scan, then how much memory can be freed, then on to the boost offer. */
@RunWith(RobolectricTestRunner.class)
public class MemoryCleanActivityTest {

    @Before
    public void providers() throws Exception {
        Start.installProviders();
    }

    @Test
    public void aScanResultOfHighMemoryUseLeadsOnToTheBoostOffer() {
        // (the offer: with the purchase SDK on, the purchase page it opens)
        MemoryCleanActivity activity = Robolectric.buildActivity(MemoryCleanActivity.class).setup().get();
        MemoryCleanBinding binding = activity.binding;
        // the scan runs for two seconds with the spinner turning; its usual (normal-use) result
        // colours a span with a hidden colour string, which the stand-in decoder leaves empty, so
        // the high-use result is shown here as the remote setting can choose it
        assertEquals(View.VISIBLE, binding.icon.getVisibility());
        assertEquals(View.GONE, binding.contentLayout.getVisibility());

        activity.showResult(85, 2);

        assertEquals(View.GONE, binding.icon.getVisibility());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(activity.getString(R.string.title_high), binding.titleText.getText().toString());
        assertEquals(activity.getString(R.string.button_high), binding.confirmButton.getText().toString());

        binding.confirmButton.performClick();

        assertNull(activity.scanTimer);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.brilaria.lazyprofit.activity.VipBuyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
