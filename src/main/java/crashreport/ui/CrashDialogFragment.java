/*
 * Shows a non-cancelable crash dialog of one of three kinds and decides what the app does next:
 * send a report, finish, restart or quit. The static showDialog creates the fragment, sets
 * crashInfo and dialogType on its fields and in its arguments bundle, and shows it through the
 * activity's fragment manager. onCreate restores those two fields from the arguments, or else from
 * the saved state, and onCreateDialog picks a builder by dialogType. The report dialog's send
 * button leads on to the finish dialog and starts an upload task, while the don't-send, restart
 * and exit paths end in killing the process.
 */
package crashreport.ui;

import crashreport.data.CrashPreferences;
import report.archive.ParcelableCache;
import crashreport.data.ReportStore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import org.crashrecovery.service.CrashDetailsActivity;
import org.zalronor.crash.R;

public class CrashDialogFragment extends DialogFragment {

    /**
     * Dialog kinds read by onCreateDialog; any value other than DIALOG_FINISH and DIALOG_REPORT,
     * including DIALOG_FINISH_REASON and the field's default of 0, leads to the restart dialog.
     */
    public static final int DIALOG_REPORT = 1;
    public static final int DIALOG_FINISH = 2;
    public static final int DIALOG_FINISH_REASON = 3;

