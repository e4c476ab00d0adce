/*
 * Holds a snapshot of one installed package and carries it across Android Parcels.
 * AppInfoCreator.fromPackageInfo builds an instance from a PackageInfo, filling in the label,
 * version, flag bits, signature-hash list, certificate hash, source path and APK size.
 * writeToParcel and the Parcel constructor then exchange sixteen fields in one fixed order, with
 * AppLink and Chunk nested as optional Parcelables. installTime, cacheTime, priority and assets
 * are not written, so a received copy holds their initial values. AppAsset is a separate name,
 * version and bytes Parcelable that AppInfo's own Parcel format does not include.
 */
package core.apps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import is.cysaTro.PackageSignatures;
import is.cysaTro.ParcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import core.remote.model.AppLink;
import core.remote.model.Chunk;

public final class AppInfo
        implements Parcelable {
    public String packageName;
    public String versionName;
    public boolean system;
    public String label;
    public long versionCode;
    public int apkSize;
    /**
     * Bit field that starts at 0: fromPackageInfo adds bit value 1 when the package's own flags
     * carry the system bit, and bit value 2 when the signature-hash list contains the supplied
     * key.
     */
    public byte flags;
    public byte[] signature;
    public long updateTime;
    public String sourceDir;
    /**
     * fromPackageInfo fills this with the list returned by
     * PackageSignatures.collectSignatureHashes, so it holds signature hashes rather than
     * permission names, and it must be non-null there.
     */
    public List<String> permissions;
    public String certificate;
    /**
     * Starts at -1 and marks a time that was never set; neither this field nor cacheTime is
     * written to a Parcel, so a received copy shows -1 again.
     */
    public long installTime = -1;
    public long cacheTime = -1;
    public byte status;
    public byte extraFlags;
    public int priority;
    public AppLink link;
    public Chunk chunk;
    /**
     * Never written to a Parcel, so it is null on any received copy; fromPackageInfo also sets it
     * to null.
     */
    public ArrayList<AppAsset> assets;

    public AppInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side only shifts every later read. Fields outside the stream keep
     * their initial values: -1 for both times, 0 for priority and null for assets.
     */
    public AppInfo(Parcel parcel) {
        this();
        ParcelUtils utils = ParcelUtils.INSTANCE;
        setPackageName(utils.readNullableString(parcel));
        setLabel(utils.readNullableString(parcel));
        setVersionCode(parcel.readLong());
        setVersionName(utils.readNullableString(parcel));
        setPermissions(utils.readStringListOrNull(parcel));
        setCertificate(utils.readNullableString(parcel));
        // Only a byte equal to 1 reads as true; writeToParcel writes 1 or 0, and any other byte
        // would read as false.
        setSystem(Intrinsics.compare(parcel.readByte(), 1) == 0);
        setFlags(parcel.readByte());
        setSourceDir(utils.readNullableString(parcel));
        setApkSize(parcel.readInt());
        setSignature(utils.readNullableByteArray(parcel));
        setStatus(parcel.readByte());
        setExtraFlags(parcel.readByte());
        // Each nested object is read with the class loader of its own class, which the platform
        // uses to locate that type's CREATOR.
        setLink((AppLink) utils.readNullableParcelable(parcel, AppLink.class.getClassLoader()));
        setChunk((Chunk) utils.readNullableParcelable(parcel, Chunk.class.getClassLoader()));
        setUpdateTime(parcel.readLong());
    }

    public final String getPackageName() {
        return packageName;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final String getSourceDir() {
        return sourceDir;
    }

    public final void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public final byte[] getSignature() {
        return signature;
    }

    public final void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public final byte getFlags() {
        return flags;
    }

    public final void setFlags(byte flags) {
        this.flags = flags;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public final long getVersionCode() {
        return versionCode;
    }

    public final void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final boolean isSystem() {
        return system;
    }

    public final void setSystem(boolean system) {
        this.system = system;
    }

    public final List<String> getPermissions() {
        return permissions;
    }

    public final void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final String getCertificate() {
        return certificate;
    }

    public final void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public final long getInstallTime() {
        return installTime;
    }

    public final void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public final long getCacheTime() {
        return cacheTime;
    }

    public final void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public final byte getStatus() {
        return status;
    }

    public final void setStatus(byte status) {
        this.status = status;
    }

    public final int getApkSize() {
        return apkSize;
    }

    public final void setApkSize(int apkSize) {
        this.apkSize = apkSize;
    }

    public final byte getExtraFlags() {
        return extraFlags;
    }

    public final void setExtraFlags(byte extraFlags) {
        this.extraFlags = extraFlags;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final AppLink getLink() {
        return link;
    }

    public final void setLink(AppLink link) {
        this.link = link;
    }

    public final Chunk getChunk() {
        return chunk;
    }

    public final void setChunk(Chunk chunk) {
        this.chunk = chunk;
    }

    public final ArrayList<AppAsset> getAssets() {
        return assets;
    }

    public final void setAssets(ArrayList<AppAsset> assets) {
        this.assets = assets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils utils = ParcelUtils.INSTANCE;
        utils.writeNullableString(getPackageName(), parcel);
        utils.writeNullableString(getLabel(), parcel);
        parcel.writeLong(getVersionCode());
        utils.writeNullableString(getVersionName(), parcel);
        utils.writeStringListOrNull(getPermissions(), parcel);
        utils.writeNullableString(getCertificate(), parcel);
        // Encodes the boolean as one byte, 1 for true and 0 for false, to match the byte
        // comparison in the Parcel constructor.
        parcel.writeByte(isSystem() ? (byte) 1 : (byte) 0);
        parcel.writeByte(getFlags());
        utils.writeNullableString(getSourceDir(), parcel);
        parcel.writeInt(getApkSize());
        utils.writeNullableByteArray(getSignature(), parcel);
        parcel.writeByte(getStatus());
        parcel.writeByte(getExtraFlags());
        utils.writeNullableParcelable(getLink(), parcel);
        utils.writeNullableParcelable(getChunk(), parcel);
        parcel.writeLong(getUpdateTime());
    }

    /**
     * Delegates to Object.toString, so the text is the class name and identity hash rather than
     * any field values.
     */
    public String toString() {
        return super.toString();
    }

    public static final class AppInfoCreator
            implements Parcelable.Creator<AppInfo> {
        public AppInfoCreator() {
        }

        /**
         * The marker argument is ignored; CREATOR passes null so that construction reaches the
         * plain constructor.
         */
        public AppInfoCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public AppInfo createFromParcel(Parcel parcel) {
            return new AppInfo(parcel);
        }

        public AppInfo[] newArray(int i) {
            return new AppInfo[i];
        }

        /**
         * info.applicationInfo must be non-null. isSystem is stored exactly as given, separately
         * from flag bit value 1, which comes from the package's own flags, so the two can differ.
         * signatureKey is looked up in the collected hash list to decide bit value 2. The method
         * throws NullPointerException when the hash list or publicSourceDir is null.
         */
        public final AppInfo fromPackageInfo(Context context, PackageInfo info, boolean isSystem, String signatureKey) {
            AppInfo appInfo = new AppInfo();

            appInfo.setPackageName(info.packageName);
            appInfo.setLabel(info.applicationInfo.loadLabel(context.getPackageManager()).toString());
            // From API 28 the long version code is read; older releases use the int versionCode
            // widened to long.
            appInfo.setVersionCode(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
            appInfo.setVersionName(info.versionName);
            appInfo.setSystem(isSystem);

            // ApplicationInfo.FLAG_SYSTEM
            if ((info.applicationInfo.flags & 1) == 1) {
                // On a fresh instance flags is still 0 at this point, so this step leaves exactly
                // bit value 1 set.
                appInfo.setFlags((byte) (appInfo.getFlags() | 1));
            }

            appInfo.setPermissions(PackageSignatures.INSTANCE.collectSignatureHashes(info));
            List list = appInfo.getPermissions();
            Intrinsics.checkNotNull(list);

            // An exact string match against the collected hashes adds bit value 2 alongside any
            // bit value 1 set above; for example, a system package whose list holds the key ends
            // with flags 3.
            if (CollectionsKt.contains(list, signatureKey)) {
                appInfo.setFlags((byte) (appInfo.getFlags() | 2));
            }

            appInfo.setCertificate(PackageSignatures.INSTANCE.getSignatureHash(info));
            appInfo.setSourceDir(info.applicationInfo.publicSourceDir);
            String file = appInfo.getSourceDir();
            Intrinsics.checkNotNull(file);
            // The mask keeps the low 32 bits of the file length before the int cast. A
            // 5,000,000,000-byte file gives 705,032,704, and a 3,000,000,000-byte file gives
            // -1,294,967,296, because any value of 2^31 or more turns negative. A missing file has
            // length 0.
            appInfo.setApkSize((int) (new File(file).length() & 4294967295L));
            // Resets assets, status and extra flags so a newly built entry starts with no assets
            // and zeroed status bytes.
            appInfo.setAssets(null);
            appInfo.setStatus((byte) 0);
            appInfo.setExtraFlags((byte) 0);
            return appInfo;
        }
    }

    /**
     * Pairs a name and a version with a raw byte payload. Its own Parcel format is a string, then
     * a long, then a byte array.
     */
    public final static class AppAsset
            implements Parcelable {
        public String name;
        public long version;
        public byte[] data;

        public AppAsset() {
        }

        /**
         * Reads in the same order writeToParcel writes: name, then version, then data.
         */
        public AppAsset(Parcel parcel) {
            this();
            name = parcel.readString();
            version = parcel.readLong();
            data = parcel.createByteArray();
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final long getVersion() {
            return version;
        }

        public final void setVersion(long version) {
            this.version = version;
        }

        public final byte[] getData() {
            return data;
        }

        public final void setData(byte[] data) {
            this.data = data;
        }

        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeLong(version);
            // For a null array the platform writes a length of -1, and createByteArray turns that
            // back into null.
            parcel.writeByteArray(data);
        }

        public final static class AppAssetCreator
                implements Parcelable.Creator<AppAsset> {
            public AppAssetCreator() {
            }

            public AppAssetCreator(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public AppAsset createFromParcel(Parcel parcel) {
                return new AppAsset(parcel);
            }

            public AppAsset[] newArray(int i) {
                return new AppAsset[i];
            }
        }

        public static final AppAssetCreator CREATOR = new AppAssetCreator(null);
    }

    /**
     * The platform finds this field by name when it rebuilds an AppInfo from a Parcel; the null
     * argument only selects the marker constructor.
     */
    public static final AppInfoCreator CREATOR = new AppInfoCreator(null);
}
