// Stand-in for the un7zip library's extractor of its bundled libun7zip.so (the native library is
// not in the tree): nothing is written, so the loader finds no usable copy.
package app.resources;

import android.content.Context;

import java.io.File;

public final class ResourceExtractor {
    public static void extract(Context context, File target) {
    }
}
