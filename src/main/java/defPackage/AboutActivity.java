package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.cleaner.core.base.BaseBindingActivity;
import app.common.core.config.ContactConfig;
import app.common.core.config.LinkProvider;
import app.common.core.ui.databinding.AboutBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import melmeBex.li.oioymmD.oioymmD.Edwo_2;
import melmeBex.li.oioymmD.oioymmD.ogzasyamn_2;
import melmeBex.lsin.oioymmD.cysaTro.mnyznod_2;

import me.jessyan.autosize.utils.AutoSizeUtils;

import trade.cleanup.matrices.base.R$color;
import trade.cleanup.matrices.base.R$drawable;
import trade.cleanup.matrices.main.R$string;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

public final class AboutActivity extends BaseBindingActivity<AboutBinding> {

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
        mnyznod_2.ouEosg(this);
        mnyznod_2.gnDEE(this);
        QMUITopBar topBar = binding.topBar;
        melmeBex.lsin.oioymmD.mnyznod.quadaNix_2 titleView = topBar.melmeBex(melmeBex.li.oioymmD.oioymmD.quadaNix_2.MivaRex());
        titleView.setTextColor(ContextCompat.getColor(this, R$color.title_text));
        titleView.setTextSize(AutoSizeUtils.sp2px(this, 19.0f));
        topBar.setTitleGravity(16);
        melmeBex.lsin.oioymmD.MivaRex.quadaNix_2 backButton = topBar.zon();
        backButton.setImageResource(R$drawable.ic_back);
        backButton.setOnClickListener(new ogzasyamn_2() {

            @Override
            public void MivaRex(View v) {
                AboutActivity.this.finish();
            }
        });
        binding.logo.setImageDrawable(melmeBex.li.oioymmD.oioymmD.quadaNix_2.oioymmD());
        binding.nameText.setText(melmeBex.li.oioymmD.oioymmD.quadaNix_2.MivaRex());
        binding.emailText.setText(CleanupMatrixWPService.Companion.getOrThrow().getAppVersion(getApplicationContext()));
        Edwo_2 spans = Edwo_2.uo(binding.footerText);
        spans.oioymmD(getString(R$string.user_agreement));
        spans.zon(ContextCompat.getColor(this, R$color.link_text), false, new View.OnClickListener() {
            public final void onClick(View view) {
                AboutActivity.openUserAgreement(AboutActivity.this, view);
            }
        });
        spans.sn(13, true);
        spans.oioymmD(" " + getString(R$string.conjunction_and) + " ");
        spans.is(ContextCompat.getColor(this, R$color.link_text));
        spans.sn(13, true);
        spans.oioymmD(getString(R$string.privacy_policy));
        spans.zon(ContextCompat.getColor(this, R$color.link_text), false, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AboutActivity.openPrivacyPolicy(AboutActivity.this, view);
            }
        });
        spans.sn(13, true);
        spans.ogzasyamn();
        binding.phoneText.setText(getString(R$string.phone_format, ContactConfig.instance.get().getContactText(this)));
    }

    public static final void openPrivacyPolicy(AboutActivity aboutActivity, View v) {
        ExternalLinkUtils.Companion.launch(ExternalLinkUtils.companion, aboutActivity, LinkProvider.instance.get().getDescriptionText(aboutActivity), false, 4, null);
    }

    public static final void openUserAgreement(AboutActivity aboutActivity, View v) {
        ExternalLinkUtils.Companion.launch(ExternalLinkUtils.companion, aboutActivity, LinkProvider.instance.get().getName(aboutActivity), false, 4, null);
    }

}
