/*
 * Reacts to the end of an animation on a ScanResultView. It reveals the result layout, writes the
 * stored virusCount into the count text and clears hasVirus.
 */
package antivirus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralrobex.av.AntivirusFullScanActivity;

/** Shows the virus count once the icon animation ends. */
public class FullScanAnimationListener extends AnimatorListenerAdapter {
    public final ScanResultView owner;

    public FullScanAnimationListener(ScanResultView scanView) {
        this.owner = scanView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ScanResultView.ResultCallback callback = this.owner.callback;
        if (callback != null) {
            AntivirusFullScanActivity.ScanViewCallback scanViewCallback = (AntivirusFullScanActivity.ScanViewCallback) callback;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ScanResultView scanView = this.owner;
        int count = scanView.virusCount;
        // 0 is View.VISIBLE, so the result layout appears only once the animation has finished.
        scanView.resultView.setVisibility(0);
        scanView.countView.setText(String.valueOf(count));
        // Clearing hasVirus lets a later setProgress(1000) show 100% instead of 99%. It also lets
        // the bar's -1 state finish the scan once readyToClose is set.
        ScanResultView.setHasVirusFlag(this.owner, false);
    }
}
