/*
 * Shows a non-cancelable agreement dialog whose tv_content text is built from four styled
 * segments, two of them clickable links that open pages through ExternalLinkUtils. onCreate first
 * reports an event through ConfigBuilder, then builds the text and wires two buttons. The cancel
 * button only dismisses, while the confirm button dismisses and then runs the onAgree callback
 * given to the constructor. The second link chooses its target when clicked, from ResourceDao's
 * isPremium flag: the privacy page when it is true, the agreement page otherwise.
 */
package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import defPackage.ExternalLinkUtils;

import app.event.report.ConfigBuilder;
import app.feature.api.ScreenConfig;
import app.feature.api.ResourceDao;
import ad.loader.impl.StringDecoder;
import app.cache.registry.DeviceInfo;
import app.module.base.feature.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.SpanUtils;
import common.kit.core.click.ClickDebouncer;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.paidguide.R;

public final class AgreementDialog extends BaseDialog {
    public final Context context;
    /**
     * Runs only from the confirm button, after dismiss. The cancel button never calls it.
     */
    public final Function0<Unit> onAgree;

    /**
     * The premium flag is read on each click rather than when the dialog is built, so a change to
     * it while the dialog is open changes which page this link opens.
     */
    public static final void onLinkClick(AgreementDialog dialog, View view) {
        if (ResourceDao.Companion.get().isPremium()) {
            dialog.openPrivacyPage();
        } else {
            dialog.openAgreementPage();
        }
    }

    public static final Function0 getOnAgree(AgreementDialog dialog) {
        return dialog.onAgree;
    }

    public static final void onPrivacyClick(AgreementDialog dialog, View view) {
        dialog.openAgreementPage();
    }

    /**
     * The layout is inflated against a new FrameLayout so that its root layout params are
     * resolved. The remaining arguments go to BaseDialog as they stand.
     */
    public AgreementDialog(Context context, Function0<Unit> onAgree) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_agreement, new FrameLayout(context)), -1, -1, 0, 0.0f, 48, null);
        this.context = context;
        this.onAgree = onAgree;
    }

    /**
     * The link target comes from the service holder's getSummary, using this dialog's context,
     * while the launch itself uses the application context from AppContextHolder.
     */
    public final void openPrivacyPage() {
        String deepLink = ScreenConfig.SERVICE_HOLDER.get().getSummary(this.context);
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, AppContextHolder.getContext(), deepLink, false, 4, null);
    }

    /**
     * The link target is whatever string DeviceInfo.INSTANCE.getMacAddress returns. It is opened
     * the same way as the privacy page.
     */
    public final void openAgreementPage() {
        String deepLink = DeviceInfo.INSTANCE.getMacAddress();
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, AppContextHolder.getContext(), deepLink, false, 4, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.build().report();
        // Together with setCancelable(false), neither an outside touch nor the back key closes the
        // dialog, so the user can leave only through the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Each SpanUtils setter applies to the segment appended just before it. That is why every
        // append is followed by its own color or click span and its own font size. create() at the
        // end writes the combined text into tv_content.
        SpanUtils createBuilder = SpanUtils.with((TextView) findViewById(R.id.tv_content));
        createBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        createBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        createBuilder.setFontSize(16, true);
        createBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first clickable segment always opens the agreement page, whatever the premium flag
        // says.
        createBuilder.setClickSpan(ContextCompat.getColor(getContext(), R.color.text_link), false, view -> onPrivacyClick(this, view));
        createBuilder.setFontSize(16, true);
        createBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        createBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        createBuilder.setFontSize(16, true);
        createBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        createBuilder.setClickSpan(ContextCompat.getColor(getContext(), R.color.text_link), false, view -> onLinkClick(this, view));
        createBuilder.setFontSize(16, true);
        createBuilder.create();
        ClickDebouncer.setDebouncedClick$default(findViewById(R.id.tv_cancel), 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                AgreementDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        ClickDebouncer.setDebouncedClick$default(findViewById(R.id.tv_confirm), 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                AgreementDialog.this.dismiss();
                // The dialog is already dismissed by the time onAgree runs.
                getOnAgree(AgreementDialog.this).invoke();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}
