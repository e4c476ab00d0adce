package virus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One antivirus scan record: the app or file the engine looked at and what it found there. Kept in
 * VirusScanManager.virusRecords, saved to the virus-info table by VirusStore, and handed to the
 * real-time protection screen as an intent extra.
 */
public class AppInfo implements Parcelable {
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    public String packageName;
    public String appName;
    public String path;
    public String key;
    public String virusName;
    public int virusType;
    public int safeLevel;
    public String status;
    public Description description;
    public List<String> actDesc;
    public long time;
    /** 1 when the record is an installed app, 0 for a file on storage. */
    public int install;
    /** Threat category codes (ads, bkd, exp, fra, pay, prv, ...) that the app detail popup names. */
    public List<String> categories;
    /** The threat's description by language, filled or cached by the app detail popup. */
    public final app.model.Localized localized = new app.model.Localized();

    public AppInfo() {
    }

    public AppInfo(Parcel in) {
        this.packageName = in.readString();
        this.appName = in.readString();
        this.path = in.readString();
        this.key = in.readString();
        this.virusName = in.readString();
        this.virusType = in.readInt();
        this.safeLevel = in.readInt();
        this.status = in.readString();
        String text = in.readString();
        this.description = text != null ? new Description(text) : null;
        this.actDesc = in.createStringArrayList();
        this.time = in.readLong();
        this.install = in.readInt();
    }

    /** A record the engine named a threat. */
    public boolean isMalicious() {
        return !TextUtils.isEmpty(this.virusName);
    }

    public boolean isInstalled() {
        return this.install == 1;
    }

    /** A threat still waiting for the user to act on it. */
    public boolean isPending() {
        return isMalicious();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeString(this.appName);
        dest.writeString(this.path);
        dest.writeString(this.key);
        dest.writeString(this.virusName);
        dest.writeInt(this.virusType);
        dest.writeInt(this.safeLevel);
        dest.writeString(this.status);
        dest.writeString(this.description != null ? this.description.getText() : null);
        dest.writeStringList(this.actDesc != null ? this.actDesc : new ArrayList<String>());
        dest.writeLong(this.time);
        dest.writeInt(this.install);
    }
}
