/*
 * Declares an interface whose nested static hooks receive visibility events; each hook body here
 * is empty.
 */
package app.base.view;

public interface LazyLoad {
    final class LazyLoadHooks {
        public static void onFirstVisible(LazyLoad host) {

        }

        public static void onBeforeVisible(LazyLoad host) {

        }

        public static void onVisible(LazyLoad host) {

        }

        public static void onInvisible(LazyLoad host) {
        }
    }

}
