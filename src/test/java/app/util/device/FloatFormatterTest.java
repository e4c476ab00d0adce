package app.util.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The home page's temperature text on a device whose language writes a decimal comma. */
@RunWith(RobolectricTestRunner.class)
public class FloatFormatterTest {

    @Test
    public void aDecimalCommaLocaleGetsItsTemperatureText() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        FloatFormatter.formatter = null;
        try {
            assertEquals("36,5", FloatFormatter.formatWithUnit(36.5f));
        } finally {
            Locale.setDefault(before);
            FloatFormatter.formatter = null;
        }
    }
}
