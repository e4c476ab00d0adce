package defPackage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone login's number field groups the digits as "XXX XXXX XXXX". */
@RunWith(RobolectricTestRunner.class)
public class PhoneEditTextTest {

    @Test
    public void aSpaceTypedAfterTheFifthCharacterIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneEditText phone = new PhoneEditText(activity, null);
        phone.setText("1234");
        assertEquals("123 4", phone.getText().toString());

        phone.getText().append(' ');

        assertEquals("123 4", phone.getText().toString());
        assertEquals(5, phone.getSelectionStart());
    }
}
