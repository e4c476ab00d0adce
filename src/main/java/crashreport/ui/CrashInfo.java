/*
 * Carries one crash's details between components as a Parcelable: seven strings plus an optional
 * report cache. writeToParcel and the Parcel constructor use the same field order, and CREATOR
 * relies on that to rebuild instances, for example from the dialog fragment's arguments. The copy
 * constructor copies every field but passes filePath through ReportUtils.mapPath with the given
 * mapper.
 */
package crashreport.ui;

import crashreport.util.ReportUtils;
import report.archive.ParcelableCache;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class CrashInfo implements Parcelable {
    public String packageName;
    public String message;
    public String filePath;
    public String deviceModel;
    public String osVersion;
    public String threadName;
    public String timestamp;
    /**
     * transient affects only Java serialization; the report is still written to and read from the
     * parcel, and it may be null.
     */
    @Nullable
    public transient ParcelableCache report;
    public static final Parcelable.Creator<CrashInfo> CREATOR = new Parcelable.Creator<CrashInfo>() {
        public CrashInfo createFromParcel(Parcel p) {
            return new CrashInfo(p);
        }

        public CrashInfo[] newArray(int s) {
            return new CrashInfo[s];
        }
    };

    @Override
    public String toString() {
        // Returns an empty string regardless of the field values.
        return "";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in CrashInfo(Parcel); writeParcelable also accepts
     * a null report.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.packageName);
        out.writeString(this.message);
        out.writeString(this.filePath);
        out.writeString(this.deviceModel);
        out.writeString(this.osVersion);
        out.writeString(this.threadName);
        out.writeString(this.timestamp);
        out.writeParcelable(this.report, flags);
    }

    public CrashInfo(CrashInfo info, ReportUtils.StringMapper mapper) {
        this.packageName = info.packageName;
        this.message = info.message;
        this.filePath = ReportUtils.mapPath(info.filePath, mapper);
        this.deviceModel = info.deviceModel;
        this.osVersion = info.osVersion;
        this.threadName = info.threadName;
        this.timestamp = info.timestamp;
        // The copy shares the same report object reference; only filePath is transformed.
        this.report = info.report;
    }

    public CrashInfo(Parcel in) {
        this.packageName = in.readString();
        this.message = in.readString();
        this.filePath = in.readString();
        this.deviceModel = in.readString();
        this.osVersion = in.readString();
        this.threadName = in.readString();
        this.timestamp = in.readString();
        // The class loader of ParcelableCache is used to find the report's class while
        // unparceling.
        this.report = in.readParcelable(ParcelableCache.class.getClassLoader());
    }

    /**
     * Leaves every field null for the caller to fill in.
     */
    public CrashInfo() {
    }
}
