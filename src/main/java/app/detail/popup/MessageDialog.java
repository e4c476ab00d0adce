/*
 * Builds a themed dialog with a title, subtitle, detail text and two buttons, and hides each text
 * view when it is given empty or null text. The constructor binds the views first and fills them
 * afterwards, because every setter returns early while its view is still null. Button clicks,
 * dismissals and cancels are only forwarded to the optional listener, which callers assign after
 * construction; nothing here closes the dialog on a click.
 */
package app.detail.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.R;

public class MessageDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView detailView;

    /**
     * Optional; while it is null, every click, dismiss and cancel is ignored.
     */
    public DismissListener listener;
    public TextView subtitleView;
    public TextView titleView;

    /**
     * onDismissed runs for both dismiss and cancel, so it may be called twice for one close.
     */
    public interface DismissListener {
        void onPositiveClick();
        void onNegativeClick();
        void onDismissed();
    }

    public MessageDialog(Context context, String title, String subtitle, String detail, String cancelText, String confirmText) {
        super(context, R.style.av_dialog);
        setContentView(R.layout.av_message_dialog);
        bindViews();
        setTitleText(title);
        setSubtitle(subtitle);
        setDetail(detail);
        setConfirmText(confirmText);
        setCancelText(cancelText);
    }

    /**
     * Empty or null text hides the confirm button with GONE, so it takes no space; any other text
     * shows it again, so a later call can restore a hidden button.
     */
    public void setConfirmText(CharSequence confirmText) {
        if (this.confirmButton == null) {
            return;
        }
        if (TextUtils.isEmpty(confirmText)) {
            this.confirmButton.setVisibility(View.GONE);
            return;
        }
        this.confirmButton.setVisibility(View.VISIBLE);
        this.confirmButton.setText(confirmText);
    }

    /**
     * Same hide-or-show rule as setConfirmText, applied to the title.
     */
    public void setTitleText(CharSequence titleText) {
        if (this.titleView == null) {
            return;
        }
        if (TextUtils.isEmpty(titleText)) {
            this.titleView.setVisibility(View.GONE);
            return;
        }
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(titleText);
    }

    /**
     * Same hide-or-show rule, applied to the subtitle.
     */
    public void setSubtitle(CharSequence subtitle) {
        if (this.subtitleView == null) {
            return;
        }
        if (TextUtils.isEmpty(subtitle)) {
            this.subtitleView.setVisibility(View.GONE);
            return;
        }
        this.subtitleView.setVisibility(View.VISIBLE);
        this.subtitleView.setText(subtitle);
    }

    /**
     * Same hide-or-show rule, applied to the detail text.
     */
    public void setDetail(CharSequence detail) {
        if (this.detailView == null) {
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            this.detailView.setVisibility(View.GONE);
            return;
        }
        this.detailView.setVisibility(View.VISIBLE);
        this.detailView.setText(detail);
    }

    /**
     * Looks up all five views and registers this dialog as the click, dismiss and cancel listener;
     * it must run before any setter fills the views.
     */
    public final void bindViews() {
        this.titleView = findViewById(R.id.lEwn);
        this.subtitleView = findViewById(R.id.iysnai);
        this.detailView = findViewById(R.id.sddizu);
        this.cancelButton = findViewById(R.id.Ensao);
        this.confirmButton = findViewById(R.id.mo);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // Dismiss and cancel are both routed to onDismissed.
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Callers pass the cancel text fourth (shown on Ensao) and the action's text fifth (on mo).
        if (id == R.id.Ensao) {
            if (this.listener != null) {
                this.listener.onNegativeClick();
            }
        } else if (id == R.id.mo && this.listener != null) {
            this.listener.onPositiveClick();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    /**
     * Same hide-or-show rule as the other setters, applied to the cancel button shown on Ensao.
     */
    public void setCancelText(CharSequence cancelText) {
        if (this.cancelButton == null) {
            return;
        }
        if (TextUtils.isEmpty(cancelText)) {
            this.cancelButton.setVisibility(View.GONE);
            return;
        }
        this.cancelButton.setVisibility(View.VISIBLE);
        this.cancelButton.setText(cancelText);
        if (!(this.cancelButton == null || TextUtils.isEmpty(cancelText))) {
            this.cancelButton.setText(cancelText);
        }
    }
}
