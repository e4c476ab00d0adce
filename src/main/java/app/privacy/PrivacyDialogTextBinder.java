/*
 * Turns the first privacy screen into a second, confirming screen when its cancel view is clicked.
 * It rewrites the title and rebuilds the content text with the privacy-policy and user-agreement
 * links plus a line quoting the agree button's label. It also relabels both buttons and swaps the
 * cancel view's listener. The agree button keeps the listener set by PrivacyDialogViewBinder, so
 * agreeing still runs the agree action, while the next cancel click dismisses the dialog and runs
 * the disagree action.
 */
package app.privacy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import ad.loader.impl.StringDecoder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.selmelor.tysjjwercts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * The debouncing base class ignores clicks repeated within its window.
 */
public final class PrivacyDialogTextBinder extends ClickUtils.OnDebouncingClickListener {
    public final Context context;
    public final ComponentActivity activity;
    public final PrivacyDialogImpl privacyDialog;
    public final Function0<Unit> disagreeAction;
    public final QMUIDialog dialog;
    public final TextView titleView;
    public final TextView contentView;
    public final QMUIRoundButton agreeButton;
    public final TextView cancelView;

    public PrivacyDialogTextBinder(TextView titleView, TextView contentView, Context context, ComponentActivity activity, QMUIRoundButton agreeButton, TextView cancelView, PrivacyDialogImpl privacyDialog, QMUIDialog dialog, Function0<Unit> disagreeAction) {
        this.titleView = titleView;
        this.contentView = contentView;
        this.context = context;
        this.activity = activity;
        this.agreeButton = agreeButton;
        this.cancelView = cancelView;
        this.privacyDialog = privacyDialog;
        this.dialog = dialog;
        this.disagreeAction = disagreeAction;
    }

    // Replaces the dialog texts and makes the cancel view dismiss the dialog and run the disagree action.
    @Override
    public void onDebouncingClick(View rootView) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(R.string.alj);
        }
        // SpanUtils builds the text segment by segment. Each setForegroundColor, setFontSize or
        // setClickSpan applies to the segment appended just before it, so reordering these calls
        // would style the wrong text.
        SpanUtils span = SpanUtils.with(this.contentView);
        // Copied into locals so that the anonymous click listeners can capture them.
        final PrivacyDialogImpl privacyDialog = this.privacyDialog;
        final Context context = this.context;
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getAppName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // First link segment: tapping it opens the link returned by getName.
        span.setClickSpan(ContextCompat.getColor(context, R.color.vb), false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyDialogTextBinder.openPrivacyPolicy(privacyDialog, context, view);
            }
        });
        span.setFontSize(13, true);
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setClickSpan(ContextCompat.getColor(context, R.color.vb), false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyDialogTextBinder.openUserAgreement(privacyDialog, context, view);
            }
        });
        span.setFontSize(13, true);
        span.appendLine();
        span.appendLine();
        // Embeds the same string resource that is set on the agree button below, so the sentence
        // names the button's new label.
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.activity.getString(R.string.a6) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        // create writes the built text into contentView, replacing the text of the first screen.
        span.create();
        QMUIRoundButton agreeButton = this.agreeButton;
        if (agreeButton != null) {
            agreeButton.setText(R.string.a6);
        }
        TextView textView2 = this.cancelView;
        // This view is the one that was clicked, and PrivacyDialogViewBinder attaches this
        // listener only when the view exists, so no null check is made here.
        textView2.setText(R.string.ac4);
        // Replacing the listener means this binder runs at most once per cancel view; the next
        // click goes to DismissAndRunListener.
        this.cancelView.setOnClickListener(new DismissAndRunListener(this.dialog, this.disagreeAction));
    }

    public static final void openUserAgreement(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getDescriptionText(context));
    }

    public static final void openPrivacyPolicy(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getName(context));
    }
}
