package report.archive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ad.loader.impl.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.crash.info.ArchiveNames;
import app.crash.info.CrashLogSender;

import app.util.io.IoUtils;

import crashreport.util.ReportUtils;

import dradaRo.mnyznod.oioymmD.CrashReport;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

@SuppressWarnings({"WeakerAccess", "unused"
        , "PMD.SystemPrintln"
        , "PMD.MissingOverride"
        , "PMD.InefficientEmptyStringCheck"
        , "PMD.MissingStaticMethodInNonInstantiatableClass"
})
public class ParcelableCache implements Parcelable, CrashReport {

    public static final Creator<ParcelableCache> CREATOR = new Creator<ParcelableCache>() {
        @Override
        public ParcelableCache createFromParcel(Parcel source) {
            ObjectInputStream in = null;
            ParcelableCache result = null;

            try {
                String filename = source.readString();
                in = new ObjectInputStream(new FileInputStream(filename));
                Object o = in.readObject();
                result = (ParcelableCache) o;
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeInput(in);
            }
            return result;
        }

        @Override
        public ParcelableCache[] newArray(int size) {
            return new ParcelableCache[size];
        }
    };

    public final File cacheDir;
    public final MemoryStore memoryStore;
    public final FileStore fileStore;
    @NonNull
    public final File archiveFile;

    @Nullable
    public final Throwable error;

    public Map<String, Policy> handlers = new HashMap<>();
    public Map<String, String> metadata = new HashMap<>();

    /**
     * <p>Creates a new {@link ParcelableCache}.</p>
     * <p>The <b>cacheDir</b> is the directory that files handed to the
     * {@link FileSink} are copied into; it is created if missing.</p>
     * <p>The <b>archiveFile</b> is the {@link File} this object is serialized to
     * when it is written to a {@link Parcel}.</p>
     *
     * @param cacheDir    directory for cached files
     * @param archiveFile file used to serialize this object
     * @param error       throwable whose stack trace keys cached values, may be null
     */
    public ParcelableCache(@NonNull File cacheDir, @NonNull File archiveFile, @Nullable Throwable error) {
        this.archiveFile = archiveFile;
        this.memoryStore = new MemoryStore();
        this.fileStore = new FileStore();
        this.cacheDir = cacheDir;

        if (!this.cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }

        this.error = error;
    }

    @Override
    public void setHandler(String key, Policy policy) {
        if (policy == null) {
            handlers.remove(key);
        } else {
            handlers.put(key, policy);
        }
    }

    @SuppressWarnings({"ConstantConditions", "IfStatementWithTooManyBranches"})
    public final Pair<String, String> lookup(Context context, String key,
                                             Object val, String error) {
        String cached = null;
        String hash = null;
        Policy policy = null;
        String matchedKey = null;

        for (String check : handlers.keySet()) {
            if (key.startsWith(check)) {
                Policy found = handlers.get(check);
                if (found != null) {
                    if (found == Policy.SINGLE) {
                        cached = CacheHelper.getCachedValue(context, check, error, null, Policy.SINGLE);
                    } else {
                        if (hash == null) {
                            hash = val instanceof File ?
                                    CacheHelper.hashFile((File) val) :
                                    CacheHelper.hashBytes((byte[]) val);
                        }

                        cached = CacheHelper.getCachedValue(context, check, error, hash, found);
                    }
                    policy = found;
                }
                matchedKey = check;
                if (cached != null) {
                    break;
                }
            }
        }

        // found something, return as map entry
        if (cached != null) {
            return Pair.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + matchedKey, cached);
        }

