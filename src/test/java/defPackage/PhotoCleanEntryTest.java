package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.startup3.ActivityGuardedAction;
import start.Start;

/** The home page's photo clean entry: once storage is granted, the action it hands on opens the photo clean page that the photo module registered at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCleanEntryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void theGrantedEntryOpensThePhotoCleanPage() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ActivityGuardedAction(new EndScrollRecyclerView(home), home).invoke();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoCleanActivity.class.getName(), open.getComponent().getClassName());
    }
}
