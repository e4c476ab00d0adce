/*
 * Runs CompositeModule in Robolectric around an Aggregate that records its own callbacks and
 * collects one inner Recorder. The tests compare exact callback lists to check three things:
 * service registration happens before attach, delivery waits for privacy agreement and fires once,
 * and only the first attribution is taken. The @Before step resets the static once-guards and
 * observables, because every test shares one JVM.
 */
package app.lifecycle.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servicelocator.core.ServiceRegistry;

/** The start-up dispatcher that the Application drives: registration, privacy and attribution. */
@RunWith(RobolectricTestRunner.class)
public class CompositeModuleTest {

    /** A module that records the callbacks it gets and registers one service. */
    static class Recorder implements ServiceModule {
        /**
         * Callback names in arrival order; the tests compare these lists exactly, so extra or
         * repeated calls fail.
         */
        final List<String> calls = new ArrayList<>();
        boolean serviceSeenWhenAttached;

        @Override
        public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
            // True only when this module's registrant ran before its attach callback.
            serviceSeenWhenAttached = ServiceRegistry.getServices().get(Recorder.class) == this;
            calls.add("attached");
        }

        @Override
        public void onCreate(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
            calls.add("create");
        }

        @Override
        public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
            calls.add("agreed");
        }

        @Override
        public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainProcess) {
            calls.add("disagreed");
        }

        @Override
        public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isMainProcess) {
            calls.add("attribution " + attributionKind);
        }

        @Override
        public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
            return registry -> {
                // Maps Recorder.class to this instance; the aggregate's no-op registrant leaves
                // the inner module as the only entry.
                ServiceRegistry.getServices().put(Recorder.class, this);
                return Unit.INSTANCE;
            };
        }
    }

    /** The aggregate (the Application's role): one collected module, an answer on privacy. */
    static final class Aggregate extends Recorder implements AggregateModule {
        /**
         * The single module that collect returns.
         */
        final Recorder module = new Recorder();
        boolean agreed;

        @Override
        public List<ServiceModule> collect() {
            return Collections.singletonList(module);
        }

        @Override
        public boolean isPrivacyAgreementAgreed(Context context) {
            return agreed;
        }

        @Override
        public AttributionKind getAttribution(Context context) {
            // Answers null; the attribution test feeds its values through AttributionObservable
            // instead.
            return null;
        }

        @Override
        public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
            return registry -> Unit.INSTANCE;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Aggregate aggregate = new Aggregate();
    private final CompositeModule<Aggregate> composite = new CompositeModule<>(aggregate);

    @Before
    public void freshProcess() {
        // the once-guards and observables are process-wide; each test is a new process
        LifecycleOnceRunner.started.set(false);
        AttributionOnceRunner.started.set(false);
        PrivacyObservable.instance.deleteObservers();
        AttributionObservable.instance.deleteObservers();
    }

    @Test
    public void servicesAreRegisteredBeforeModulesAreAttached() {
        // The aggregate itself gets exactly one attached call; the collected module's flag proves
        // that registration came first.
        composite.attachBaseContext(app, app);

        assertTrue(aggregate.module.serviceSeenWhenAttached);
        assertEquals(List.of("attached"), aggregate.calls);
    }

    @Test
    public void firstStartWaitsForTheAgreementAndDeliversItOnce() {
        // With agreed false, initialize reports create and then disagreed.
        composite.initialize(app);
        assertEquals(List.of("create", "disagreed"), aggregate.module.calls);

        // Two notifications still add only one agreed call, on both the module and the aggregate.
        PrivacyObservable.instance.notifyChanged();
        PrivacyObservable.instance.notifyChanged();

        assertEquals(List.of("create", "disagreed", "agreed"), aggregate.module.calls);
        assertEquals(List.of("create", "disagreed", "agreed"), aggregate.calls);
    }

    @Test
    public void agreedStartDispatchesAtOnceAndTakesTheFirstAttributionOnly() {
        aggregate.agreed = true;
        composite.initialize(app);
        assertEquals(List.of("create", "agreed"), aggregate.module.calls);

        // Only NATURAL arrives; the later UNNATURAL is dropped.
        AttributionObservable.instance.notifyAttribution(AttributionKind.NATURAL);
        AttributionObservable.instance.notifyAttribution(AttributionKind.UNNATURAL);

        assertEquals(List.of("create", "agreed", "attribution NATURAL"), aggregate.module.calls);
    }
}
