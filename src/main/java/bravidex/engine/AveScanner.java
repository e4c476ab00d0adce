/*
 * Checks an app against a scan database, preparing the app's data first according to flag bits.
 * scanEntry always runs token matching, but when the app has any positive flags value the result
 * comes from prepareEntry instead. In prepareEntry, bit 1 fills a missing signature with a SHA-256
 * of the source file, bit 2 fills an empty asset list through collectJarEntries, and bit 4 decides
 * the result through database.findEntry. collectJarEntries takes each asset's digest from the
 * manifest's per-entry attributes when that digest is present and decodes as hex, otherwise it
 * hashes the entry itself. The given AppInfo is changed in place.
 */
package bravidex.engine;

import android.text.TextUtils;

import is.is.ScanDatabase;

import ad.loader.impl.StringDecoder;

import org.apache.commons.codec.binary.Hex;
import is.MivaRex.Digests;
import is.validation.ValidationException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import core.apps.AppInfo;

public final class AveScanner {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final AveScanner instance = new AveScanner();
    /**
     * Names in this array are collected by collectJarEntries without the name checks; since it is
     * empty, only the prefix and suffix test selects entries.
     */
    public static final String[] ignoredNames = new String[]{};

    /**
     * Returns true only when bit 4 is set and findEntry gives a positive count; bits 1 and 2 only
     * fill missing data first. For example flags 5 with no signature hashes the source file and
     * then queries the database, while flags 3 never queries and returns false.
     */
    public final boolean prepareEntry(ScanDatabase database, AppInfo info) {
        try {
            int flags = info.getFlags();
            // The signature is computed once; an existing one is kept.
            if ((flags & 1) != 0 && info.getSignature() == null) {
                FileInputStream in = null;
                try {
                    in = new FileInputStream(info.getSourceDir());
                    info.setSignature(Digests.sha256(in));
                } catch (Exception e) {
                    // A read or hash failure ends with false and skips both asset collection and
                    // the lookup; the finally block still closes the stream.
                    return false;
                } finally {
                    if (in != null) {
                        in.close();
                    }

                }
            }

            if ((info.getFlags() & 2) != 0) {
                Collection list = info.getAssets();
                // Assets are collected only when none exist yet, so a repeated call does not add
                // duplicates.
                boolean noAssets = list == null || list.isEmpty();
                if (noAssets) {
                    this.collectJarEntries(info);
                }
            }

            if ((info.getFlags() & 4) != 0) {
                int count = database.findEntry(info);
                return count > 0;
            } else {
                return false;
            }
        } catch (Throwable t) {
            // Anything thrown, including the checked IOException from close or collectJarEntries,
            // leaves unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends one asset per selected archive entry to pkg's list. Exceptions while opening or
     * reading the archive are swallowed and the file is closed, so pkg may keep a partial list;
     * only close can throw IOException out.
     */
    public final void collectJarEntries(AppInfo pkg) throws IOException {
        ZipFile file = null;
        try {
            file = new ZipFile(pkg.getSourceDir());
            // The manifest is optional; without it every digest is computed from the entry bytes.
            ZipEntry manifestEntry = file.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Manifest manifest = null;
            if (manifestEntry != null) {
                manifest = new Manifest(file.getInputStream(manifestEntry));
            }

            Iterator iterator = CollectionsKt.iterator(file.entries());
            while (iterator.hasNext()) {
                ZipEntry entry = (ZipEntry) iterator.next();
                String name = entry.getName();
                // Listed names are always collected; any other entry must pass both name checks.
                if (!ArraysKt.contains(ignoredNames, name)
                        && (!StringsKt.startsWith(name, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                        || !StringsKt.endsWith(name, StringDecoder.decode(new byte[]{}, new byte[]{}), false))) {
                    // Skipped entries leave the asset list untouched.
                    continue;
                }

                // The list is created only when a first entry is selected, so a package with no
                // selected entries keeps null assets.
                if (pkg.getAssets() == null) {
                    pkg.setAssets(new ArrayList<>());
                }
                ArrayList<AppInfo.AppAsset> lst = pkg.getAssets();
                Intrinsics.checkNotNull(lst);
                AppInfo.AppAsset asset = new AppInfo.AppAsset();
                asset.setName(name);
                // ZipEntry.getSize gives the uncompressed size, or -1 when the archive does not
                // record it.
                asset.setVersion(entry.getSize());
                String digest = null;
                Attributes attrs = null;
                if (manifest != null) {
                    // Looks up the manifest section whose name equals the archive entry name.
                    attrs = manifest.getAttributes(name);
                }

                if (attrs != null) {
                    digest = attrs.getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (!TextUtils.isEmpty(digest)) {
                    try {
                        // A digest that is not valid hex is dropped here, leaving data null so the
                        // entry is hashed below.
                        asset.setData(Hex.decodeHex(digest));
                    } catch (Throwable throwable) {
                    }
                }

                if (asset.getData() == null) {
                    asset.setData(Digests.sha256(file.getInputStream(entry)));
                }
                lst.add(asset);
            }
        } catch (Exception e) {
        } finally {
            if (file != null) {
                file.close();
            }
        }
    }


    /**
     * Token matching runs first even when its count is discarded. Flags 0 or negative give ret >
     * 0; any positive flags value hands the decision to prepareEntry.
     */
    public final boolean scanEntry(ScanDatabase database, AppInfo info) throws ValidationException {
        int ret = database.matchTokens(info);
        return info.getFlags() > 0 ? this.prepareEntry(database, info) : ret > 0;
    }

    /**
     * These methods are native; under JNI, calling one before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    public final native long c();

    public final native void r(long handle);

    public final native int init(byte[] config);

    public final native int y(long handle, String data);

    public final native String t(String data, String key);

    public final native byte[] p(byte[] data);

    public final native boolean a(long handle, byte[] data, byte[] expected);

    public final native byte[] s(byte[] data);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
