/*
 * Schedules cloud rule refreshes and rule-description refreshes on one lazily created background
 * thread. Each request method allows the update when force is set or enough days have passed since
 * its stored timestamp. It then sets a volatile busy flag so repeat requests are dropped, and
 * posts a message whose what picks the job (1 rules, 2 descriptions) and whose obj carries the
 * async flag. The handler runs the matching do method, which swallows all errors and clears its
 * flag when done.
 */
package app.rules;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import melmeBex.dradaRo.ScanSdk;

import app.cloud.RuleRepository;
import app.result.QueryResult;
import app.desc.DescFetcher;

import app.util2.AppPackageUtils;
import app.util2.DateHelper;
import app.prefs3.PrefsStore;
import app.scan.core2.ScanUtils;

public class RuleUpdater {
    public Handler handler = null;
    public volatile boolean rulesUpdating = false;
    public volatile boolean descUpdating = false;

    public void requestRuleUpdate(boolean async, boolean force) {
        boolean allow = force;
        if (!allow) {
            try {
                // Any exception while reading the stored time or the interval config leaves allow
                // false, so the update is skipped.
                long days = DateHelper.INSTANCE.daysSince(PrefsStore.getLong4("rule_update_time_tag", 0L));
                allow = days >= ScanSdk.helper.getScanConfig().getRuleUpdateIntervalTimeOfDay();
            } catch (Throwable t) {
                // ignored
            }
        }
        if (!allow) return;
        // Drops the request while a rule update is queued or running; doRuleUpdate clears the flag
        // when it ends, even after an error.
        if (this.rulesUpdating) return;
        this.rulesUpdating = true;
        ensureHandler();
        Message m = this.handler.obtainMessage(1, Boolean.valueOf(async));
        this.handler.sendMessage(m);
    }

    public void requestDescUpdate(boolean async, boolean force) {
        if (async && !force) {
            PrefsStore.getLong4("rule_update_time_tag", 0L).longValue();
        }
        boolean allow = force;
        if (!allow) {
            try {
                long days = DateHelper.INSTANCE.daysSince(PrefsStore.getLong4("desc_update_time_tag", 0L));
                allow = days >= ScanSdk.helper.getScanConfig().getRuleDescUpdateIntervalTimeOfDay();
            } catch (Throwable t) {
                // ignored
            }
        }
        if (!allow) return;
        if (this.descUpdating) return;
        this.descUpdating = true;
        ensureHandler();
        Message m = this.handler.obtainMessage(2, Boolean.valueOf(async));
        this.handler.sendMessage(m);
    }

    public final void ensureHandler() {
        // Creates the thread and handler once; later calls reuse them, and messages are handled
        // one at a time, in order, on that thread.
        if (this.handler == null) {
            HandlerThread ht = new HandlerThread("cloud_rule_update_thread");
            ht.start();
            this.handler = new Handler(ht.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    boolean async = ((Boolean) msg.obj).booleanValue();
                    int what = msg.what;
                    // A what of 1 runs the rule update, 2 runs the description update, and any
                    // other value is ignored; the async flag is passed through, but neither job
                    // reads it.
                    if (what != 1) {
                        if (what == 2) {
                            RuleUpdater.this.doDescUpdate(ScanSdk.helper.getContext(), async);
                            return;
                        }
                        return;
                    }
                    RuleUpdater.this.doRuleUpdate(ScanSdk.helper.getContext(), async);
                }
            };
        }
    }

    private void doRuleUpdate(Context context, boolean async) {
        try {
            List<String> local = AppPackageUtils.INSTANCE.listSystemJunkPackageNames();
            List<String> external = AppPackageUtils.INSTANCE.listInstalledPackages(context);
            ArrayList<String> pkgs = new ArrayList<>();
            pkgs.addAll(local);
            pkgs.addAll(external);
            // Skips the fetch when neither package list has names, and persists the result only
            // when at least one item came back.
            if (pkgs.size() != 0) {
                QueryResult r = RuleRepository.getInstance(context).fetchRules(pkgs);
                if (r != null) {
                    if (r.items != null && r.items.size() > 0) {
                        ScanUtils.persistResult(context, r);
                    }
                }
            }
        } catch (Throwable t) {
            // ignored
        }
        this.rulesUpdating = false;
    }

    private void doDescUpdate(Context context, boolean async) {
        try {
            DescFetcher fetcher = new DescFetcher();
            boolean ok = fetcher.fetch();
            // The description timestamp is saved only when the fetch succeeds, so after a failed
            // fetch the update stays due on the next request.
            if (ok) {
                PrefsStore.putLong("desc_update_time_tag", System.currentTimeMillis());
            }
        } catch (Throwable t) {
            // ignored
        }
        this.descUpdating = false;
    }

    public static class InstanceHolder {
        public static RuleUpdater INSTANCE = new RuleUpdater();
    }
}
