package app.bundle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.core.runtime.state.State;
import start.Start;

/** The rules an event passes before the analytics stores it. */
@RunWith(RobolectricTestRunner.class)
public class EventRouterTest {

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @After
    public void allEventsAgain() {
        State.setMode(0);
    }

    @Test
    public void onlyOddEventNumbersPassAndTheCoreModeLetsOnlyTheCoreEventsThrough() {
        Bundle values = new Bundle();
        values.putString("page", "home");

        assertTrue(EventRouter.handle(1001, values));
        assertFalse(EventRouter.handle(1002, values));

        State.setMode(1);
        assertFalse(EventRouter.handle(1001, values));
        assertTrue(EventRouter.handle(84040821, values));
    }
}