        // nothing cached yet: remember the hash of this key so the value
        // can be stored under it later
        if (policy != null && hash != null) {
            metadata.put(key, hash);
        }
        return null;
    }

    public final String addPrefix(String key) {
        return key == null ? null : StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
    }

    public final String stripPath(String key) {
        if (key == null) {
            return null;
        }

        try {
            int off = key.lastIndexOf('/') + 1;
            if (off == key.length()) {
                return addPrefix("");
            }

            return key.substring(off);
        } catch (final IndexOutOfBoundsException e) {
            // don't care, really
            return null;
        }
    }


    @SuppressWarnings({"resource"})
    public void restore(@NonNull Context context, byte[] bytes, @NonNull String error) {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ZipInputStream zis = new ZipInputStream(bis);

        try {
            ZipEntry entry;
            String filesDir = context.getFilesDir().getCanonicalPath();
            String metaHash = metadata.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(filesDir, entry.getName());
                String path = file.getCanonicalPath();

                if (!path.startsWith(filesDir)) {
                    throw new SecurityException(StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getName());
                }

                String key = stripPath(entry.getName());
                String hash = metadata.get(key);

                for (String name : handlers.keySet()) {
                    if (key.startsWith(name)) {
                        String store = name;
                        Policy policy = handlers.get(store);
                        Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + policy
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                        CacheHelper.writeValue(context, store, metaHash, hash, policy, error);
                    }
                }
            }
        } catch (SecurityException | IOException ignore) {
            // corrupt or unsafe archive: nothing more to restore
        } finally {
            ReportUtils.close(zis);
            ReportUtils.close(bis);
        }
    }

    @NonNull
    @Override
    public FileSink getFileStore() {
        return fileStore;
    }

    public EncodedPair pack(Context context) throws IOException {
        return buildZip(context, false);
    }

    @SuppressWarnings("PMD.AvoidFileStream")
    @SuppressLint("InlinedApi")
    public EncodedPair buildZip(Context context, boolean restore) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(bos);
        ZipEntry metadataEntry = new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String hash = CacheHelper.errorKey(error);
        if (hash != null) {
            metadataEntry.setComment(StringDecoder.decode(new byte[]{}, new byte[]{}) + hash);
            metadata.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
        }

        zos.putNextEntry(metadataEntry);

        boolean hasNoCloud = false;
        boolean hasCrash = false;

        // files of the cache directory are only included when requested
        File[] files = restore ? getCacheDir().listFiles() : null;
        if (files != null) {
            for (File file : files) {
                if (file.length() > 0) {
                    String key = file.getName();
                    if (ArchiveNames.isArchive(key)) {
                        hasNoCloud = true;
                    }
                    if (CrashLogSender.isCrashReport(key)) {
                        hasCrash = true;
                    }
                    Pair<String, String> entry = lookup(context, key, file, hash);
                    if (entry != null) {
                        memoryStore.putMeta(entry.first, entry.second);
                    } else {

                        zos.putNextEntry(new ZipEntry(addPrefix(key)));
                        ReportUtils.copy(new FileInputStream(file), zos);
                        zos.closeEntry();
                    }
                }
            }
        }

        String str = memoryStore.getMeta(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (str != null) {
            memoryStore.putMeta(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    hasCrash ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            memoryStore.putMeta(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    hasNoCloud ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                memoryStore.putMeta(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                memoryStore.putMeta(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        Map<String, byte[]> entries = memoryStore.bytesMap();

        for (String key : entries.keySet()) {
            byte[] value = entries.get(key);
            if (value != null) {
                if (value.length == 0) {
                    continue;
                }

                Pair<String, String> entry = lookup(context, key, value, hash);
                if (entry != null) {
                    memoryStore.putMeta(entry.first, entry.second);
                } else {
                    zos.putNextEntry(new ZipEntry(addPrefix(key)));
                    zos.write(value);
                    zos.closeEntry();
                }
            }
        }

        // also stores the encoded metadata in the byte map read below
        memoryStore.snapshot();

        byte[] value = entries.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        zos.putNextEntry(new ZipEntry(addPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        zos.write(value);
        zos.closeEntry();

        zos.flush();
        zos.close();

        byte[] data = bos.toByteArray();

        return new EncodedPair(data, value);
    }

    public File getCacheDir() {
        return this.cacheDir;
    }

    @NonNull
    @Override
    public Store getMemoryStore() {
        return this.memoryStore;
    }

    public void clear() {
        try {
            ReportUtils.clearDir(getCacheDir());
        } catch (IOException ignore) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressLint({"WorldReadableFiles", "PMD.AvoidFileStream"})
    @SuppressWarnings({"WorldReadableFiles"})
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String filename = archiveFile.getAbsolutePath();
        dest.writeString(filename);

        ObjectOutputStream out = null;
        try {
            File file = new File(filename);
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().mkdirs();

            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(this);
        } catch (IOException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        } finally {
            IoUtils.closeOutput(out);
        }
    }


    @VisibleForTesting
    public class MemoryStore implements Store {
        // insertion-ordered so metadata keeps the order it was stored in
        public Map<String, String> meta = new LinkedHashMap<>();
        public Map<String, byte[]> bytes = new HashMap<>();

        public void putBytes(String key, byte[] value) {
            if (value == null) return;

            // crude but sufficient measure to not let memory explode
            if (value.length > 3072000) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{})
                        .getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            bytes.put(key, value);
        }

        @Override
        public void putString(String key, String value) {
            byte[] data = value.getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
            putBytes(key, data);
        }

        @Override
        public void putStream(String key, @NonNull InputStream value) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ReportUtils.copy(value, os);
            byte[] data = os.toByteArray();
            putBytes(key, data);
        }

        @Override
        public void putMeta(String key, String value) {
            if (key == null) {
                return;
            }

            // sanitization of metadata
            if (key.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                key = key.replace(',', ';');
            }

            if (key.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                key = key.replace('=', '-');
            }

            if (value != null && value.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.replace(',', ';');
            }

            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                if (value != null && value.length() > 500) {
                    value = value.substring(0, 500);
                }
            }

            // null values are stored with a fixed replacement
            value = value == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : value;

            meta.put(key, value);
        }

        public final Map<String, byte[]> snapshot() throws IOException {
            synchronized (this) {
                HashMap<String, byte[]> snap = new HashMap<>(bytes);
                snap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodeMeta());
                putBytes(StringDecoder.decode(new byte[]{}, new byte[]{}), encodeMeta());

                return snap;
            }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
        public byte[] encodeMeta() {
            StringBuilder metaData = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String meta = this.meta.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (meta != null) {
                metaData.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(meta)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            meta = this.meta.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (meta != null) {
                metaData.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(meta)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            meta = this.meta.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (meta != null) {
                metaData.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(meta)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            for (String key : this.meta.keySet()) {
                meta = this.meta.get(key);
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                metaData.append(key);
                metaData.append('=');
                metaData.append(meta);
                if (metaData.charAt(metaData.length() - 1) == '\n') {
                    metaData.deleteCharAt(metaData.length() - 1);
                }
                if (meta == null || meta.length() < 15) {
                    metaData.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    metaData.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            meta = this.meta.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (meta != null) {
                metaData.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(meta).append("\n");
            }

            // strip trailing separators before closing
            while (true) {
                int last = metaData.length() - 1;
                if ((last <= 0 || metaData.charAt(last) != ',') && metaData.charAt(last) != '\n') {
                    return metaData.append('}').toString()
                            .getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                metaData.deleteCharAt(last);
            }
        }

        public String getMeta(String key) {
            return meta.get(key);
        }

        @Override
        public byte[] getBytes2(String key) {
            return bytes.get(key);
        }

        public final Map<String, byte[]> bytesMap() {
            return bytes;
        }

        @Override
        public void putFile(String key, File file) throws FileNotFoundException {
            putStream(key, new FileInputStream(file));
        }
    }

    public class FileStore implements FileSink {
        @SuppressWarnings("PMD.AvoidFileStream")
        @Override
        public void putFile(@NonNull String key, @NonNull File file) throws IOException {
            ReportUtils.copyFile(file, new File(cacheDir, key));
        }

        @Override
        public File fileFor(@NonNull String key) {
            return new File(cacheDir, key);
        }
    }

    @VisibleForTesting
    public static class CacheHelper {
        // cached values expire after 30 days
        public static long maxAgeMillis = 30L * 24 * 60 * 60 * 1000;

        @VisibleForTesting
        public static String hashFile(File file) {
            return ReportUtils.hashFile(file);
        }

        @VisibleForTesting
        public static String hashBytes(byte[] bytes) {
            return ReportUtils.digest(bytes);
        }

        public static String getCachedValue(Context context, String key, String error,
                                            String hash, Policy policy) {
            return readCachedValue(context, key, error, hash, policy);
        }

        @SuppressLint("ApplySharedPref")
        public static String readCachedValue(@NonNull Context context, @NonNull String key, @Nullable String error,
                                             @Nullable String hash, @Nullable Policy policy) {
            if (policy == null) {
                return null;
            }

            String prefsKey = prefsName(key);
            SharedPreferences prefs = SharePreferenceProxy.getSharedPreferences(context, prefsKey, Context.MODE_PRIVATE);

            long validTime = System.currentTimeMillis() - maxAgeMillis;

            switch (policy) {
                case SINGLE:
                    hash = null;
                    break;
                case SECOND:
                    error = hash;
                    hash = null;
                    break;
                case COMBINED:
                    error = error + hash;
                    hash = null;
                    break;
                case BOTH:
                    // keep as is
                    break;
                default:
                    error = null;
                    hash = null;
                    break;
            }

            String[] requestedKeys = new String[]{error, hash};

            for (String requested : requestedKeys) {
                if (requested != null) {
                    String cached = prefs.getString(requested, null);
                    if (cached != null) {
                        long cachedTime = parseExpiry(cached);
                        if (cachedTime > validTime) {
                            return cached;
                        } else {
                            prefs.edit().remove(requested).commit();
                        }
                    }
                }
            }
            return null;
        }

        @SuppressWarnings("PMD.UnusedFormalParameter")
        @VisibleForTesting
        public static String errorKey(@Nullable Throwable error) {
            if (error == null) {
                return null;
            }

            StackTraceElement[] stack = error.getStackTrace();

            if (stack.length == 0) {
                return null;
            }

            StringBuilder hash = new StringBuilder(frameName(stack[0]));
            if (stack.length >= 3) {
                hash.append(frameName(stack[2]));
            }
            if (stack.length >= 4) {
                hash.append(frameName(stack[3]));
            }

            return ReportUtils.sanitize(hash.toString());
        }

        public static long parseExpiry(String c) {
            long expiry = 0;
            if (c != null && c.length() >= 15) {
                try {
                    int hashEnd = c.lastIndexOf('_');
                    String expiryString = c.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ? c.substring(hashEnd + 1, c.length() - 4) : c.substring(hashEnd + 1);
                    expiry = 1000L * Long.parseLong(expiryString);
                } catch (final NumberFormatException e) {
                    // invalid stuff in the cache, just do nothing and the value will be removed later on
                } catch (final IndexOutOfBoundsException e) {
                    // invalid stuff in the cache, just do nothing and the value will be removed later on
                }
            }
            return expiry;
        }

        public static String prefsName(@NonNull String key) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        }

        public static String frameName(StackTraceElement ste) {
            return ste.getClassName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ste.getMethodName()
                    + (ste.isNativeMethod() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : (ste.getFileName() != null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) + ste.getFileName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        @SuppressLint("ApplySharedPref")
        @VisibleForTesting
        public static void writeValue(@NonNull Context context, @NonNull String key, @Nullable String error,
                                      @Nullable String hash, @Nullable Policy policy, @NonNull String value) {
            if (policy == null) {
                return;
            }
            switch (policy) {
                case SINGLE:
                    hash = null;
                    error = TextUtils.isEmpty(error) ? null : error;
                    break;
                case SECOND:
                    error = TextUtils.isEmpty(hash) ? null : hash;
                    hash = null;
                    break;
                case COMBINED:
                    if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(error)) {
                        error = error + hash;
                    } else {
                        error = null;
                    }
                    hash = null;
                    break;
                case BOTH:
                    String tmp = TextUtils.isEmpty(hash) ? null : hash;
                    hash = TextUtils.isEmpty(error) ? null : error;
                    error = tmp;
                    break;
                default:
                    hash = null;
                    error = null;
                    break;
            }

            String prefsKey = prefsName(key);
            SharedPreferences cache = SharePreferenceProxy.getSharedPreferences(context, prefsKey, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = cache.edit();

            int versionCode = ReportUtils.versionCode(context);
            int cacheVersion = cache.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

            if (cacheVersion != versionCode) {
                edit.clear();
                edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), versionCode);
            }

            // reset the store when its format version differs
            int storeVersion = cache.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

            if (storeVersion != 1) {
                edit.clear();
                edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }

            if (error != null) {
                edit.putString(error, value);
            }
            if (hash != null) {
                edit.putString(hash, value);
            }
            edit.commit();
        }
    }
}