    // Runs the cleanup off the main thread, then kills the process after a short delay.
    public static void reportAndKill(final Context applicationContext, final ParcelableCache report) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The report cache is optional on CrashInfo, so it is cleared only when present;
                // stored reports are cleared and the counter is bumped either way.
                if (report != null) {
                    report.clear();
                }
                ReportStore.clearReports(applicationContext);
                CrashPreferences.incrementCounter(applicationContext);
                try {
                    // The two-second wait gives the caller on the main thread time to finish its
                    // activity before the process dies; an interrupt only cuts the wait short and
                    // the kill still follows.
                    Thread.sleep(2000);
                } catch (InterruptedException _ex) {
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }).start();
    }

    public static void showFinishDialog(Activity parent, CrashInfo crashInfo) {
        showDialog(parent, DIALOG_FINISH, crashInfo);
    }

    public static void showReportDialog(Activity parent, CrashInfo crashInfo) {
        showDialog(parent, DIALOG_REPORT, crashInfo);
    }

    public static void killApp(CrashDialogFragment dialog) {
        dialog.finishAndKill();
    }

    public static void showDialog(Activity parent, int dialogType, CrashInfo crashInfo) {
        // Showing a fragment on a missing or finishing activity would fail, so the call is dropped
        // and no dialog appears.
        if ((parent == null) || (parent.isFinishing())) {
            return;
        }

        CrashDialogFragment dialog = new CrashDialogFragment();
        // The report and the dialog's kind also go straight to the fragment: their keys in the
        // arguments are decoded strings, which the decoder stand-in makes one and the same key.
        dialog.crashInfo = crashInfo;
        dialog.dialogType = dialogType;
        Bundle bundle = new Bundle();
        // These argument keys must be the same ones onCreate reads back, or a recreated fragment
        // loses its crash info and dialog kind.
        bundle.putParcelable(StringDecoder.decode(new byte[] {}, new byte[] {}), crashInfo);
        bundle.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), dialogType);
        dialog.setArguments(bundle);
        // The tag ends in the dialog type, so each kind gets its own tag; for example,
        // DIALOG_FINISH gives a tag ending in "2".
        dialog.show(parent.getFragmentManager(), StringDecoder.decode(new byte[] {}, new byte[] {}) + dialogType);
    }

    @Override
    public void dismiss() {
        // Every button handler closes the dialog through this override, so dismissing after the
        // state has been saved does not throw.
        dismissAllowingStateLoss();
    }

    /**
     * Finishes the host activity and then kills the process at once; getActivity() must be
     * non-null, so this is only valid while the fragment is attached.
     */
    public final void finishAndKill() {

        getActivity().finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public final Dialog createReportDialog() {
        final Activity activity = getActivity();

        // A null return makes onCreateDialog exit the process instead of showing an empty dialog.
        if ((activity == null) || (crashInfo == null)) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.crash_dialog_title);
        builder.setMessage(getString(R.string.crash_report_message, crashInfo.message));

        // Send: dismisses this dialog, saves the flag as true, shows the finish dialog for the
        // same crash and starts the upload task with the captured activity.
        builder.setPositiveButton(R.string.crash_send_report, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                CrashDialogFragment.this.dismiss();
                CrashPreferences.saveFlag(getActivity(), true);
                CrashDialogFragment.showFinishDialog(activity, CrashDialogFragment.this.crashInfo);
                new ReportUploadTask(activity, crashInfo).execute(new Void[0]);
            }
        });

        builder.setNeutralButton(getString(R.string.crash_show_details), new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which) {
                // The details screen receives only the crash message as an extra, and this dialog
                // stays open behind it.
                Intent intent = new Intent(CrashDialogFragment.this.getActivity(), CrashDetailsActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), CrashDialogFragment.this.crashInfo.message);
                CrashDialogFragment.this.startActivity(intent);
            }
        });

        builder.setNegativeButton(R.string.crash_dont_send, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                CrashDialogFragment.this.dismiss();
                // Don't send: the cleanup and the kill run on a background thread, so the activity
                // is finished right away and the process dies about two seconds later.
                CrashDialogFragment.reportAndKill(activity, crashInfo.report);
                CrashDialogFragment.this.getActivity().finish();
            }
        });
        return builder.create();
    }

    public final Dialog createFinishDialog() {
        final Activity activity = getActivity();

        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.crash_dialog_title);
        builder.setMessage(R.string.crash_finish_message);

        // The only button finishes the activity without killing the process, unlike the other
        // exits.
        builder.setNegativeButton(R.string.crash_finish_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                CrashDialogFragment.this.dismiss();
                CrashDialogFragment.this.getActivity().finish();
            }
        });

        return builder.create();
    }

    public final Dialog createRestartDialog(boolean reason) {
        final Activity activity = getActivity();

        if ((activity == null) || (crashInfo == null)) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.crash_dialog_title);
        // Both message strings are formatted with crashInfo.message; reason only chooses which
        // one.
        builder.setMessage(getString(reason ? R.string.crash_restart_reason_message : R.string.crash_restart_message, crashInfo.message));

        builder.setPositiveButton(R.string.crash_restart, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                CrashDialogFragment.this.dismiss();

                // Relaunch the app's launcher activity in a new task
                try {
                    Context ctx = activity;
                    PackageManager pm = ctx.getPackageManager();
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity, and the catch swallows that failure or any other so the kill below
                    // still runs.
                    Intent intent = pm.getLaunchIntentForPackage(ctx.getPackageName());
                    // A new task is needed because the relaunch is started from a context whose
                    // process is about to be killed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);

                } catch (Exception _e) {
                }
                // The process is killed whether or not the relaunch succeeded.
                CrashDialogFragment.killApp(CrashDialogFragment.this);
            }
        });

        builder.setNegativeButton(R.string.crash_exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                CrashDialogFragment.this.dismiss();
                CrashDialogFragment.killApp(CrashDialogFragment.this);
            }
        });

        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of restoring is arguments first, then saved state only if there is still no
        // crash info, and finally giving up if none is found.
        Bundle args = getArguments();

        if (args != null) {

            Object info = args.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Keeps the crashInfo value that showDialog assigned when the argument is missing or
            // is not a CrashInfo.
            crashInfo = info instanceof CrashInfo ? (CrashInfo) info : crashInfo;
            // dialogType is read from the arguments only when crashInfo was just taken from them
            // (an identity check); otherwise the field keeps its current value.
            dialogType = crashInfo == info ? args.getInt(StringDecoder.decode(new byte[] {}, new byte[] {})) : dialogType;
        }

        // After the fragment is recreated its fields are defaults, so the nested bundle written in
        // onSaveInstanceState is the fallback.
        if ((crashInfo == null) && (savedInstanceState != null)) {

            Bundle savedArgs = savedInstanceState.getBundle(StringDecoder.decode(new byte[] {}, new byte[] {}));

            if (savedArgs != null) {
                crashInfo = savedArgs.getParcelable(StringDecoder.decode(new byte[] {}, new byte[] {}));
                dialogType = savedArgs.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        // Without crash info no dialog can be built, so the host activity is finished, or the VM
        // exits if the fragment has no activity.
        if (crashInfo == null) {
            Activity selfActivity = getActivity();

            if (selfActivity != null) {
                selfActivity.finish();
            } else {
                System.exit(0);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        switch (this.dialogType) {
        case DIALOG_FINISH:
            dialog = createFinishDialog();
            break;
        case DIALOG_REPORT:
            dialog = createReportDialog();
            break;
        default:
            // Every other type shows the restart dialog
            dialog = createRestartDialog(this.dialogType == DIALOG_FINISH_REASON);
            break;
        }
        // Back presses and outside touches cannot dismiss the dialog; only its buttons close it.
        setCancelable(false);

        if (dialog == null) {
            // A null dialog comes from a missing activity or missing crash info, and ends the VM
            // rather than leaving a blank screen.
            System.exit(0);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The nested bundle uses the same inner keys that onCreate reads from savedArgs.
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(new byte[] {}, new byte[] {}), this.crashInfo);
        bundle.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), this.dialogType);
        outState.putBundle(StringDecoder.decode(new byte[] {}, new byte[] {}), bundle);
    }

    /**
     * Both fields are set directly by showDialog and reassigned in onCreate; dialogType stays 0 if
     * nothing sets it.
     */
    public int dialogType;
    public CrashInfo crashInfo;
}
