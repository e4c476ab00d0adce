/*
 * Drives the antivirus database update flow in settings through a main-thread Handler whose
 * message codes build, show and dismiss cached dialogs. Code 101 asks the bound engine service for
 * its version and sample count and compares them with values stored in RemotePrefs. It passes the
 * resulting UpdateInfo to buildDialog, which picks one of three lazily created MessageDialogs by
 * status. Dialog button listeners do not dismiss dialogs themselves; they post code 105 with the
 * dialog, and post 101 or 104 to go on with the flow. The progress dialog, the cancelled flag and
 * the cached dialogs are fields shared by the handler, the listeners and buildDialog.
 */
package antivirus.settings;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.widget.TextView;

import com.ralrobex.av.AntiVirusFastScanActivity;
import com.ralrobex.av.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import antivirus.util.ClipboardUtil;
import app.detail.popup.MessageDialog;
import antivirus.dialog.ScanProgressDialog;
import antivirus.model.UpdateInfo;
import app.antivirus.scan.VirusScanManager;
import app.core2.DialogUtil;
import app.core2.EventLogger;
import sdk.ipc.prefs.RemotePrefs;

public class AntivirusScanController {
    /**
     * Page name passed to EventLogger when a button on the update-available dialog is pressed.
     */
    public String pageTag = "SettingsPage";
    public final Activity activity;
    public MessageDialog updateDialog;
    /**
     * Engine database sequence read in message 101; it is also formatted as a date, so it is
     * treated as epoch milliseconds.
     */
    public long currentVersion;
    public MessageDialog infoDialog;
    /**
     * Runs on the main looper, so every dialog shown or dismissed here is touched on the UI
     * thread, even when the message is posted from another thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    long version;
                    if (VirusScanManager.serviceBound) {
                        try {
                            // getInfo is called once for the version and again for the size, so
                            // the two values come from two separate remote calls.
                            version = VirusScanManager.engineService.getInfo().getSequence();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            version = 0L;
                        }
                    } else {
                        version = 0L;
                    }
                    AntivirusScanController.this.currentVersion = version;
                    int count;
                    if (VirusScanManager.serviceBound) {
                        try {
                            // The long size is narrowed to int by this cast.
                            count = (int) VirusScanManager.engineService.getInfo().getSize();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            count = 0;
                        }
                    } else {
                        count = 0;
                    }
                    AntivirusScanController.this.sampleCount = count;
                    // Version saved in the "anti_virus" prefs, or 0 when none has been saved.
                    long lastVersion = RemotePrefs.getLong(AntivirusScanController.this.activity, "key_last_antivirus_version", "anti_virus", 0L);
                    AntivirusScanController.this.scanResult = new UpdateInfo();
                    // Status 0 (up to date) when the stored version is at least the engine's,
                    // otherwise 1. Stored 0 with engine sequence 5 gives 1. An unbound service
                    // with nothing stored gives 0 >= 0, so 0.
                    AntivirusScanController.this.scanResult.status = lastVersion >= AntivirusScanController.this.currentVersion ? 0 : 1;
                    // New samples are the engine count minus the stored count, e.g. 1200 - 1000 =
                    // 200; with no stored count the full engine count is reported.
                    AntivirusScanController.this.scanResult.newSampleCount = AntivirusScanController.this.sampleCount - RemotePrefs.getLong(AntivirusScanController.this.activity, "key_last_antivirus_sample_count", "anti_virus", 0L);
                    // Both version values are rendered as calendar days in the yyyy.MM.dd pattern.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                    AntivirusScanController.this.scanResult.versionDate = formatter.format(new Date(AntivirusScanController.this.currentVersion));
                    AntivirusScanController.this.scanResult.lastVersionDate = formatter.format(new Date(lastVersion));
                    // Clears a cancel left over from an earlier progress dialog before the new
                    // result is shown.
                    AntivirusScanController.this.cancelled = false;
                    DialogUtil.showDialog(AntivirusScanController.this.buildDialog(AntivirusScanController.this.scanResult));
                    return;
                case 102:
                    // Shows the dialog for an UpdateInfo supplied by the sender in msg.obj; a null
                    // object makes buildDialog return null.
                    DialogUtil.showDialog(AntivirusScanController.this.buildDialog((UpdateInfo) msg.obj));
                    return;
                case 104:
                    // Opens the fast scan screen with source "Update"; the up-to-date dialog's
                    // positive button posts this code.
                    AntivirusScanController.this.activity.startActivity(AntiVirusFastScanActivity.createIntent(AntivirusScanController.this.activity, "Update", ""));
                    return;
                case 105:
                    // Generic dismiss: every dialog listener posts this code with its own dialog
                    // in msg.obj.
                    DialogUtil.dismissDialog((Dialog) msg.obj);
                    return;
                case 106:
                    // The progress dialog is built once and reused; later 106 messages only show
                    // it again.
                    if (AntivirusScanController.this.progressDialog == null) {
                        AntivirusScanController.this.progressDialog = new ScanProgressDialog(AntivirusScanController.this.activity, AntivirusScanController.this.activity.getString(R.string.av_update_progress_title));
                        AntivirusScanController.this.progressDialog.setMax(100);
                        AntivirusScanController.this.progressDialog.listener = new ScanProgressDialog.ProgressListener() {
                            @Override
                            public void onCancelled() {
                                // Cancelling sets the flag, so later failures and progress ticks
                                // no longer reopen dialogs.
                                AntivirusScanController.this.cancelled = true;
                            }

                            @Override
                            public void onFailed() {
                                // A failure after the user cancelled is ignored; otherwise the
                                // progress dialog is swapped for the failure dialog.
                                if (!AntivirusScanController.this.cancelled) {
                                    if (AntivirusScanController.this.exitDialog == null) {
                                        // The failure message is formatted with the state code,
                                        // has no subtitle, and offers cancel or an immediate scan.
                                        AntivirusScanController.this.exitDialog = new MessageDialog(AntivirusScanController.this.activity, AntivirusScanController.this.activity.getString(R.string.av_dialog_title), String.format(Locale.US, AntivirusScanController.this.activity.getString(R.string.av_update_failed_message), ClipboardUtil.getStateCode()), null, AntivirusScanController.this.activity.getString(R.string.av_cancel), AntivirusScanController.this.activity.getString(R.string.av_scan_now));
                                        AntivirusScanController.this.exitDialog.listener = new MessageDialog.DismissListener() {
                                            @Override
                                            public void onDismissed() {
                                            }

                                            @Override
                                            public void onNegativeClick() {
                                                DialogUtil.dismissDialog(AntivirusScanController.this.exitDialog);
                                            }

                                            @Override
                                            public void onPositiveClick() {
                                                DialogUtil.dismissDialog(AntivirusScanController.this.exitDialog);
                                                AntivirusScanController.this.activity.startActivity(AntiVirusFastScanActivity.createIntent(AntivirusScanController.this.activity, "Update", ""));
                                            }
                                        };
                                    }
                                    DialogUtil.dismissDialog(AntivirusScanController.this.progressDialog);
                                    DialogUtil.showDialog(AntivirusScanController.this.exitDialog);
                                }
                            }

                            @Override
                            public void onClosed() {
                                // Closing counts as cancelling, so onProgress stops showing the
                                // dialog again.
                                AntivirusScanController.this.cancelled = true;
                                DialogUtil.dismissDialog(AntivirusScanController.this.progressDialog);
                            }

                            @Override
                            public void onProgress(long current) {
                                // Each progress tick reshows the dialog unless cancelled, then
                                // updates its text.
                                if (!AntivirusScanController.this.cancelled) {
                                    DialogUtil.showDialog(AntivirusScanController.this.progressDialog);
                                }
                                if (AntivirusScanController.this.progressDialog != null) {
                                    AntivirusScanController.this.progressDialog.setProgressText((int) current);
                                }
                            }
                        };
                        TextView tv = AntivirusScanController.this.progressDialog.actionView;
                        if (tv != null) {
                            // The dialog itself handles clicks on its action view.
                            tv.setOnClickListener(AntivirusScanController.this.progressDialog);
                        }
                    }
                    DialogUtil.showDialog(AntivirusScanController.this.progressDialog);
                    return;
                case 107:
                    // msg.obj must be an Integer here; the value is dropped when no progress
                    // dialog has been built yet.
                    int process = ((Integer) msg.obj).intValue();
                    if (AntivirusScanController.this.progressDialog != null) {
                        AntivirusScanController.this.progressDialog.setProgress(process, true);
                        return;
                    }
                    return;
                case 109:
                    // Single-button notice that the database is current, built once and reused.
                    String title = AntivirusScanController.this.activity.getString(R.string.av_dialog_title);
                    String message = AntivirusScanController.this.activity.getString(R.string.av_database_latest);
                    if (AntivirusScanController.this.rtpDialog == null) {
                        AntivirusScanController.this.rtpDialog = new MessageDialog(AntivirusScanController.this.activity, title, message, null, null, AntivirusScanController.this.activity.getString(R.string.av_ok));
                        TextView tv2 = AntivirusScanController.this.rtpDialog.subtitleView;
                        if (tv2 != null) {
                            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the subtitle is set to
                            // 14sp.
                            tv2.setTextSize(2, 14);
                        }
                        AntivirusScanController.this.rtpDialog.listener = new RtpPromptListener(AntivirusScanController.this);
                    }
                    DialogUtil.showDialog(AntivirusScanController.this.rtpDialog);
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Failure dialog, built on the first onFailed from the handler's progress listener.
     */
    public MessageDialog exitDialog;
    /**
     * Cached dialog for message 109.
     */
    public MessageDialog rtpDialog;
    public int sampleCount;
    /**
     * Set when the progress dialog is cancelled or closed; cleared at the start of message 101.
     */
    public boolean cancelled;
    /**
     * Last result computed by message 101.
     */
    public UpdateInfo scanResult;
    /**
     * Shared by message 106 and the update-available dialog; whichever builds it first attaches
     * its own listener.
     */
    public ScanProgressDialog progressDialog;
    /**
     * Dialog shown for status 1.
     */
    public MessageDialog infectedDialog;

