/*
 * Shows a themed dialog about one scanned app; one button closes it and the other removes the item
 * through the result screen. Callers set info, data and callback before the buttons are used. The
 * removing click closes the activity's detail popup and detail dialog and, when data is set, runs
 * a ScanItemRemoveTask on TaskRunner.
 */
package app.detail.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.scan.listeners.ResultActivityCallback;
import app.scan.listeners.ScanItemRemoveTask;
import virus.model.AppInfo;
import av.result.card.CardItem;
import com.ralrobex.av.R;
import app.core2.DialogUtil;
import tasks.TaskRunner;

public class ResultDialog extends Dialog implements View.OnClickListener {
    public AppInfo info;

    public TextView titleText;
    public TextView detailText;
    public TextView okButton;

    public CardItem data;
    public ResultListener2 callback;
    public ImageView iconView;

    public String label;

    public interface ResultListener2 {
    }

    public ResultDialog(Context context) {
        super(context, R.style.oioymmD);
        setContentView(R.layout.li);
        bindViews();
    }

    /**
     * Any Throwable from the platform dismissal is swallowed, so dismiss never throws to its
     * caller.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable th) {
        }
    }

    public final void bindViews() {
        this.iconView = (ImageView) findViewById(R.id.sEoiy);
        TextView textView = (TextView) findViewById(R.id.lsin);
        TextView textView2 = (TextView) findViewById(R.id.gwa);
        this.titleText = (TextView) findViewById(R.id.lnDaays);
        this.detailText = (TextView) findViewById(R.id.aony);
        this.okButton = (TextView) findViewById(R.id.dalbebex);
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
        this.label = this.getContext().getString(R.string.zoa);
    }

    /**
     * Prefers appName, then the last segment of path: "/data/app/x.apk" gives "x.apk". A path with
     * no slash is returned whole, because lastIndexOf gives -1 and the substring starts at 0.
     * Returns null when info is null or both fields are empty.
     */
    public final CharSequence getDisplayName() {
        AppInfo appInfo = this.info;
        if (appInfo != null) {
            if (!TextUtils.isEmpty(appInfo.appName)) {
                return this.info.appName;
            }
            if (!TextUtils.isEmpty(this.info.path)) {
                try {
                    String path = this.info.path;
                    return this.info.path.substring(path.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lsin) {
            DialogUtil.dismissDialog(this);
        } else if (id == R.id.gwa && this.callback != null) {
            CardItem data = this.data;
            // The callback must be a ResultActivityCallback; any other ResultListener2 would fail
            // this cast.
            ResultActivityCallback ResView = (ResultActivityCallback) this.callback;
            if (ResView.activity.detailPopup != null && ResView.activity.detailPopup.isShowing()) {
                ResView.activity.detailPopup.dismiss();
            }
            DialogUtil.dismissDialog(ResView.activity.detailDialog);
            // Without a CardItem, only the popup and dialog are closed and no removal task is
            // started.
            if (data != null) {
                TaskRunner.execute(new ScanItemRemoveTask(ResView, data));
            }
        }
    }
}
