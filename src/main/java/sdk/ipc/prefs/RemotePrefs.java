/*
 * Gives static preference reads and writes that go through a RemoteStore binder obtained from
 * BridgeManager, so several processes share one store held by a SharedPrefsService singleton.
 * registerCallback installs sServiceHook, which hands out that singleton when BridgeManager asks
 * for the matching service name. Writers return true only when a store was found and the call did
 * not throw. Readers fall back to this process's SharedPreferences through PrefsOpener when no
 * store is available or the call fails with RemoteException or SecurityException. getAll transfers
 * a whole file as a marshalled Bundle inside a CursorWindow.
 */
package sdk.ipc.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ad.loader.impl.StringDecoder;
import sdk.is.ipc.BridgeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemotePrefs {

    /**
     * Answers BridgeManager lookups by returning the local SharedPrefsService for its own service
     * name and null for any other name.
     */
    public static final BridgeManager.BridgeProvider sServiceHook = new BridgeManager.BridgeProvider() {
        @Override
        public final IBinder provide(Context context, String s) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                return getHelper(context);
            } else return null;
        }
    };

    public static SharedPrefsService sInstance;

    /**
     * Asks BridgeManager for the binder and wraps it with RemoteStoreStub.asInterface. The result
     * may be null, and callers in this class check for that before use.
     */
    public static RemoteStore getRemoteService(Context context) {
        return (RemoteStore) BridgeManager.getInterface(context, StringDecoder.decode(new byte[]{}, new byte[]{}), new BridgeManager.InterfaceCaster() {
            @Override
            public final IInterface cast(IBinder stub) {
                return RemoteStore.RemoteStoreStub.asInterface(stub);
            }
        });
    }

    /**
     * Makes a second lookup when the first returns null. Only the single-value and list put
     * methods use this retry, so reads, clear, remove and putBundle try once.
     */
    public static RemoteStore getRemoteStore(Context context) {
        RemoteStore service = getRemoteService(context);
        if (service == null)
            service = getRemoteService(context);
        return service;
    }

    public static void registerCallback(Context context) {
        BridgeManager.registerProvider(sServiceHook);
    }

    public static SharedPrefsService getHelper(Context context) {
        return getInstance(context);
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from building two instances. The
     * application context is preferred so the singleton does not hold a short-lived component, and
     * the given context is used only when that is null.
     */
    public static final SharedPrefsService getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RemotePrefs.class) {
                if(sInstance == null) {
                    Context appContext = context.getApplicationContext();
                    sInstance = new SharedPrefsService(appContext != null ? appContext : context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Has no local fallback, so if no store is found or the call throws RemoteException, nothing
     * is cleared and the caller is not told.
     */
    public static void clear(Context context, String spName) {
        try {
            RemoteStore remoteStore = getRemoteService(context);
            if (remoteStore != null) { remoteStore.clear(spName); }
        }catch (RemoteException e) {}
    }

    public static void remove(Context context, String spName, String key) {
        try {
            RemoteStore remoteStore = getRemoteService(context);
            if (remoteStore != null) { remoteStore.remove(spName, key); }
        }catch (RemoteException e) {}
    }

    /**
     * Returns false when no store is found even after the retry, or when the call throws
     * RemoteException. Nothing is written locally in either case.
     */
    public static boolean putLong(Context context, String spName, String key, long value) {
        try{
            RemoteStore remoteStore = getRemoteStore(context);
            if(remoteStore != null) {
                remoteStore.putLong(spName, key, value);
                return true;
            }
        }catch (RemoteException e) {}
        return false;
    }

    /**
     * Unlike the put methods, this also catches SecurityException. On any failure or a null store
     * it reads the same spName file in this process, so def comes back when the key was never
     * stored locally.
     */
    public static long getLong(Context context, String spName, String key, long def) {
        try{
            RemoteStore remoteStore = getRemoteService(context);
            if(remoteStore != null) {
                return remoteStore.getLong(spName, key, def);
            }
        } catch (RemoteException | SecurityException e) {}
        return PrefsOpener.getPrefs(context, spName).getLong(key, def);
    }

    public static boolean putInt(Context context, String spName, String key, int value) {
        try{
            RemoteStore remoteStore = getRemoteStore(context);
            if(remoteStore != null) {
                remoteStore.putInt(spName, key, value);
                return true;
            }
        }catch (RemoteException e) {}
        return false;
    }

    public static int getInt(Context context, String spName, String key, int def) {
        try{
            RemoteStore remoteStore = getRemoteService(context);
            if(remoteStore != null) {
                return remoteStore.getInt(spName, key, def);
            }
        } catch (RemoteException | SecurityException e) {}
        return PrefsOpener.getPrefs(context, spName).getInt(key, def);
    }

    public static boolean putString(Context context, String spName, String key, String value) {
        try{
            RemoteStore remoteStore = getRemoteStore(context);
            if(remoteStore != null) {
                remoteStore.putString(spName, key, value);
                return true;
            }
        }catch (RemoteException e) {}
        return false;
    }

    public static String getString(Context context, String spName, String key, String def) {
        try{
            RemoteStore remoteStore = getRemoteService(context);
            if(remoteStore != null) {
                return remoteStore.getString(spName, key, def);
            }
        } catch (RemoteException | SecurityException e) {}
        return PrefsOpener.getPrefs(context, spName).getString(key, def);
    }

    public static boolean putBoolean(Context context, String spName, String key, boolean value) {
        try{
            RemoteStore remoteStore = getRemoteStore(context);
            if(remoteStore != null) {
                remoteStore.putBoolean(spName, key, value);
                return true;
            }
        }catch (RemoteException e) {}
        return false;
    }

    /**
     * Sends the whole Bundle in one call, with no retry and no local fallback, and failures are
     * silent.
     */
    public static void putBundle(Context context, String spName, Bundle bundle){
        try{
            RemoteStore remoteStore = getRemoteService(context);
            if (remoteStore != null) {
                remoteStore.putBundle(spName, bundle);
            }
        } catch(RemoteException e){}
    }

    public static boolean getBoolean(Context context, String spName, String key, boolean def) {
        try{
            RemoteStore remoteStore = getRemoteService(context);
            if(remoteStore != null) {
                return remoteStore.getBoolean(spName, key, def);
            }
        } catch (RemoteException | SecurityException e) {}
        return PrefsOpener.getPrefs(context, spName).getBoolean(key, def);
    }

    public static boolean putStringList(Context context, String spName, String key, List<String> list) {
        try{
            RemoteStore remoteStore = getRemoteStore(context);
            if(remoteStore != null) {
                remoteStore.putStringList(spName, key, list);
                return true;
            }
        }catch (RemoteException e) {}
        return false;
    }

    /**
     * The local fallback reads the key as a string set, so list order follows the set and
     * duplicates cannot appear. An absent or empty set yields null rather than an empty list.
     */
    public static List<String> getStringList(Context context, String spName, String key) {
        try{
            RemoteStore remoteStore = getRemoteService(context);
            if(remoteStore != null) {
                return remoteStore.getStringList(spName, key);
            }
        } catch (RemoteException | SecurityException e) {}
        SharedPreferences sp = PrefsOpener.getPrefs(context, spName);
        Set<String> stringSet = sp.getStringSet(key, null);
        List<String> list = null;
        if (stringSet != null && !stringSet.isEmpty()) {
            list = new ArrayList<>();
            list.addAll(stringSet);
        }
        return list;
    }

    public static Map<String, ?> getAll(Context context, String spName) {
        // When SharedPrefsService.isInitialized is set, the map is read straight from this
        // process's preferences, skipping the binder round trip.
        if (SharedPrefsService.isInitialized) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getAll();
        }
        Map<String, Object> result = null;
        RemoteStore remoteService = getRemoteService(context);
        if (remoteService != null) {
            CursorWindow window = null;
            try {
                // the map arrives as a marshalled Bundle in the first cell of the CursorWindow
                window = remoteService.getCursorWindow(spName);
                if (window != null) {
                    byte[] data = window.getBlob(0, 0);
                    if (data != null) {
                        //Parcel -> Map
                        Parcel p = Parcel.obtain();
                        p.unmarshall(data, 0, data.length);
                        // unmarshall leaves the position at the end of the copied bytes, so
                        // rewinding to 0 is needed for createFromParcel to read the Bundle from
                        // its start.
                        p.setDataPosition(0);
                        Bundle bundle = Bundle.CREATOR.createFromParcel(p);
                        p.recycle();
                        // Copies every Bundle entry into a HashMap, keeping the value types the
                        // Bundle decoded. Null, not an empty map, is returned when there is no
                        // store, window, blob or key set, or when a RemoteException occurs.
                        result = new HashMap<>();
                        Set<String> keys = bundle.keySet();
                        if(keys != null) {
                            for (String k : keys) {
                                result.put(k, bundle.get(k));
                            }
                            return result;
                        }
                    }
                }
            } catch (RemoteException e) {}
            finally {
                // Closes the window on both the success and the failure paths.
                if (window != null) window.close();
            }
        }
        return null;
    }

    /**
     * These deprecated wrappers forward to the matching put method and discard its boolean result.
     */
    @Deprecated
    public static void putStringListLegacy(Context context, String spName, String key, List<String> list) {
        putStringList(context, spName, key, list);
    }

    @Deprecated
    public static void putLongCompat(Context context, String spName, String key, long value) {
        putLong(context, spName, key, value);
    }

    @Deprecated
    public static void putIntLegacy(Context context, String spName, String key, int value) {
        putInt(context, spName, key, value);
    }

    @Deprecated
    public static void putStringLegacy(Context context, String spName, String key, String value) {
        putString(context, spName, key, value);
    }

    @Deprecated
    public static void putBooleanCompat(Context context, String spName, String key, boolean value) {
        putBoolean(context,spName, key, value);
    }

}
