package api.remote;

import android.os.Binder;
import android.os.RemoteException;

import java.util.List;

import core.apps.AppInfo;
import core.apps.Record;
import cysaTro.MivaRex.RemoteService;

/**
 * The antivirus engine's bound interface (BraviDexService hands its Stub to the app): each scan
 * request returns its request id and reports to the given callback.
 */
public interface RemoteEngine {

    void shutdown() throws RemoteException;

    boolean cancelJob(long job) throws RemoteException;

    boolean checkAccess(String path, String key) throws RemoteException;

    /** Scans a directory's APK files, or one APK file. */
    long subscribe(String path, RemoteService result) throws RemoteException;

    /** The virus database's record: its version (sequence) and sample count (size). */
    Record getInfo() throws RemoteException;

    /** Cancels every pending request. */
    void flush() throws RemoteException;

    /** Scans one installed package. */
    long registerListener(String path, RemoteService result) throws RemoteException;

    void setValue(String key, String value) throws RemoteException;

    /** Scans the installed packages. */
    long unregisterListener(RemoteService callback) throws RemoteException;

    long submitBatch(List<AppInfo> pkgList, int batchSize, RemoteService callback) throws RemoteException;

    int getVersion() throws RemoteException;

    /** The service's side of the interface: a Binder that the service returns from onBind. */
    abstract class Stub extends Binder implements RemoteEngine {
    }
}
