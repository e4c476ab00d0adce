/*
 * Runs one combined scan by starting a fixed set of per-type scan controllers and gathering what
 * they report through a single shared listener. Each primary controller is started with that
 * listener, and the file-based controllers are started only after the deep clean has reported.
 * Each primary category's groups are merged into one summary group with its own category id and
 * name key. Progress, events and category results are passed on labelled as ScanType.ALL. The
 * combined list is delivered once, when every required category has reported or a stop has been
 * requested.
 */
package app.cleaner;

import media.cleanup.ScanListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Map;

import app.clean.group.ResultListener2;
import app.scan.core2.ScanUtils;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public final class AggregatorSession implements SessionController {

    /**
     * Set by start; it receives every forwarded progress, event and category result, but gets the
     * final list only if it also implements ResultListener2.
     */
    public ScanCallback callback;

    /**
     * Set true by start and false on completion; isActive returns it for any type.
     */
    public boolean running;
    public boolean cancelled;
    /**
     * Guards the final delivery so that the combined result is sent at most once per start.
     */
    public boolean completed;
    public long startedAt;

    /**
     * Controllers that start and stop calls fan out to; their fifteen types are exactly the ones
     * listed in requiredCategories.
     */
    public final ArrayMap<ScanType, SessionController> primaryHandlers;
    /**
     * Started only from onResult once the deep clean reports, and never stopped by stop. Their
     * types are not required for completion and are not merged into results.
     */
    public final ArrayMap<ScanType, SessionController> secondaryHandlers;
    /**
     * Maps a scan type code to 1 once that type has reported; start clears it.
     */
    public SparseIntArray reportedCategories = new SparseIntArray();
    /**
     * Completion needs a report from each of these codes, which are the fifteen primary types.
     */
    public final int[] requiredCategories;

    /**
     * One summary group per reported primary category, added in arrival order. It is handed to the
     * final listener as it stands and cleared by start.
     */
    public final ArrayList<ItemGroup> results = new ArrayList<>();
    public final ResultListener2 reportListener;

    public AggregatorSession() {
        primaryHandlers = new ArrayMap<>();
        primaryHandlers.put(ScanType.DEEP_CLEAN, ServiceLocator.clock);
        primaryHandlers.put(ScanType.WECHAT, ServiceLocator.mapper);
        primaryHandlers.put(ScanType.QQ, ServiceLocator.groupingLoader);
        primaryHandlers.put(ScanType.WHATSAPP, ServiceLocator.whatsappController);
        primaryHandlers.put(ScanType.FACEBOOK, ServiceLocator.facebookController);

        primaryHandlers.put(ScanType.IMAGE, ServiceLocator.scheduler);
        primaryHandlers.put(ScanType.VIDEO, ServiceLocator.sync);
        primaryHandlers.put(ScanType.AUDIO, ServiceLocator.simpleAudioLoader);
        primaryHandlers.put(ScanType.DOCUMENT, ServiceLocator.network);
        primaryHandlers.put(ScanType.DOWNLOAD, ServiceLocator.preferences);

        primaryHandlers.put(ScanType.LINE, ServiceLocator.groupingSessionC);
        primaryHandlers.put(ScanType.KAKAO_TALK, ServiceLocator.linkBuilder);
        primaryHandlers.put(ScanType.TELEGRAM, ServiceLocator.broker);
        primaryHandlers.put(ScanType.VIBER, ServiceLocator.validator);
        primaryHandlers.put(ScanType.TIKTOK, ServiceLocator.connector);

        secondaryHandlers = new ArrayMap<>();
        secondaryHandlers.put(ScanType.APK, ServiceLocator.loader);
        secondaryHandlers.put(ScanType.DUPLICATE_FILE, ServiceLocator.cancellableLoader);
        secondaryHandlers.put(ScanType.BIG_FILE, ServiceLocator.notifier);

        requiredCategories = new int[]{
                ScanType.DEEP_CLEAN.getCode(),
                ScanType.WECHAT.getCode(),
                ScanType.QQ.getCode(),
                ScanType.WHATSAPP.getCode(),
                ScanType.FACEBOOK.getCode(),
                ScanType.IMAGE.getCode(),
                ScanType.VIDEO.getCode(),
                ScanType.AUDIO.getCode(),
                ScanType.DOCUMENT.getCode(),
                ScanType.DOWNLOAD.getCode(),
                ScanType.LINE.getCode(),
                ScanType.KAKAO_TALK.getCode(),
                ScanType.TELEGRAM.getCode(),
                ScanType.VIBER.getCode(),
                ScanType.TIKTOK.getCode(),
        };

        // Shared listener passed to every primary and secondary controller, so all their reports
        // arrive here.
        reportListener = new ResultListener2() {

            @Override
            public void onProgress(ScanType type, int progress) {
                if (callback != null) {
                    // Each controller's progress is forwarded unchanged under ALL; values from
                    // different controllers are not combined.
                    callback.onProgress(ScanType.ALL, progress);
                }
            }

            @Override
            public void onError(CleanError error) {
                ScanUtils.forward(this, error);
            }

            @Override
            public void onEvent(ScanType type, String event, long data, Bundle extras) {
                if (callback != null) {
                    callback.onEvent(ScanType.ALL, event, data, extras);
                }
            }

            @Override
            public void onCategoryResult(ScanType type, int category, ItemGroup group) {
                if (callback != null) {
                    callback.onCategoryResult(ScanType.ALL, category, group);
                }
            }

            @Override
            public void onResult(ScanType type, ArrayList<ItemGroup> results, boolean cancelled) {
                // A null list neither marks the category nor adds a group, so that category still
                // counts as missing for completion.
                if (results == null) {
                    return;
                }
                // A second report for a type already marked is dropped, so each category is merged
                // at most once.
                if (-1 != reportedCategories.get(type.getCode(), -1)) {
                    return;
                }
                // The file-based scans only start once the deep clean has reported.
                if (type == ScanType.DEEP_CLEAN) {
                    // Because DEEP_CLEAN is marked just below, a repeated deep-clean report is
                    // dropped above and cannot start these controllers twice.
                    for (Map.Entry<ScanType, SessionController> entry : secondaryHandlers.entrySet()) {
                        entry.getValue().start(entry.getKey(), this);
                    }
                }
                // Marked before merging, so the completion check further down sees this category
                // as reported.
                reportedCategories.put(type.getCode(), 1);

                // Merge the reported groups into one summary group for this category.
                ItemGroup group = new ItemGroup();
                group.setChildren(new ArrayList<>());
                for (ItemGroup source : results) {
                    // Copies the reported group's sizes, children and texts into a DataItem child
                    // of the summary group.
                    DataItem entry = new DataItem();
                    entry.setCode(source.getCode());
                    entry.setTotalSize(source.getTotalSize());
                    entry.setSelectedSize(source.getFileSize());
                    entry.setChildren(source.getChildren());
                    entry.setTitleRes(source.getTitle());
                    entry.setSubtitle(source.getSubtitle());
                    entry.setSummary(source.getDescription());
                    // Preselected only when the entry's file size equals its total size; a partly
                    // selected source starts unselected.
                    entry.setSelected(entry.getFileSize() == entry.getTotalSize());
                    // Summary sizes are running sums, e.g. sources with totals 300 and 200 and
                    // file sizes 100 and 200 give a group total of 500 and file size of 300.
                    group.setTotalSize(group.getTotalSize() + entry.getTotalSize());
                    group.setFileSize(group.getFileSize() + entry.getFileSize());
                    group.getChildren().add(entry);
                }
                // Each primary type gets a fixed category id from 6001 to 6015 and a name key.
                // These follow the order of requiredCategories.
                switch (type) {
                    case DEEP_CLEAN:
                        group.setCategoryId(6001);
                        group.setNameKey("str_res_alis_deep");
                        break;
                    case WECHAT:
                        group.setCategoryId(6002);
                        group.setNameKey("str_res_alis_wechat");
                        break;
                    case QQ:
                        group.setCategoryId(6003);
                        group.setNameKey("str_res_alis_qq");
                        break;
                    case WHATSAPP:
                        group.setCategoryId(6004);
                        group.setNameKey("str_res_alis_whatsapp");
                        break;
                    case FACEBOOK:
                        group.setCategoryId(6005);
                        group.setNameKey("str_res_alis_facebook");
                        break;
                    case IMAGE:
                        group.setCategoryId(6006);
                        group.setNameKey("str_res_alis_image");
                        break;
                    case VIDEO:
                        group.setCategoryId(6007);
                        group.setNameKey("str_res_alis_video");
                        break;
                    case AUDIO:
                        group.setCategoryId(6008);
                        group.setNameKey("str_res_alis_audio");
                        break;
                    case DOCUMENT:
                        group.setCategoryId(6009);
                        group.setNameKey("str_res_alis_document");
                        break;
                    case DOWNLOAD:
                        group.setCategoryId(6010);
                        group.setNameKey("str_res_alis_download");
                        break;
                    case LINE:
                        group.setCategoryId(6011);
                        group.setNameKey("str_res_alis_line");
                        break;
                    case KAKAO_TALK:
                        group.setCategoryId(6012);
                        group.setNameKey("str_res_alis_kakao_talk");
                        break;
                    case TELEGRAM:
                        group.setCategoryId(6013);
                        group.setNameKey("str_res_alis_telegram");
                        break;
                    case VIBER:
                        group.setCategoryId(6014);
                        group.setNameKey("str_res_alis_viber");
                        break;
                    case TIKTOK:
                        group.setCategoryId(6015);
                        group.setNameKey("str_res_alis_tiktok");
                        break;
                    default:
                        // Secondary types such as APK land here. Their group is discarded but they
                        // stay marked, and the completion check below still runs.
                        group = null;
                        break;
                }
                if (null != group) {
                    // The subtitle takes the group's title, or an empty string when there is none.
                    String name = group.getTitle();
                    group.setSubtitle(name == null ? "" : name);
                    AggregatorSession.this.results.add(group);
                }
                // Completion is only checked here, so after stop the combined result goes out with
                // the next report that reaches this point.
                if (!completed) {
                    // A cancelled session completes without waiting for the remaining required
                    // categories.
                    if (AggregatorSession.this.cancelled || allReported(requiredCategories)) {
                        running = false;
                        completed = true;
                        long timeElapsed = SystemClock.elapsedRealtime() - startedAt;
                        ResultListener2 listener2 = null;
                        ScanCallback callback2 = AggregatorSession.this.callback;
                        // Only a callback that is also a ResultListener2 receives the combined
                        // list; any other callback gets no final result.
                        if (callback2 instanceof ResultListener2) {
                            listener2 = (ResultListener2) callback2;
                        }
                        if (null != listener2) {
                            listener2.onResult(ScanType.ALL, AggregatorSession.this.results, AggregatorSession.this.cancelled);
                        }
                        // Cleared after delivery so the next start begins uncancelled; start also
                        // resets it.
                        AggregatorSession.this.cancelled = false;
                    }
                }
            }

            @Override
            public void onReport(ScanType type, ReportProvider reportProvider, boolean isPause) {
                ScanUtils.handleType(this, type, reportProvider);
            }
        };
    }


    // -500 marks a category that has not reported yet.
    public final boolean allReported(int[] requires) {
        // The check reads reportedCategories inside a lock on the same map.
        synchronized (reportedCategories) {
            for (int x : requires) {
                // Reported codes hold 1, so only an absent code yields the default.
                int y = reportedCategories.get(x, -500);
                if (-500 == y) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void removeCallback(ScanCallback callback) {
    }

    @Override
    public boolean isActive(ScanType type) {
        // The type argument is ignored; this reports whether the combined session as a whole is
        // running.
        return running;
    }

    @Override
    public void start(ScanType type, ScanCallback callback) {
        // State is reset before any controller starts, because a controller may report back to the
        // shared listener while this loop is still running.
        this.callback = callback;
        running = true;
        cancelled = false;
        completed = false;
        // Clearing both collections lets a new session reuse the object without carrying over
        // earlier groups or reported codes.
        results.clear();
        reportedCategories.clear();
        startedAt = SystemClock.elapsedRealtime();
        // Primary controllers receive the shared listener, not the caller's callback, so their
        // reports are merged first.
        for (Map.Entry<ScanType, SessionController> entry : primaryHandlers.entrySet()) {
            entry.getValue().start(entry.getKey(), reportListener);
        }
    }

    @Override
    public void stop(ScanType type) {
        // Setting the flag lets the next onResult finish the session. Only primary controllers are
        // stopped here.
        cancelled = true;
        for (Map.Entry<ScanType, SessionController> entry : primaryHandlers.entrySet()) {
            entry.getValue().stop(entry.getKey());
        }
    }

    @Override
    public void startScan(ArrayList<DataItem> entries, ScanListener sizeCallback) {
        // Size scans on given entries are handed straight to ScanUtils and do not touch this
        // session's state.
        ScanUtils.handleEvent(this, sizeCallback);
    }
}
