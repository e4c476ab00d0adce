package app.privacy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import app.module.feature.common.StringDecoder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.selmelor.tysjjwercts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import melmeBex.li.oioymmD.oioymmD.Edwo_2;
import melmeBex.li.oioymmD.oioymmD.ogzasyamn_2;
import melmeBex.li.oioymmD.oioymmD.quadaNix_2;
import melmeBex.lsin.oioymmD.oia.li.miDnEuD;

public final class PrivacyDialogTextBinder extends ogzasyamn_2 {
    public final Context context;
    public final ComponentActivity activity;
    public final PrivacyDialogImpl privacyDialog;
    public final Function0<Unit> disagreeAction;
    public final miDnEuD dialog;
    public final TextView titleView;
    public final TextView contentView;
    public final QMUIRoundButton agreeButton;
    public final TextView cancelView;

    public PrivacyDialogTextBinder(TextView titleView, TextView contentView, Context context, ComponentActivity activity, QMUIRoundButton agreeButton, TextView cancelView, PrivacyDialogImpl privacyDialog, miDnEuD dialog, Function0<Unit> disagreeAction) {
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
    public void MivaRex(View rootView) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(R.string.alj);
        }
        Edwo_2 span = Edwo_2.uo(this.contentView);
        final PrivacyDialogImpl privacyDialog = this.privacyDialog;
        final Context context = this.context;
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}) + quadaNix_2.MivaRex() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.zon(ContextCompat.getColor(context, R.color.vb), false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyDialogTextBinder.openPrivacyPolicy(privacyDialog, context, view);
            }
        });
        span.sn(13, true);
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.zon(ContextCompat.getColor(context, R.color.vb), false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyDialogTextBinder.openUserAgreement(privacyDialog, context, view);
            }
        });
        span.sn(13, true);
        span.miDnEuD();
        span.miDnEuD();
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.activity.getString(R.string.a6) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.ogzasyamn();
        QMUIRoundButton agreeButton = this.agreeButton;
        if (agreeButton != null) {
            agreeButton.setText(R.string.a6);
        }
        TextView textView2 = this.cancelView;
        textView2.setText(R.string.ac4);
        this.cancelView.setOnClickListener(new DismissAndRunListener(this.dialog, this.disagreeAction));
    }

    public static final void openUserAgreement(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getDescriptionText(context));
    }

    public static final void openPrivacyPolicy(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getName(context));
    }
}
