// Stand-in for the native antivirus engine's scan service (the engine library and its service
// are not available here): it is never bound, so VirusScanManager finds nothing.
package app.antivirus.scan;

import android.os.IBinder;
import android.os.RemoteException;

public interface AvEngineService {

    void startScan(IBinder callback) throws RemoteException;

    void stopScan() throws RemoteException;

    int getStateCode() throws RemoteException;

    DbInfo getVirusDbInfo() throws RemoteException;

    /** Version and sample count of the engine's virus database. */
    interface DbInfo {
        long getVersion();

        long getSampleCount();
    }
}