    public AntivirusScanController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static setter for the cancelled flag that returns the value it stored.
     */
    public static boolean setCancelled(AntivirusScanController controller, boolean cancelled) {
        controller.cancelled = cancelled;
        return cancelled;
    }

    // status -1: ask to check, 0: database up to date, 1: newer database available
    public final MessageDialog buildDialog(UpdateInfo result) {
        // A null result or an unknown status yields null.
        if (result == null) {
            return null;
        }
        switch (result.status) {
            case -1:
                // Each dialog is created on first use and returned unchanged afterwards.
                if (this.infoDialog == null) {
                    this.infoDialog = new MessageDialog(this.activity, this.activity.getString(R.string.av_check_update_title), null, null, this.activity.getString(R.string.av_cancel), this.activity.getString(R.string.av_check));
                    this.infoDialog.listener = new MessageDialog.DismissListener() {
                        @Override
                        public void onNegativeClick() {
                            AntivirusScanController.this.handler.obtainMessage(105, AntivirusScanController.this.infoDialog).sendToTarget();
                        }

                        @Override
                        public void onPositiveClick() {
                            // Check runs a fresh version comparison via 101, then dismisses this
                            // dialog via 105.
                            AntivirusScanController.this.handler.sendEmptyMessage(101);
                            AntivirusScanController.this.handler.obtainMessage(105, AntivirusScanController.this.infoDialog).sendToTarget();
                        }

                        @Override
                        public void onDismissed() {
                        }
                    };
                }
                return this.infoDialog;
            case 0:
                if (this.updateDialog == null) {
                    this.updateDialog = new MessageDialog(this.activity, this.activity.getString(R.string.av_database_latest), "", null, this.activity.getString(R.string.av_cancel), this.activity.getString(R.string.av_scan_now));
                    this.updateDialog.listener = new MessageDialog.DismissListener() {
                        @Override
                        public void onDismissed() {
                        }

                        @Override
                        public void onNegativeClick() {
                            AntivirusScanController.this.handler.obtainMessage(105, AntivirusScanController.this.updateDialog).sendToTarget();
                        }

                        @Override
                        public void onPositiveClick() {
                            // Scan now opens the fast scan screen via 104, then dismisses this
                            // dialog.
                            AntivirusScanController.this.handler.sendEmptyMessage(104);
                            AntivirusScanController.this.handler.obtainMessage(105, AntivirusScanController.this.updateDialog).sendToTarget();
                        }
                    };
                }
                return this.updateDialog;
            case 1:
                if (this.infectedDialog == null) {
                    // The version date and new sample count are formatted only when this dialog is
                    // first built, so later results reuse that first text.
                    this.infectedDialog = new MessageDialog(this.activity, this.activity.getString(R.string.av_update_available_title), String.format(Locale.US, this.activity.getString(R.string.av_update_version_message), result.versionDate), String.format(Locale.US, this.activity.getString(R.string.av_update_samples_message), String.valueOf(result.newSampleCount)), this.activity.getString(R.string.av_cancel), this.activity.getString(R.string.av_update));
                    this.infectedDialog.listener = new MessageDialog.DismissListener() {
                        @Override
                        public void onDismissed() {
                        }

                        @Override
                        public void onNegativeClick() {
                            EventLogger.logEvent(AntivirusScanController.this.pageTag, "Cancel", null);
                            AntivirusScanController.this.handler.obtainMessage(105, AntivirusScanController.this.infectedDialog).sendToTarget();
                        }

                        @Override
                        public void onPositiveClick() {
                            // Logs the choice, dismisses this dialog, then starts the progress
                            // animation.
                            EventLogger.logEvent(AntivirusScanController.this.pageTag, "Update", null);
                            AntivirusScanController.this.handler.obtainMessage(105, AntivirusScanController.this.infectedDialog).sendToTarget();
                            if (AntivirusScanController.this.progressDialog == null) {
                                AntivirusScanController.this.progressDialog = new ScanProgressDialog(AntivirusScanController.this.activity, AntivirusScanController.this.activity.getString(R.string.av_update_progress_title));
                                AntivirusScanController.this.progressDialog.setMax(100);
                                // Unlike message 106, this path attaches ProgressDialogListener.
                                AntivirusScanController.this.progressDialog.listener = new ProgressDialogListener(AntivirusScanController.this);
                                TextView tv = AntivirusScanController.this.progressDialog.actionView;
                                if (tv != null) {
                                    tv.setOnClickListener(AntivirusScanController.this.progressDialog);
                                }
                            }
                            // Animate the progress for 3 or 4 seconds, then record the new version
                            Random random = new Random();
                            random.setSeed(System.currentTimeMillis());
                            int seconds = 3 + random.nextInt(2);
                            ValueAnimator animator = new ValueAnimator();
                            animator.setDuration(seconds * 1000);
                            // Animated values run from 0 to 100, matching the dialog's
                            // setMax(100).
                            animator.setIntValues(0, 100);
                            animator.addUpdateListener(new ScanProgressUpdater(AntivirusScanController.this, animator));
                            animator.addListener(new ScanCompleteAnimatorListener(AntivirusScanController.this));
                            animator.start();
                            DialogUtil.showDialog(AntivirusScanController.this.progressDialog);
                        }
                    };
                }
                return this.infectedDialog;
            default:
                return null;
        }
    }
}
