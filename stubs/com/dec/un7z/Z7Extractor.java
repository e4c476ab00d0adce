// Stand-in for the native un7zip library's 7z extractor (libun7zip.so is not in the tree): it
// cannot unpack, so every call fails as a missing native method would.
package com.dec.un7z;

public final class Z7Extractor {
    public static void oioymmD(String archivePath, String outDir, Object callback) {
        throw new UnsatisfiedLinkError("un7zip native library is not available");
    }
}
