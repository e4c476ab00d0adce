package cysaTro.MivaRex;

import android.os.RemoteException;

import java.util.List;

import core.apps.AppInfo;

/**
 * The callback a client hands the antivirus engine with a scan request: the engine sends the name
 * of each item as it reads it, then the request's result code and the apps it read.
 */
public interface RemoteService {

    void sendText(String text) throws RemoteException;

    void reportResult(int code, List<AppInfo> results) throws RemoteException;
}
