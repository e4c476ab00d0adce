/*
 * Builds and reads Android Bundles carrying either an int under "cleanPro" or a boolean under
 * "isDataFromCache". Static methods on the outer and nested class forward to one shared factory
 * instance.
 */
package app.data.model2;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BundleHelper {
    public static final BundleFactory factory = new BundleFactory((DefaultConstructorMarker) null);
    
    public static final Bundle createCleanBundle(int cleanPro) {
        return factory.createCleanBundle(cleanPro);
    }
    
    /** The factory's createCacheBundle, as a static call. */
    public static final Bundle createCacheBundle(boolean fromCache) {
        return factory.createCacheBundle(fromCache);
    }

    public static final class BundleFactory {
        /**
         * Returns false for a null bundle and, through Bundle.getBoolean's default, for a bundle
         * without the key.
         */
        public final boolean isFromCache(Bundle bundle) {
            boolean z = false;
            if (bundle == null) {
                return false;
            }
            if (bundle.getBoolean("isDataFromCache")) {
                z = true;
            }
            return z;
        }
        
        public final Bundle createCacheBundle(boolean z) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDataFromCache", z);
            return bundle;
        }
        
        /** isFromCache, as a static call. */
        public static boolean isCacheBundle(Bundle bundle) {
            return BundleHelper.factory.isFromCache(bundle);
        }

        public BundleFactory() {
        }
        
        /**
         * The marker argument is ignored; it only selects this overload, which creates the shared
         * instance.
         */
        public BundleFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        public final Bundle createCleanBundle(int cleanPro) {
            Bundle bundle = new Bundle();
            bundle.putInt("cleanPro", cleanPro);
            return bundle;
        }
    }
}
