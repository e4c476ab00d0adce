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

/** The scan result page that closes itself on back: it shows the result message it was handed. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultCloseActivityTest {

    @Before
    public void providers() throws Exception {
        Start.installProviders();
    }

    @Test
    public void theResultPageShowsTheMessageItWasHandedAndBackClosesIt() {
        // the extra's key is a hidden string, left empty by the stand-in decoder
        ScanResultCloseActivity activity = Robolectric.buildActivity(ScanResultCloseActivity.class,
                new Intent().putExtra("", "No threats found")).setup().get();

        assertEquals("No threats found", activity.badgeView.getText().toString());
        assertEquals(activity.getString(R.string.result_description), activity.subtitleView.getText().toString());
        assertEquals(View.GONE, activity.bottomBar.getVisibility());

        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
    }
}
