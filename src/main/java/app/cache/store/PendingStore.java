package app.cache.store;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import app.usage.tracking.EventReporter;

import sdk.core.AppContextHolder;

import data.model.log.Event;
import data.model.log.LogEntry;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PendingStore {

    public static boolean appendListFile(List<Event> list, String fileName) {
        ObjectOutputStream objectOutput = null;
        boolean isWriteSuccess = false;
        try {
            if (list == null || list.size() <= 0) {
                return isWriteSuccess;
            }
            List<Event> tempList = new ArrayList<>();
            tempList.addAll(readListFile(fileName));
            tempList.addAll(list);
            objectOutput = new ObjectOutputStream(new BufferedOutputStream(
                    AppContextHolder.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
            Event[] logItemsArray = new Event[tempList.size()];
            tempList.toArray(logItemsArray);
            objectOutput.writeObject(logItemsArray);
            isWriteSuccess = true;
        } catch (Exception e) {
            
        } finally {
            if (objectOutput != null) {
                try {
                    objectOutput.close();
                } catch (Exception e2) {
                    
                }
            }
        }
        return isWriteSuccess;
    }

    public static void consolidateEntries() {
        File dir = new File("" + AppContextHolder.getContext().getFilesDir());
        List<LogEntry> logs = new ArrayList<>();
        String[] files = dir.list();
        if (PendingStore.hasMatchingFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int v = 0; v<files.length; v++) {
                if (files[v] != null && files[v].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logs.addAll(PendingStore.readEntryFile(files[v]));
                }
            }
            PendingStore.writeEntryFile(logs, PrefixProvider.getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void consolidateLegacyEntries() {
        File dir = new File("" + AppContextHolder.getContext().getFilesDir());
        List<Event> list = new ArrayList<>();
        String[] files = dir.list();
        if (PendingStore.hasMatchingFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int v = 0; v<files.length; v++) {
                if (files[v] != null && files[v].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    list.addAll(PendingStore.readListFile(files[v]));
                }
            }
            PendingStore.appendListFile(list, PrefixProvider.getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void consolidateLegacyEntriesAlt() {
        File dir = new File("" + AppContextHolder.getContext().getFilesDir());
        List<Event> list = new ArrayList<>();
        String[] files = dir.list();
        if (PendingStore.hasMatchingFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int v = 0; v<files.length; v++) {
                if (files[v] != null && files[v].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    list.addAll(PendingStore.readListFile(files[v]));
                }
            }
            PendingStore.appendListFile(list, PrefixProvider.getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void consolidateStoredEntriesAlt() {
        File dir = new File("" + AppContextHolder.getContext().getFilesDir());
        List<LogEntry> list = new ArrayList<>();
        String[] files = dir.list();
        if (PendingStore.hasMatchingFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int v = 0; v<files.length; v++) {
                if (files[v] != null && files[v].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    list.addAll(PendingStore.readEntryFile(files[v]));
                }
            }
            PendingStore.writeEntryFile(list, PrefixProvider.getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasMatchingFile(String[] files, String subString) {
        if (files != null) {
            for (int v = 0; v<files.length; v++) {
                if (files[v].contains(subString) && !files[v].equals(PrefixProvider.getPrefix() + subString)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<Event> readListFile(String fileName) {
        ObjectInputStream objectInput = null;
        List<Event> list = new ArrayList<>();
        try {
            if (fileSize(new File(AppContextHolder.getContext().getFilesDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName)) > 2097152) {
                EventReporter.reportEventCode(31);
                AppContextHolder.getContext().deleteFile(fileName);
            } else {
                objectInput = new ObjectInputStream(AppContextHolder.getContext().openFileInput(fileName));
                list = Arrays.asList((Event[]) objectInput.readObject());
                AppContextHolder.getContext().deleteFile(fileName);
            }
        } catch (FileNotFoundException e) {
        } catch (ClassNotFoundException e2) {
        } catch (IOException e3) {
        } finally {
            if (objectInput != null) {
                try {
                    objectInput.close();
                } catch (IOException e4) {
                }
            }
        }
        return list;
    }

    public static boolean writeEntryFile(List<LogEntry> list, String fileName) {
        boolean success = false;
        if (list != null && list.size() > 0) {
            List<LogEntry> tempList = new ArrayList<>();
            tempList.addAll(readEntryFile(fileName));
            tempList.addAll(list);
            ObjectOutputStream objectOutput = null;
            try {
                objectOutput = new ObjectOutputStream(new BufferedOutputStream(
                        AppContextHolder.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
                LogEntry[] eventLogsArray = new LogEntry[tempList.size()];
                tempList.toArray(eventLogsArray);
                objectOutput.writeObject(eventLogsArray);
                success = true;
            } catch (Exception e) {
            } finally {
                if (objectOutput != null) {
                    try {
                        objectOutput.close();
                    } catch (Exception e3) {
                    }
                }
            }
        }
        return success;
    }

    public static List<LogEntry> readEntryFile(String fileName) {
        ObjectInputStream objectInput = null;
        List<LogEntry> entries = new ArrayList<>();
        try {
            if (fileSize(new File(AppContextHolder.getContext().getFilesDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName)) > 2097152) {
                EventReporter.reportEventCode(30);
                AppContextHolder.getContext().deleteFile(fileName);
            } else {
                objectInput = new ObjectInputStream(AppContextHolder.getContext().openFileInput(fileName));
                entries = Arrays.asList((LogEntry[]) objectInput.readObject());
                AppContextHolder.getContext().deleteFile(fileName);
            }
            if (objectInput != null) {
                try {
                    objectInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            if (objectInput != null) {
                try {
                    objectInput.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (objectInput != null) {
                try {
                    objectInput.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
        return entries;
    }

    public static long fileSize(File file) {
        if (!file.exists() || !file.isFile()) {
            return 0;
        }
        return file.length();
    }
}
