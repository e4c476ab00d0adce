package dradaRo.melmeBex.oioymmD.MivaRex.oia;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import ads.MivaRex.AdEventTracker;
import ads.MivaRex.AdListener;
import ads.MivaRex.AdRequestInfo;
import ads.MivaRex.LoadListener;

public class PoolingFactoryTest {

    static final class Tracker extends AdEventTracker<AdListener, AdRequestInfo> {
        Tracker(AdRequestInfo request) {
            super(request);
        }

        @Override public String getAdFormat() { return null; }
        @Override public String getCurrency() { return null; }
        @Override public int getAttempt() { return 0; }
        @Override public Double getLatency() { return null; }
        @Override public boolean isTest() { return true; }
        @Override public void destroy() { }
    }

    static final class Factory implements PoolingFactory<AdRequestInfo, Tracker> {
        @Override
        public Tracker obtain(AdRequestInfo info) {
            return PoolingFactory.Defaults.obtain(this, info);
        }

        @Override
        public void requestAd(AdRequestInfo request, LoadListener<Tracker> listener) {
        }
    }

    @Test
    public void recycledTrackerOfANewNetworkIsHandedOutAgain() {
        Factory factory = new Factory();
        AdRequestInfo info = new AdRequestInfo("splash", null, "network-1", "splash", 0L, null);
        Tracker tracker = new Tracker(info);

        PoolingFactory.Defaults.recycle(factory, info, tracker);

        assertSame(tracker, factory.obtain(info));
    }
}
