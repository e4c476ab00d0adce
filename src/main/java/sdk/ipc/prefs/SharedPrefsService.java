package sdk.ipc.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class that provides a {@link sdk.ipc.prefs.RemoteStore.RemoteStoreStub} interface
 * for shared preferences.
 */
public class SharedPrefsService extends RemoteStore.RemoteStoreStub {
    public final Context context;
    public Handler handler;
    public static boolean isInitialized = false;

    public SharedPrefsService(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = (appContext != null) ? appContext : context;
        isInitialized = true;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getInt(String name, String key, int defValue) throws RemoteException {
        return SharedPrefs.getInt(context, name, key, defValue);
    }

    @Override
    public float getFloat(String name, String key, float defValue) throws RemoteException {
        return SharedPrefs.getFloat(context, name, key, defValue);
    }

    @Override
    public long getLong(String name, String key, long defValue) throws RemoteException {
        return SharedPrefs.getLong(context, name, key, defValue);
    }

    @Override
    public boolean getBoolean(String name, String key, boolean defValue) throws RemoteException {
        return SharedPrefs.getBoolean(context, name, key, defValue);
    }

    @Override
    public String getString(String name, String key, String defValue) throws RemoteException {
        return SharedPrefs.getString(context, name, key, defValue);
    }

    @Override
    public List<String> getStringList(String name, String key) throws RemoteException {
        Set<String> set = SharedPrefs.getStringSet(context, name, key);
        if (set == null || set.isEmpty()) {
            return null;
        }
        List<String> lst = new ArrayList<>();
        lst.addAll(set);
        return lst;
    }

    @Override
    public boolean contains(String name, String key) throws RemoteException {
        return SharedPrefs.contains(context, name, key);
    }

    @Override
    public void putInt(String name, String key, int value) throws RemoteException {
        SharedPrefs.putInt(context, name, key, value);
    }

    @Override
    public void putFloat(String name, String key, float value) throws RemoteException {
        SharedPrefs.putFloat(context, name, key, value);
    }

    @Override
    public void putLong(String name, String key, long value) throws RemoteException {
        SharedPrefs.putLong(context, name, key, value);
    }

    @Override
    public void putBoolean(String name, String key, boolean value) throws RemoteException {
        SharedPrefs.putBoolean(context, name, key, value);
    }

    @Override
    public void putString(String name, String key, String value) throws RemoteException {
        SharedPrefs.putString(context, name, key, value);
    }

    @Override
    public void putStringList(String name, String key, List<String> value) throws RemoteException {
        Set<String> set = new HashSet<>();
        set.addAll(value);
        SharedPrefs.putStringSet(context, name, key, set);
    }

    @Override
    public void remove(String name, String key) throws RemoteException {
        SharedPrefs.remove(context, name, key);
    }

    /**
     * Returns all values of the given preferences file as a marshalled {@link Bundle}
     * stored in a single blob cell, or null if there are none.
     */
    @Override
    public CursorWindow getCursorWindow(String name) throws RemoteException {
        Map map = SharedPrefs.getAll(context, name);
        if (map == null || map.isEmpty()) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null || key == null) {
                continue;
            }
            if (value instanceof String) {
                bundle.putString(key, (String)value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer)value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long)value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float)value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean)value);
            } else if (value instanceof List) {
                List<String> list = (List)value;
                bundle.putStringArrayList(key, new ArrayList<>(list));
            } else if (value instanceof Set) {
                List<String> list = new ArrayList<>();
                list.addAll((Set)value);
                bundle.putStringArrayList(key, new ArrayList<>(list));
            }
        }

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        CursorWindow window = new CursorWindow(StringDecoder.decode(new byte[]{88}, new byte[]{}));

        window.setNumColumns(1);
        window.allocRow();
        window.putBlob(bytes, 0, 0);
        return window;
    }

    @Override
    public void putBundle(String name, Bundle values) throws RemoteException {
        SharedPrefs.putBundle(context, name, values);
    }

    @Override
    public void putAll(String name, Map values) throws RemoteException {
        SharedPrefs.putStringMap(context, name, values);
    }

    @Override
    public void clear(String name) throws RemoteException {
        SharedPrefs.clear(context, name);
    }

    @Override
    public void registerKeyListener(
        String name, String key, RemoteStoreListener listener
    ) throws RemoteException {
        registerListener(name, key, listener);
    }

    @Override
    public void unregisterKeyListener(
        String name, String key, RemoteStoreListener listener
    ) throws RemoteException {
        unregisterListener(name, key, listener);
    }

    @Override
    public void registerListener(
        String name, RemoteStoreListener listener
    ) throws RemoteException {
        registerListener(name, null /*key*/, listener);
    }

    @Override
    public void unregisterListener(
        String name, RemoteStoreListener listener
    ) throws RemoteException {
        unregisterListener(name, null /*key*/, listener);
    }

    public static final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        public final RemoteCallbackList<RemoteStoreListener> callbacks = new RemoteCallbackList<RemoteStoreListener>();
        public final String prefName;
        public final String key;

        public PrefChangeListener(String prefName, String key) {
            this.prefName = prefName;
            this.key = key;
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (this.key != null && !this.key.equals(key)) {
                return;
            }
            final int size = callbacks.beginBroadcast();
            int i = 0;
            while (i < size) {
                try {
                    callbacks.getBroadcastItem(i).onPrefChanged(prefName, key);
                } catch (Exception e) {}
                i++;
            }
            callbacks.finishBroadcast();
            if (size == 0) {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
    }

    public final HashMap<String,PrefChangeListener> listeners = new HashMap<>();

    public final void registerListener(
        String name, String key, final RemoteStoreListener listener
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            registerListenerNow(name, key, listener);
        } else {
            handler.post(new Runnable() {
                public final void run() {
                    registerListenerNow(name, key, listener);
                }
            });
        }
    }

    public final void unregisterListener(
        final String name, final String key, final RemoteStoreListener listener
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unregisterListenerNow(name, key, listener);
        } else {
            handler.post(new Runnable() {
                public final void run() {
                    unregisterListenerNow(name, key, listener);
                }
            });
        }
    }

    public final void registerListenerNow(
        String name, String key, RemoteStoreListener listener
    ) {
        if (listener == null) {
            return;
        }

        PrefChangeListener handler = null;
        String tag = name + key;
        handler = listeners.get(tag);
        if (handler == null) {
            handler = new PrefChangeListener(name, key);
            listeners.put(tag, handler);
        }

        SharedPreferences prefs
            = context.getSharedPreferences(name, 0);
        prefs.registerOnSharedPreferenceChangeListener(handler);
        handler.callbacks.register(listener);
    }

    public final void unregisterListenerNow(
        String name, String key, RemoteStoreListener listener
    ) {
        if (listener == null) {
            return;
        }

        PrefChangeListener handler = null;
        String tag = name + key;
        handler = listeners.get(tag);
        if (handler == null) {
            return;
        }

        handler.callbacks.unregister(listener);
        if (handler.callbacks.beginBroadcast() == 0) {
            SharedPreferences prefs
                = context.getSharedPreferences(name, 0);
            prefs.unregisterOnSharedPreferenceChangeListener(handler);
            listeners.remove(tag);
        }
        handler.callbacks.finishBroadcast();

    }

}
