package app.startup.is;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import lib.base.core.load.data.DataProvider;

public class FileCache implements DataProvider<InputStream> {
    public static final HashMap<String, String> cachedValues;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        cachedValues = new HashMap<>();
    }

    public static boolean deleteRecursively(File dir, int depth)
    {
        if (dir.exists())
        {
            String[] names = dir.list();
            if (names == null || names.length == 0) {
                return dir.delete();
            }
            for (int index = 0; index < names.length; index++)
            {
                File child = new File(dir, names[index]);
                if (child.isDirectory() && !isSymlink(child) && depth <= 15) {
                    deleteRecursively(child, depth + 1);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    public static void delete(String path)
    {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        delete(new File(path));
    }

    public static boolean isSymlink(File file)
    {
        boolean equals;
        try
        {
            if (file.getParent() != null)
            {
                File canonicalDir = file.getParentFile().getCanonicalFile();
                file = new File(canonicalDir, file.getName());
            }
            equals = file.getCanonicalFile().equals(file.getAbsoluteFile());
        }
        catch (Exception e)
        {
            return false;
        }
        return !equals;
    }

    public static String getCachedValue(String name)
    {
        synchronized (cachedValues)
        {
            return (String)cachedValues.get(name);
        }
    }

    public static void delete(File file)
    {
        try
        {
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                } else {
                    deleteRecursively(file, 0);
                }
            }
        }
        catch (Exception e) {}
    }
}
