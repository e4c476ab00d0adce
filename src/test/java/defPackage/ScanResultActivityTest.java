package defPackage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Start;
import trade.cleanup.matrices.viruscleaning.R;

/** The scan result page: it shows the result message it was handed, or its own summary without one. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {

    @Before
    public void providers() throws Exception {
        Start.installProviders();
    }

    @Test
    public void theResultPageShowsTheMessageItWasHanded() {
        // the extra's key is a hidden string, left empty by the stand-in decoder
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("", "3 threats removed")).setup().get();

        assertEquals(305, activity.getType());
        assertEquals("3 threats removed", activity.summaryText.getText().toString());
        assertEquals(activity.getString(R.string.result_description), activity.descriptionText.getText().toString());
        assertEquals(View.GONE, activity.toolbarLayout.getVisibility());
    }

    @Test
    public void withoutAMessageTheResultPageShowsItsSummary() {
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class).setup().get();

        assertEquals(activity.getString(R.string.result_summary), activity.summaryText.getText().toString());
    }
}
