package vallaTo.quadaNix;

/**
 * Conditional flag, which tells callers, that this handler should not be wrapped in other handlers.
 */

public interface FilterAwareHandler extends Thread.UncaughtExceptionHandler {
    // marker
}
