package dradaRo.cysaTro.oioymmD.carrier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The device checks that the login and the sampled reports rest on. */
@RunWith(RobolectricTestRunner.class)
public class CarrierChecksTest {

    @Test
    public void anEmulatorsBuildIsTakenAsEmulatedAndAPhonesIsNot() {
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A/1:user/release-keys");
        ShadowBuild.setHardware("oriole");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setProduct("oriole");
        assertFalse(DeviceChecks.isEmulated());

        ShadowBuild.setHardware("ranchu");
        assertTrue(DeviceChecks.isEmulated());
    }

    @Test
    public void aDeviceIsInARolloutWhenItsIdsBucketIsBelowThePercentage() {
        Context context = RuntimeEnvironment.getApplication();
        // "a".hashCode() is 97: the device's bucket is 97.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a");

        assertFalse(RolloutBucket.isInRollout(context, 97));
        assertTrue(RolloutBucket.isInRollout(context, 98));
        assertFalse(RolloutBucket.isSelected(context, 0));
        assertTrue(RolloutBucket.isSelected(context, 100));
    }
}
