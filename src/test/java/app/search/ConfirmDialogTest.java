package app.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import start.Start;
import trade.cleanup.matrices.duplicatefilecleaning.R;

/** The clean confirmation: its message names the number it is given. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theMessageShowsTheCount() {
        ConfirmDialog dialog = new ConfirmDialog(app, 3, () -> Unit.INSTANCE, () -> Unit.INSTANCE);

        TextView message = dialog.findViewById(R.id.header_description);
        assertEquals(app.getString(R.string.confirm_message, 3), message.getText().toString());
    }
}
