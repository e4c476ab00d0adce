package ads.sdk.core.common.util;

/**
 * Callback interface for cancellation support.
 */
public interface Cancellable {
    void cancel();

    /**
     * Shared holder of the no-op {@link Cancellable}.
     */
    static final NoOpCancellable NO_OP = NoOpCancellable.INSTANCE;

    static final class NoOpCancellable {

        public static final NoOpCancellable INSTANCE = new NoOpCancellable();

        public static final Cancellable cancelAction = NoOpCancellable::doNothing;

        public final Cancellable getCancelAction() {
            return cancelAction;
        }

        public static final void doNothing() { }
    }
}
