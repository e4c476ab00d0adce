package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.common.core.base.permission.PermissionDialogActivity;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.ui.binding.TwoLabelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyActivity extends PermissionDialogActivity<TwoLabelBinding> {

    @Override
    public TwoLabelBinding inflateBinding(LayoutInflater layoutInflater) {
        return TwoLabelBinding.inflate(layoutInflater);
    }

    @Override
    public void onBindingCreated(TwoLabelBinding binding, Bundle savedInstanceState) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
        melmeBex.lsin.oioymmD.quadaNix.miDnEuD.ogzasyamn(binding.firstLabel, 0L, new ViewAgreementClick(), 1, null);
        melmeBex.lsin.oioymmD.quadaNix.miDnEuD.ogzasyamn(binding.secondLabel, 0L, new AgreeAndExitClick(), 1, null);
    }

    private final class AgreeAndExitClick extends Lambda implements Function1 {
        AgreeAndExitClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            ExtendedConfigBuilder d = new ExtendedConfigBuilder();
            d.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d.setLocaleCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d.build().report();
            PolicyActivity.this.agreeAndExit();
            PolicyActivity.this.finish();
        }
    }

    private final class ViewAgreementClick extends Lambda implements Function1 {
        ViewAgreementClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }


        public final void onClick(View view) {
            ExtendedConfigBuilder d = new ExtendedConfigBuilder();
            d.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d.setLocaleCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d.build().report();
            PolicyActivity.this.openAgreement();
        }
    }
}
