/*
 * Copies an asset into a uniquely named temporary file inside the target directory, tries to load
 * the un7zip native library, passes the temporary file and directory to Z7Extractor.oioymmD, then
 * deletes the temporary file. The system loader is tried first; if it throws, libun7zip.so is
 * written by ResourceExtractor into so_lib2s under the app's files directory and loaded from
 * there. Returns true only when the asset copy and the Z7Extractor call both finish without
 * throwing.
 */
package app.util2;

import android.content.Context;

import com.dec.un7z.Z7Extractor;

import app.resources.ResourceExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ArchiveExtractor {
    public static final boolean extractArchive(Context ctx, String srcAssetPath, String dir, boolean isModify) {
        if (dir == null || dir.length() == 0)
            return false;
        File dirFile = new File(dir);
        if (isModify && dirFile.exists()) {
            dirFile.delete();
        }
        dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            dirFile.mkdirs();
        }
        // Millisecond time plus thread id keeps concurrent calls on different threads from writing
        // the same temporary name, giving names such as .temp123456_7.
        String tempPath = dir + File.separator + ".temp" + System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        try {
            InputStream is = ctx.getAssets().open(srcAssetPath);
            FileOutputStream fileOutputStream = new FileOutputStream(tempPath);
            byte[] bArr = new byte[16384];
            while (true) {
                int read = is.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        try {
            System.loadLibrary("un7zip");
        } catch (Throwable e) {
            File dataAppDirFile = ctx.getFilesDir();
            if (dataAppDirFile != null) {
                String dataAppDir = dataAppDirFile.getAbsolutePath();
                File dDirFile = new File(dataAppDir + "/so_lib2s");
                File dSoFile = new File(dataAppDir + "/so_lib2s" + "/libun7zip.so");
                if (!dDirFile.exists()) {
                    dDirFile.mkdir();
                    CacheFileTools.setPermissions(dataAppDir + "/so_lib2s", 493, -1, -1);
                }
                // A copy smaller than 4096 bytes is treated as incomplete: every plain file in
                // so_lib2s is removed and the library is written again before loading.
                if (!dSoFile.exists() || dSoFile.length() < 4096) {
                    File[] dirFiles = new File(dataAppDir + "/so_lib2s").listFiles();
                    for (File file4 : dirFiles) {
                        if (file4.isFile()) {
                            if (file4.exists()) {
                                file4.delete();
                            }
                        }
                    }
                    try {
                        File cSoFile = new File(dataAppDir + "/so_lib2s" + "/libun7zip.so");
                        cSoFile.createNewFile();
                        ResourceExtractor.extract(ctx, cSoFile);
                        CacheFileTools.setPermissions(dataAppDir + "/so_lib2s" + "/libun7zip.so", 493, -1, -1);
                    } catch (Exception e2) {
                    }
                }
                try {
                    if (dSoFile.exists()) {
                        Runtime.getRuntime().load(dataAppDir + "/so_lib2s" + "/libun7zip.so");
                    }
                } catch (Throwable th3) {
                    try {
                        dSoFile.delete();
                    } catch (Exception e3) {
                    }
                    // A copy that exists but fails to load is deleted so the next call writes it
                    // again, and the error escapes this method as an unchecked exception.
                    throw new RuntimeException(th3);
                }
            }
        }

        boolean isError = false;
        try {
            Z7Extractor.oioymmD(tempPath, dir, null);
        } catch (Throwable th5) {
            isError = true;
        }
        // Any Throwable from the extractor, Errors included, becomes a false result, and the
        // temporary copy is deleted in both cases.
        boolean result = !isError;
        File tf = new File(tempPath);
        tf.delete();
        return result;
    }
}
