package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog2.view.binding.HeaderBinding;
import sdk.core.AppContextHolder;
import start.Start;

/** The app-info page: it shows the app's title and version line, and its close button leaves. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void opensWithTheAppsTitleAndVersionAndClosesOnItsCloseButton() {
        AppInfoActivity page = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        HeaderBinding binding = page.binding;

        assertEquals(AppContextHolder.getTitle(), binding.titleText.getText().toString());
        assertEquals(AppContextHolder.getVersionName(), binding.subtitleText.getText().toString());

        binding.secondImage.performClick();
        assertTrue(page.isFinishing());
    }
}
