/*
 * Defines static no-op hooks that LazyFragment's default visibility callbacks call, so those
 * callbacks do nothing unless a subclass overrides them.
 */
package app.core.common.fragment;

/**
 * Visibility callbacks for lazily loaded fragments.
 */
public interface LazyVisibility {
    final class VisibilityHooks {
        public static void notifyPrepare(LazyVisibility target) {
        }

        public static void notifyVisible(LazyVisibility target) {
        }

        public static void notifyInvisible(LazyVisibility target) {
        }

        public static void notifyFirstVisible(LazyVisibility target) {
        }
    }
}
