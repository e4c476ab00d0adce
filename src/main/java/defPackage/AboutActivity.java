/*
 * Shows an about screen for the app. After the binding is inflated, onBindingCreated makes the
 * status bar translucent and light, titles the top bar with the app name, adds a back button that
 * finishes the activity, and fills the logo, name, version, footer and phone views. The footer is
 * one span sequence. Its two clickable pieces call openUserAgreement and openPrivacyPolicy, which
 * pass a link text from ItemDescriptor's service to ExternalLinkUtils.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.cleaner.core.base.BaseBindingActivity;
import app.common.core.config.ContactConfig;
import app.feature.api.ItemDescriptor;
import app.common.core.ui.databinding.AboutBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import me.jessyan.autosize.utils.AutoSizeUtils;

import trade.cleanup.matrices.main.R;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

public final class AboutActivity extends BaseBindingActivity<AboutBinding> {

    /**
     * Shared launcher, so callers can run launcher.start(context) without an instance. Start sends
     * an explicit intent for AboutActivity.
     */
    public static final AboutLauncher launcher = new AboutLauncher(null);

    public static final class AboutLauncher {
        public AboutLauncher() {
        }

        public AboutLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, AboutActivity.class));
        }
    }

    @Override
    public AboutBinding inflateBinding(LayoutInflater layoutInflater) {
        return AboutBinding.inflate(layoutInflater);
    }


    @Override
    public void onBindingCreated(AboutBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar topBar = binding.topBar;
        QMUIQQFaceView titleView = topBar.setTitle(AppUtils.getAppName());
        titleView.setTextColor(ContextCompat.getColor(this, R.color.title_text));
        // 19 sp is converted to pixels for the current display, so the title follows the user's
        // font scale.
        titleView.setTextSize(AutoSizeUtils.sp2px(this, 19.0f));
        // 16 is the value of Gravity.CENTER_VERTICAL.
        topBar.setTitleGravity(16);
        QMUIAlphaImageButton backButton = topBar.addLeftBackImageButton();
        backButton.setImageResource(R.drawable.ic_back);
        // The debounced listener ignores taps that come too soon after the previous one, so back
        // does not finish repeatedly.
        backButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                AboutActivity.this.finish();
            }
        });
        binding.logo.setImageDrawable(AppUtils.getAppIcon());
        binding.nameText.setText(AppUtils.getAppName());
        // The view named emailText receives the app version string from CleanupMatrixWPService,
        // not an address.
        binding.emailText.setText(CleanupMatrixWPService.Companion.getOrThrow().getAppVersion(getApplicationContext()));
        SpanUtils spans = SpanUtils.with(binding.footerText);
        spans.append(getString(R.string.user_agreement));
        // Styling calls after an append apply to that appended piece. This click span, in
        // link_text colour and without underline, covers only the user agreement text. create() at
        // the end writes the whole sequence into footerText.
        spans.setClickSpan(ContextCompat.getColor(this, R.color.link_text), false, new View.OnClickListener() {
            public final void onClick(View view) {
                AboutActivity.openUserAgreement(AboutActivity.this, view);
            }
        });
        spans.setFontSize(13, true);
        // The joining word gets the link colour and 13 sp but no click span, so tapping it does
        // nothing.
        spans.append(" " + getString(R.string.conjunction_and) + " ");
        spans.setForegroundColor(ContextCompat.getColor(this, R.color.link_text));
        spans.setFontSize(13, true);
        spans.append(getString(R.string.privacy_policy));
        spans.setClickSpan(ContextCompat.getColor(this, R.color.link_text), false, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AboutActivity.openPrivacyPolicy(AboutActivity.this, view);
            }
        });
        spans.setFontSize(13, true);
        spans.create();
        // phone_format is filled with the contact text that ContactConfig currently holds for this
        // context.
        binding.phoneText.setText(getString(R.string.phone_format, ContactConfig.instance.get().getContactText(this)));
    }

    // Privacy opens ItemDescriptor.getName and the agreement getDescriptionText, as the mine tab does
    public static final void openPrivacyPolicy(AboutActivity aboutActivity, View v) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, aboutActivity, ItemDescriptor.SERVICE_HOLDER.get().getName(aboutActivity), false, 4, null);
    }

    public static final void openUserAgreement(AboutActivity aboutActivity, View v) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, aboutActivity, ItemDescriptor.SERVICE_HOLDER.get().getDescriptionText(aboutActivity), false, 4, null);
    }

}
