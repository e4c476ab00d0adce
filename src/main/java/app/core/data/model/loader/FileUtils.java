package app.core.data.model.loader;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    public static synchronized boolean writeText(String str, String str2) {
        boolean z;
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(str)));
            bufferedWriter.write(str2);
            bufferedWriter.close();
            z = true;
        } catch (Exception unused) {
            z = false;
        }
        return z;
    }

    public static List<String> listFileNames(File file) {
        if (file == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (File file2 : file.listFiles()) {
            if (file2.isFile() && !file2.getName().toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                arrayList.add(file2.getName());
            }
        }
        return arrayList;
    }

    // Returns the whole file as text, or an empty string if it cannot be read.
    public static String readText(String str) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(str);
            byte[] bArr = new byte[fileInputStream.available()];
            fileInputStream.read(bArr);
            return new String(bArr, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public static List<String> listFiles(String str) {
        if (!TextUtils.isEmpty(str)) {
            File file = new File(str);
            if (file.exists()) {
                return file.isDirectory() ? listFileNames(file) : listFileNames(file.getParentFile());
            }
        }
        return null;
    }
}
