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
import melmeBex.lsin.oioymmD.oia.li.miDnEuD;
import melmeBex.lsin.oioymmD.oia.li.ogzasyamn_2;
import melmeBex.lsin.oioymmD.oia.li.quadaNix_2;

public final class PrivacyDialogViewBinder extends miDnEuD.oioymmD {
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
    public View cysaTro(miDnEuD quickDialog, ogzasyamn_2 rootLayout, Context context) {
        return null;
    }

    @Override
    public View sn(miDnEuD quickDialog, ogzasyamn_2 rootLayout, Context context) {
        return null;
    }

    // Fills the title, the spanned content with its two links and both action views.
    @Override
    public void quadaNix(final miDnEuD quickDialog, quadaNix_2 parent, final Context context) {
        final TextView titleView = (TextView) quickDialog.findViewById(R.id.aiz);
        if (titleView != null) {
            titleView.setText(R.string.ali);
        }
        final TextView contentView = (TextView) quickDialog.findViewById(R.id.adq);
        Edwo_2 span = Edwo_2.uo(contentView);
        final PrivacyDialogImpl privacyDialog = this.privacyDialog;
        final Function0<Unit> agreeAction = this.agreeAction;
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.miDnEuD();
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.miDnEuD();
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.miDnEuD();
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.zon(ContextCompat.getColor(context, R.color.vb), false, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyDialogViewBinder.openPrivacyPolicy(privacyDialog, context, view);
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
                PrivacyDialogViewBinder.openUserAgreement(privacyDialog, context, view);
            }
        });
        span.sn(13, true);
        span.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
        span.is(ContextCompat.getColor(context, R.color.ca));
        span.sn(13, true);
        span.ogzasyamn();
        QMUIRoundButton agreeButton = (QMUIRoundButton) quickDialog.findViewById(R.id.es);
        if (agreeButton != null) {
            agreeButton.setText(R.string.a5);
        }
        if (agreeButton != null) {
            agreeButton.setOnClickListener(new DismissAndRunAltListener(quickDialog, agreeAction));
        }
        TextView textView = (TextView) quickDialog.findViewById(R.id.adt);
        if (textView != null) {
            textView.setText(R.string.ac3);
        }
        if (textView != null) {
            textView.setOnClickListener(new PrivacyDialogTextBinder(titleView, contentView, context, this.activity, agreeButton, textView, this.privacyDialog, quickDialog, this.disagreeAction));
        }
    }

    public static final void openUserAgreement(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getDescriptionText(context));
    }

    public static final void openPrivacyPolicy(PrivacyDialogImpl dialog, Context context, View view) {
        dialog.openLink(context, StringResourceProvider.INSTANCE.getName(context));
    }
}
