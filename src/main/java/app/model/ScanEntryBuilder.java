package app.model;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

import bravidex.engine.AveScanner;
import is.tables.ElevenFieldTable;
import is.tasks.UpdateTask;

/**
 * An app's entry that the scan server holds a newer verdict for (ScanUploader.storeEntry): queued
 * on UpdateScheduler under its key, it posts the app's identity and the entry's ids and times to
 * the entry's URL, sealed by the engine like the other requests.
 */
public final class ScanEntryBuilder implements UpdateTask {
    private String key;
    private String queueKey;
    private List<String> permissions;
    private byte[] signature;
    private int apkSize;
    private String url;
    private long firstId;
    private long secondId;
    private long cachedTime;
    private long updateTime;

    public void setKey(String key) {
        this.key = key;
    }

    public void setQueueKey(String queueKey) {
        this.queueKey = queueKey;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setApkSize(int apkSize) {
        this.apkSize = apkSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFirstId(long firstId) {
        this.firstId = firstId;
    }

    public void setSecondId(long secondId) {
        this.secondId = secondId;
    }

    public void setCachedTime(long cachedTime) {
        this.cachedTime = cachedTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String getKey() {
        return queueKey;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /** Version 3, the key, the permissions, the APK's size and digest, the two ids and the two times. */
    @Override
    public byte[] buildPayload(Context context) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int keyOffset = builder.createString(key);
        int permissionsOffset = 0;
        if (permissions != null && !permissions.isEmpty()) {
            int[] names = new int[permissions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = builder.createString(permissions.get(i));
            }
            permissionsOffset = builder.createVectorOfTables(names);
        }
        int signatureOffset = signature != null ? ElevenFieldTable.createByteVectorA(builder, signature) : 0;
        builder.finish(ElevenFieldTable.build(builder, 3, keyOffset, permissionsOffset, apkSize,
                signatureOffset, 0, firstId, secondId, cachedTime, updateTime, 0));
        return AveScanner.instance.s(builder.sizedByteArray());
    }
}
