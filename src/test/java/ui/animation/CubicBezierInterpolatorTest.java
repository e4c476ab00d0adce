package ui.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ease curve gives the same value for an input whatever run used it before. */
@RunWith(RobolectricTestRunner.class)
public class CubicBezierInterpolatorTest {

    @Test
    public void aRunStartedAgainAfterACancelledOneStartsAtTheCurvesStart() {
        CubicBezierInterpolator ease = new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1.0f);
        float start = new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1.0f).getInterpolation(0.1f);

        // a run cancelled halfway, then the next run's first frame
        ease.getInterpolation(0.5f);

        assertEquals(start, ease.getInterpolation(0.1f), 0.001f);
    }
}
