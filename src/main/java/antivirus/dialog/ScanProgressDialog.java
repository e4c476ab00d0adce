package antivirus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrobex.av.R;

/**
 * Progress dialog of a virus-database update: a title, a bar, the percent text and a close
 * action. Closing reports onClosed and cancelling (back key) onCancelled to the listener.
 */
public class ScanProgressDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {

    public interface ProgressListener {
        void onCancelled();

        void onFailed();

        void onClosed();

        void onProgress(long current);
    }

    public ProgressListener listener;
    public TextView titleView;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView actionView;

    public ScanProgressDialog(Context context, String title) {
        super(context, R.style.av_dialog);
        setContentView(R.layout.av_update_progress_dialog);
        this.titleView = findViewById(R.id.av_progress_title);
        this.progressBar = findViewById(R.id.av_progress_bar);
        this.progressText = findViewById(R.id.av_progress_text);
        this.actionView = findViewById(R.id.av_progress_action);
        this.titleView.setText(title);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
    }

    public void setMax(int max) {
        this.progressBar.setMax(max);
    }

    public void setProgress(int progress, boolean animate) {
        this.progressBar.setProgress(progress, animate);
    }

    public void setProgressText(int percent) {
        this.progressText.setText(percent + "%");
    }

    @Override
    public void onClick(View v) {
        if (v == this.actionView && this.listener != null) {
            this.listener.onClosed();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.listener != null) {
            this.listener.onCancelled();
        }
    }
}
