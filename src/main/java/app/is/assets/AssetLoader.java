package app.is.assets;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import android.util.LruCache;

import com.blankj.utilcode.util.CloseUtils;
import com.google.common.io.ByteStreams;

/**
 * This class provides a versionator for assets. If the version of asset in
 * inner storage is newer than asset in package, the asset in inner storage is returned.
 */
public class AssetLoader {
    public static interface FileResolver {
        File resolve(Context context, String path);
    }

    public static FileResolver resolver;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new LruCache(1024);
    }

    public static int readVersion(InputStream is) {
        try {
            if (is.read() == 2) {
                DataInputStream ds = new DataInputStream(is);
                return ds.readInt();
            }
        } catch (Exception e) {
        }
        return -1;
    }

    public static ByteBuffer readCompressedBuffer(InputStream is) {
        InflaterInputStream uis = null;
        try {
            DataInputStream ds = new DataInputStream(is);
            int bytesUncompressed = ds.readUnsignedShort();
            long expectedCrc = (long) ds.readUnsignedShort() << 16 | ds.readUnsignedShort();
            byte[] bytes = new byte[bytesUncompressed];
            Inflater inflater = new Inflater(true /*nowrap*/);
            uis = new InflaterInputStream(is, inflater);
            ByteStreams.readFully(uis, bytes);
            CRC32 crc32 = new CRC32();
            crc32.update(bytes);
            if (crc32.getValue() != expectedCrc) {
                bytes = null;
            }
            return (bytes != null) ? ByteBuffer.wrap(bytes) : null;
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeIOQuietly(uis);
        }
    }

    public static void setResolver(FileResolver resolver) {
        AssetLoader.resolver = resolver;
    }


    public static InputStream openAsset(Context context, String path) {

        InputStream pkgIS = null;
        int pkgVersion = 0;
        try {
            pkgIS = context.getAssets().open(path);
            pkgVersion = readVersion(pkgIS);
        } catch (Exception e) {
        }

        InputStream intIS = null;

        File file = (resolver != null) ? resolver.resolve(context, path) : context.getFileStreamPath(path);
        if (file != null && file.isFile()) {
            try {
                intIS = new FileInputStream(file);
                int intVersion = readVersion(intIS);
                if (intVersion > pkgVersion) {
                    CloseUtils.closeIOQuietly(pkgIS);
                    return intIS;
                }
                CloseUtils.closeIOQuietly(intIS);
            } catch (Exception e) {
            }
        }

        return pkgIS;
    }

    public static ByteBuffer loadBuffer(Context context, String path) {
        InputStream is = openAsset(context, path);
        if (is != null) {
            ByteBuffer buffer = readCompressedBuffer(is);
            CloseUtils.closeIOQuietly(is);
            return buffer;
        }
        return null;
    }
}
