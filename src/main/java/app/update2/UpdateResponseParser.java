package app.update2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import dradaRo.cysaTro.oioymmD.carrier.HashUtils;
import sdk.ipc.prefs.SharedPrefs;
import sdk.net.parse.ContextResponseParser;
import app.sync.BroadcastSender;
import app.broadcast.MessageRelay;
import app.broadcast.ThrottledTask;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import okio.BufferedSource;

/**
 * Parses an update response: stores the interval and delay settings, the package entries, and then
 * each download record, reconciling them with records kept from an earlier pass.
 */
@SuppressLint("LongLogTag")
public final class UpdateResponseParser extends ContextResponseParser {

    private static final String PREFS = "cloud_update";
    public final long startMs;
    public final ThrottledTask.TaskRequest request;

    public UpdateResponseParser(Context context, ThrottledTask.TaskRequest request) {
        super(context);
        this.request = request;
        this.startMs = SystemClock.elapsedRealtime();
    }

    @Override
    public final void readPrefix(BufferedSource input) throws IOException {
        // Consumes the two-byte prefix so that decode starts at the payload.
        input.readShort();
    }

    @Override
    public final Object decode(ByteBuffer buffer) {
        BufferTable reader = BufferTable.wrap(buffer);
        reader.readStringAt4();
        short code = reader.readShortAt6();
        short ttlMinutes = reader.readShortAt8();
        int delayCount = reader.readIntAt14();
        int vectorCount = reader.readNestedIntAt10();
        int ackCount = reader.readNestedIntAt12();
        long updateMs = reader.readLongAt16();
        // A nonzero code reports the failure with zero entries and the elapsed time, and returns
        // -1 before any state is written.
        if (code != 0) {
            BroadcastSender.sendResult(getContext(), request, 0, true, code, SystemClock.elapsedRealtime() - startMs);
            return -1;
        }
        Bundle bundle = new Bundle();
        // Minutes converted to milliseconds, e.g. 5 minutes gives 300000.
        bundle.putLong("fsit", 60 * 1000L * ttlMinutes);
        bundle.putInt("fdc", delayCount);
        SharedPrefs.putBundle(getContext(), PREFS, bundle);
        ArrayList<PackageEntry> existingEntries = new ArrayList<>();
        for(int i = 0; i < vectorCount; i++) {
            DeviceRecord info = reader.readVectorAt10(i);
            existingEntries.add(new PackageEntry(info));
        }
        DownloadStore.INSTANCE.saveEntries(existingEntries);

        // A manual app-update check gets no result broadcast here.
        if (request.request != SyncType.MANUAL_CHECK_APP_UPDATE) {
            BroadcastSender.sendResult(getContext(),  request, existingEntries.size(), true, code, SystemClock.elapsedRealtime() - startMs);
        }
        // When the relay is not ready, only the settings and entries are saved, and the result is
        // 0.
        if (!MessageRelay.INSTANCE.isReadyFlag()) {
            return 0;
        }
        List<DownloadRecord> existings = new ArrayList<>();
        // When "vld" is set, the stored file list is reconciled: stored records that are matched
        // are dropped from the list, and any left over are deleted after the loop.
        boolean validFlag = SharedPrefs.getBoolean(getContext(), PREFS, "vld", false);
        if (validFlag) {
            List<DownloadRecord> stored = DownloadStore.INSTANCE.loadFileList();
            if (stored != null) {
                existings.addAll(stored);
            }
        }
        List<DownloadRecord> downloads = new ArrayList<>();
        List<DownloadRecord> matured = new ArrayList<>();
        for(int i = 0; i < ackCount; i++) {
            EntryRecord archive = reader.readNestedVectorAt12(i);
            archive.validate();
            DownloadRecord download = new DownloadRecord(archive, startMs);
            // Names that would resolve outside the files directory are skipped entirely.
            if (!isInFilesDir(download.fileName)) {
                continue;
            }
            int propertyCount = archive.getPropertyCount();
            boolean creativeCase = archive.getFlag() == 1;
            if (creativeCase) {
                Properties properties = new Properties();
                for(int j = 0; j < propertyCount; j++) {
                    PropertyEntry entry = archive.getProperty(j);
                    properties.put(entry.getKey(), entry.getValue());
                }
                // Flagged records are saved and stored only when their checksum equals the hash of
                // their properties; a mismatch is saved with status 128 and still goes on to the
                // checks below.
                String expectedSha = HashUtil.hashProperties(properties);
                if (TextUtils.equals(download.extra, expectedSha)) {
                    DownloadStore.INSTANCE.saveRecord(download);
                    DownloadRegistry registry = DownloadRegistry.PROVIDER.get();
                    StoreFileTask worker = new StoreFileTask(download, properties);
                    registry.executor.execute(worker);
                    if (validFlag) {
                        DownloadRecord matching = null;
                        for(DownloadRecord existing : existings) {
                            if (Intrinsics.areEqual(existing.fileName, download.fileName)) {
                                matching = existing;
                                break;
                            }
                        }
                        // A stored record with the same name means this flagged record needs no
                        // further handling.
                        if (null != matching) {
                            existings.remove(matching);
                            continue;
                        }
                    }
                } else {
                    download.status = 128;
                    DownloadStore.INSTANCE.saveRecord(download);
                }
            }
            if (validFlag) {
                AppFiles appFiles = AppFiles.INSTANCE;
                File existingFile = new File(appFiles.getFilesDir(getContext()), download.fileName);
                if (existingFile.exists()) {
                    String hash = HashUtils.hashFile(existingFile);
                    Intrinsics.areEqual(hash, download.expectedHash);
                }
                // For records that are not flagged, a stored record must match on both name and id
                // before the new record is left out.
                DownloadRecord matching = null;
                for(DownloadRecord existing : existings) {
                    if (Intrinsics.areEqual(existing.fileName, download.fileName)
                            && Intrinsics.areEqual(existing.expectedHash, download.expectedHash)) {
                        matching = existing;
                        break;
                    }
                }
                if (null != matching) {
                    existings.remove(matching);
                    continue;
                }
            }
            downloads.add(download);
            if (MessageRelay.INSTANCE.hasListener(download.fileName)) {
                StatsLogger logger = StatsLogger.INSTANCE;
                Bundle outStats = new Bundle();
                outStats.putString("action_s", "FU");
                outStats.putString("source_s", logger.sourceOf(request));
                outStats.putString("name_s", download.fileName);
                outStats.putString("id_s", download.expectedHash);
                long deltaMs = download.totalBytes;
                outStats.putLong("publish_time_l", deltaMs);
                // With publish time 1000 and update time 1500 the cost is 500; a zero publish time
                // gives 0.
                long performanceCost = (deltaMs == 0L) ? 0L : (updateMs - deltaMs);
                outStats.putLong("receive_time_cost_l", performanceCost);
                logger.send(outStats, true);
            }
            // Only records that are not flagged and have an odd fileSize are scheduled right away.
            boolean taskMask = (download.fileSize & 1) == 1;
            if (taskMask && !creativeCase) {
                matured.add(download);
            }
        }
        if (validFlag) {
            // The flag is cleared so the next response does not reconcile again.
            SharedPrefs.putBoolean(getContext(), PREFS, "vld", false);
            // Stored records not present in this response are dropped
            if (!existings.isEmpty()) {
                DownloadStore.INSTANCE.deleteFiles(existings);
                List<DownloadRecord> removable = new ArrayList<>();
                for (DownloadRecord existing : existings) {
                    if (isInFilesDir(existing.fileName)) {
                        removable.add(existing);
                    }
                }
                AppFiles.INSTANCE.removeFiles(getContext(), removable);
            }
        }
        DownloadStore.INSTANCE.saveDownloads(downloads);
        DownloadDispatcher.INSTANCE.scheduleDownloads(matured, true);
        return downloads.size();
    }

    /**
     * A null name counts as inside. An IOException during canonicalisation counts as outside. The
     * separator suffix rejects sibling paths such as "files2" and the base directory itself.
     */
    private boolean isInFilesDir(String name) {
        if (name == null) {
            return true;
        }
        try {
            File base = AppFiles.INSTANCE.getFilesDir(getContext()).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
