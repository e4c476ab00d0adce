package is.prefs;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.ref.WeakReference;
import java.util.List;

import core.apps.AppInfo;
import cysaTro.MivaRex.RemoteService;

/**
 * One request to the scan engine (type 0 installed apps, 1 one package, 2 a path, 3 a token match
 * of the given entries), handed to the engine's looper in a message; it travels within the
 * engine's process only, so nothing of it is written to the parcel.
 */
public final class ScanRequest implements Parcelable {
    public final long id;
    public final int type;
    public final WeakReference<RemoteService> callbackRef;
    public String packageName;
    public String path;
    public List<AppInfo> entries;
    public int flags;
    public volatile boolean isCancelled;

    ScanRequest(long id, RemoteService callback, int type) {
        this.id = id;
        this.type = type;
        this.callbackRef = callback != null ? new WeakReference<>(callback) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class Builder {
        private final ScanRequest request;

        public Builder(long id, RemoteService callback, int type) {
            this.request = new ScanRequest(id, callback, type);
        }

        public void setPackageName(String packageName) {
            this.request.packageName = packageName;
        }

        public void setPath(String path) {
            this.request.path = path;
        }

        public void setEntries(List<AppInfo> entries) {
            this.request.entries = entries;
        }

        public void setFlags(int flags) {
            this.request.flags = flags;
        }

        public ScanRequest build() {
            return this.request;
        }
    }
}
