package core.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.schema.Record;
import is.cysaTro.ParcelUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable link entry keyed by an immutable key; the other fields are optional and set after
 * construction.
 */
public final class AppLink
        implements Parcelable {
    public final String key;
    public String url;
    public String path;
    public long timestamp;
    public String scheme;
    public String target;

    public AppLink(Parcel parcel) {
        // The key is written with plain writeString, not the nullable helper, and a null key read
        // back fails the check that follows.
        this(parcel.readString());
        Intrinsics.checkNotNull(key);
        ParcelUtils utils = ParcelUtils.INSTANCE;
        setUrl(utils.readNullableString(parcel));
        setPath(utils.readNullableString(parcel));
        setTimestamp(parcel.readLong());
        setScheme(utils.readNullableString(parcel));
        setTarget(utils.readNullableString(parcel));
    }

    public AppLink(String str) {
        key = str;
    }

    public final String getKey() {
        return key;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getScheme() {
        return scheme;
    }

    public final void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the parcel constructor exactly: key, url, path, timestamp, scheme,
     * target.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        ParcelUtils utils = ParcelUtils.INSTANCE;
        utils.writeNullableString(getUrl(), parcel);
        utils.writeNullableString(getPath(), parcel);
        parcel.writeLong(getTimestamp());
        utils.writeNullableString(getScheme(), parcel);
        utils.writeNullableString(getTarget(), parcel);
    }

    public static final class AppLinkCreator
            implements Parcelable.Creator<AppLink> {
        public AppLinkCreator() {
        }

        public AppLinkCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public AppLink createFromParcel(Parcel parcel) {
            return new AppLink(parcel);
        }

        public AppLink[] newArray(int i) {
            return new AppLink[i];
        }

        /**
         * Field names differ from the source record: value goes to url, alias to path and source
         * to scheme.
         */
        public final AppLink fromSource(Record setup) {
            AppLink link = new AppLink(setup.getKey());

            link.setUrl(setup.getValue());
            link.setPath(setup.getAlias());
            link.setTimestamp(setup.getTimestamp());
            link.setScheme(setup.getSource());
            link.setTarget(setup.getComment());
            return link;
        }
    }

    public static final AppLinkCreator CREATOR = new AppLinkCreator(null);
}
