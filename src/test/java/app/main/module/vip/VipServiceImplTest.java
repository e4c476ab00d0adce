package app.main.module.vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feature.api.VipService;

/** The VIP check as the started app registers it: nothing bought, so no member rights. */
@RunWith(RobolectricTestRunner.class)
public class VipServiceImplTest {

    @Test
    public void aFreshInstallIsNeitherVipNorSubscribed() {
        VipService vip = VipService.Companion.get();

        assertTrue(vip instanceof VipServiceImpl);
        assertFalse(vip.isVip());
        assertFalse(vip.isSubscribed());
    }
}
