/*
 * Builds the privacy dialog's custom body from a layout and wires up its controls. The title and
 * operator-layout hooks return null, so the QMUI builder adds no title or button row of its own
 * and every visible control comes from the layout. onAfterCreate finds the views by id, writes the
 * title, and builds the content as three plain lines followed by a sentence holding two links. The
 * agree button hands the dialog and the agree action to DismissAndRunAltListener. The cancel view
 * hands every view to PrivacyDialogTextBinder so that it can rewrite them in place.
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

import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public final class PrivacyDialogViewBinder extends QMUIDialog.CustomDialogBuilder {
    public final ComponentActivity activity;
    public final PrivacyDialogImpl privacyDialog;
    public final Function0<Unit> agreeAction;
    public final Function0<Unit> disagreeAction;

    public PrivacyDialogViewBinder(ComponentActivity activity, PrivacyDialogImpl privacyDialog, Function0<Unit> agreeAction, Function0<Unit> disagreeAction) {
        super(activity);
        this.activity = activity;
        this.privacyDialog = privacyDialog;
        this.agreeAction = agreeAction;
        this.disagreeAction = disagreeAction;
    }

    @Override
    public View onCreateTitle(QMUIDialog quickDialog, QMUIDialogView rootLayout, Context context) {
        return null;
    }

    @Override
    public View onCreateOperatorLayout(QMUIDialog quickDialog, QMUIDialogView rootLayout, Context context) {
        return null;
    }

    // Fills the title, the spanned content with its two links and both action views.
    @Override
    public void onAfterCreate(final QMUIDialog quickDialog, QMUIDialogRootLayout parent, final Context context) {
        // A lookup returns null when the layout lacks that id. The title, agree button and cancel
        // view are checked, and the captured title may reach PrivacyDialogTextBinder as null.
        final TextView titleView = (TextView) quickDialog.findViewById(R.id.aiz);
        if (titleView != null) {
            titleView.setText(R.string.ali);
        }
        final TextView contentView = (TextView) quickDialog.findViewById(R.id.adq);
        // Styling calls after each append apply only to that segment, and appendLine ends each of
        // the first three lines.
        SpanUtils span = SpanUtils.with(contentView);
        // Locals let the anonymous click listeners capture these values.
        final PrivacyDialogImpl privacyDialog = this.privacyDialog;
        final Function0<Unit> agreeAction = this.agreeAction;
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        span.appendLine();
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        span.appendLine();
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        span.appendLine();
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The link segment just appended opens the getName link through PrivacyDialogImpl.openLink
        // when tapped; false is passed as SpanUtils' underline flag.
        span.setClickSpan(ContextCompat.getColor(context, R.color.vb), false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyDialogViewBinder.openPrivacyPolicy(privacyDialog, context, view);
            }
        });
        span.setFontSize(13, true);
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Second link: tapping it opens the getDescriptionText link.
        span.setClickSpan(ContextCompat.getColor(context, R.color.vb), false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyDialogViewBinder.openUserAgreement(privacyDialog, context, view);
            }
        });
        span.setFontSize(13, true);
        span.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.setForegroundColor(ContextCompat.getColor(context, R.color.ca));
        span.setFontSize(13, true);
        // create sets the assembled text on contentView.
        span.create();
        QMUIRoundButton agreeButton = (QMUIRoundButton) quickDialog.findViewById(R.id.es);
        if (agreeButton != null) {
            agreeButton.setText(R.string.a5);
        }
        if (agreeButton != null) {
            // Only the agree button runs agreeAction. agreeAction is never passed to
            // PrivacyDialogTextBinder, which leaves this listener intact.
            agreeButton.setOnClickListener(new DismissAndRunAltListener(quickDialog, agreeAction));
        }
        TextView textView = (TextView) quickDialog.findViewById(R.id.adt);
        if (textView != null) {
            textView.setText(R.string.ac3);
        }
        if (textView != null) {
            // Passing quickDialog and disagreeAction lets the second screen dismiss this same
            // dialog and run the disagree action on the next cancel click.
            textView.setOnClickListener(new PrivacyDialogTextBinder(titleView, contentView, context, this.activity, agreeButton, textView, this.privacyDialog, quickDialog, this.disagreeAction));
        }
    }

    /**
     * Matches the helper of the same name in PrivacyDialogTextBinder, so both screens open the
     * same user-agreement link.
     */
    public static final void openUserAgreement(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getDescriptionText(context));
    }

    public static final void openPrivacyPolicy(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getName(context));
    }
}
