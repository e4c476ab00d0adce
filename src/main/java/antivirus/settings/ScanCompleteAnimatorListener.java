/*
 * When the update progress animation ends without a cancel, stores the engine's sample count and
 * version in RemotePrefs as the new baseline. It then dismisses the progress dialog and shows the
 * up-to-date dialog.
 */
package antivirus.settings;

import android.animation.Animator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core2.DialogUtil;
import sdk.ipc.prefs.RemotePrefs;

public class ScanCompleteAnimatorListener implements Animator.AnimatorListener {
    public final AntivirusScanController page;

    public ScanCompleteAnimatorListener(AntivirusScanController page) {
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator.cancel also fires onAnimationEnd, so this flag check keeps a cancelled run
        // from saving.
        if (!this.page.cancelled) {
            RemotePrefs.putLong(this.page.activity, "key_last_antivirus_sample_count", "anti_virus", this.page.sampleCount);
            RemotePrefs.putLong(this.page.activity, "key_last_antivirus_version", "anti_virus", this.page.currentVersion);
            DialogUtil.dismissDialog(this.page.progressDialog);
            // Status 0 makes buildDialog return the up-to-date dialog, and the next check at
            // handler code 101 compares against the values saved above.
            this.page.scanResult.status = 0;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            this.page.scanResult.lastVersionDate = formatter.format(new Date(this.page.currentVersion));
            DialogUtil.showDialog(this.page.buildDialog(this.page.scanResult));
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
