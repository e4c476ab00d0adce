package sdk.ipc.prefs;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IStringStoreTest {

    @Test
    public void storeThroughTheProxyReachesTheService() throws Exception {
        final String[] stored = new String[2];
        IStringStore.Stub service = new IStringStore.Stub() {
            @Override
            public IBinder asBinder() {
                return this;
            }

            @Override
            public void store(String id, String key) {
                stored[0] = id;
                stored[1] = key;
            }
        };

        new IStringStore.Stub.Proxy(service).store("device", "abc123");

        assertEquals("device", stored[0]);
        assertEquals("abc123", stored[1]);
    }
}
