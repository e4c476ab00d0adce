/*
 * Presents a permission dialog screen with two text options. On creation it reports an event built
 * with ConfigBuilder, then attaches debounced clicks to both texts. firstText reports an event and
 * calls the inherited runBackCallback, and the screen stays open. secondText reports an event,
 * calls runDismissCallback and then finishes.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.common.core.base.permission.PermissionDialogActivity;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.ui.binding.TwoTextBinding;
import common.kit.core.click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyActivity extends PermissionDialogActivity<TwoTextBinding> {

    @Override
    public TwoTextBinding inflateBinding(LayoutInflater layoutInflater) {
        return TwoTextBinding.inflate(layoutInflater);
    }

    @Override
    public void onBindingCreated(TwoTextBinding binding, Bundle savedInstanceState) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
        // Each listener is a Function1 that receives the tapped view. Its invoke casts the view,
        // runs onClick and returns Unit.
        ClickDebouncer.setDebouncedClick(binding.firstText, 0L, new ViewAgreementClick(), 1, null);
        ClickDebouncer.setDebouncedClick(binding.secondText, 0L, new AgreeAndExitClick(), 1, null);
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
            // The dismiss callback runs before finish is requested, while the activity is still
            // active.
            PolicyActivity.this.runDismissCallback();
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
            // Unlike AgreeAndExitClick, this does not finish, so the screen stays shown after
            // runBackCallback.
            PolicyActivity.this.runBackCallback();
        }
    }
}
