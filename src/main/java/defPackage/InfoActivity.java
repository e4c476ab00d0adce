/*
 * Shows a screen built from HeaderBinding whose only behaviour is to close itself. Companion.start
 * opens it from any Context with an explicit intent. When the base activity hands the inflated
 * binding to onViewCreated, firstImage and secondImage get click listeners. Those listeners go
 * through the static onBackClick and onCloseClick helpers, and both helpers simply finish the
 * activity.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import app.ui.dialog2.view.binding.HeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoActivity extends BaseBindingActivity<HeaderBinding> {

    /**
     * Shared instance used by callers as InfoActivity.Companion.start(context). The constructor
     * that takes a DefaultConstructorMarker just calls the no-argument one, so passing null is
     * harmless.
     */
    public static final Companion Companion = new Companion(null);

    public static final void onBackClick(InfoActivity env, View view) {
        env.finish();
    }

    public static final void onCloseClick(InfoActivity env, View view) {
        env.finish();
    }

    @Override
    public HeaderBinding inflateBinding(LayoutInflater inflater) {
        HeaderBinding inflate = HeaderBinding.inflate(inflater);
        return inflate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            // The intent names InfoActivity directly, so no intent filter is involved in reaching
            // this screen.
            Intent intent = new Intent(context, InfoActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(HeaderBinding viewBinding, Bundle bundle) {
        // Both images end the screen the same way, so back and close behave the same and return to
        // whatever activity lies below.
        viewBinding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InfoActivity.onBackClick(InfoActivity.this, view);
            }
        });
        viewBinding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InfoActivity.onCloseClick(InfoActivity.this, view);
            }
        });
    }
}
