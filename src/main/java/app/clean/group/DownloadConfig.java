/*
 * Suffix lists, each written lowercase with a leading dot, used to classify files by name;
 * deleteDocument checks videoExtensions against strings like ".mp4".
 */
package app.clean.group;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DownloadConfig {

    /**
     * Holder has no members; this is only an instance of it.
     */
    public static final Holder marker = new Holder();

    /**
     * These are public mutable ArrayLists, so a change made anywhere is seen by every user.
     */
    public static final ArrayList<String> apkExtensions = CollectionsKt.arrayListOf(
            ".apk", ".apk.1", ".apks");

    public static final ArrayList<String> tempExtensions = CollectionsKt.arrayListOf(".tmp", ".temp");

    public static final ArrayList<String> logExtensions = CollectionsKt.arrayListOf(
            ".log", ".xlog", ".tlog");

    /**
     * Lookups such as CollectionsKt.contains compare with equals, so ".MP4" would not match.
     */
    public static final ArrayList<String> videoExtensions = CollectionsKt.arrayListOf(
            ".mp4", ".mpeg", ".mpe", ".3gp", ".webm", ".mkv");

    public static final ArrayList<String> audioExtensions = CollectionsKt.arrayListOf(
            ".amr", ".mp3", ".wav", ".acc", ".ogg", ".m3a", ".qmcflac", ".qmc0", ".qmc3");

    public static final ArrayList<String> documentExtensions = CollectionsKt.arrayListOf(
            ".doc", ".docx", ".odt", ".ott", ".pptx", ".ppt", ".xlsx", ".xls", ".pdf", ".txt",
            ".text", ".zip");

    public static final ArrayList<String> imageExtensions = CollectionsKt.arrayListOf(
            ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic");

    public final static class Holder {
    }
}
