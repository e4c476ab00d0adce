/*
 * Derives a channel name and a list of extra values from the name of an entry inside the app's own
 * installed package archive, caching them in static fields. readChannelInfo finds the first
 * archive entry whose name starts with a decoded prefix; loadChannelInfo splits that text by a
 * decoded separator into the channel and extras. getChannel and getChannelExtras load on first use
 * while their cache is empty.
 */
package sdk.core.impl.channel;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import sdk.base.common.util.NibbleCodec;

public class ChannelInfoReader {
    /**
     * Guarded by locking on itself; readers take copies and loadChannelInfo replaces its contents
     * as a whole.
     */
    public static List<String> channelExtras = new ArrayList<>(2);
    public static String rawChannelInfo;
    public static String channel;

    public static String getChannel(Context context) {
        String result = channel;
        if (TextUtils.isEmpty(result)) {
            loadChannelInfo(context);
            result = channel;
            // The decoded fallback is returned but not stored, so the next call tries loading
            // again.
            if (TextUtils.isEmpty(result)) result = StringDecoder.decode(new byte[]{}, new byte[] {});
        }
        return result;
    }

    public static void loadChannelInfo(Context context) {
        String rawInfo = readChannelInfo(context);
        if(TextUtils.isEmpty(rawInfo)) return;
        // Field 1 is the channel, fields 2.. are the extras
        String[] infos = rawInfo.split(StringDecoder.decode(new byte[]{
            (byte) 0xc8
        }, new byte[] {}));
        // Index 0 is skipped, so text split into "a","b","c" gives channel "b" and extras ["c"];
        // fewer than three fields leave the caches untouched.
        if (infos != null && infos.length >= 3) {
            String chann = infos[1];
            if(TextUtils.isEmpty(chann)) return;
            channel = chann;
            List<String> list = new ArrayList<>();
            for (int i = 2 ; i < infos.length ; i ++) {
                list.add(infos[i]);
            }
            synchronized (channelExtras) {
                channelExtras.clear();
                channelExtras.addAll(list);
            }
        }
    }

    public static String readChannelInfo(Context context) {
        String rawInfo = rawChannelInfo;
        if(TextUtils.isEmpty(rawInfo))
            rawInfo = findEntryName(context.getApplicationInfo().sourceDir, StringDecoder.decode(new byte[] {}, new byte[] {}));
        if(TextUtils.isEmpty(rawInfo)) rawInfo = NibbleCodec.swapNibblesToString(new byte[] {});
        // Whatever was found, fallback included, is cached, so the archive is scanned only while
        // this is empty.
        rawChannelInfo = rawInfo;

        return rawInfo;
    }

    public static List<String> getChannelExtras(Context context) {
        synchronized (channelExtras) {
            List<String> extras = new ArrayList<>(channelExtras);
            if(!extras.isEmpty()) return extras;
        }

        loadChannelInfo(context);
        List<String> result;
        synchronized (channelExtras) {
            result = new ArrayList<>(channelExtras);
            // Unlike getChannel, an empty result after loading throws instead of falling back.
            if(result.isEmpty()) throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static String findEntryName(String filePath, String startFilePath) {
        // An empty prefix would match every entry, so nothing is searched.
        if(TextUtils.isEmpty(startFilePath)) return "";
        ZipFile zipFile = null;

        String targetName = "";
        try {
            zipFile = new ZipFile(filePath);

            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = enumeration.nextElement();
                if (null != entry) {
                    String name = entry.getName();

                    // Only the first matching entry counts.
                    if (name.startsWith(startFilePath)) {
                        targetName = name;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure opening or reading the archive yields an empty name, which callers treat
            // as not found.
            return "";
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }

        return targetName;
    }
}
