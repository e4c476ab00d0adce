package nativelib.loader;

import android.content.Context;

/** Loads one of the app's native libraries by name. */
public final class LibraryLoader {

    private LibraryLoader() {
    }

    /** False when the library can't be loaded (a device without it), instead of an error. */
    public static boolean tryLoadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
