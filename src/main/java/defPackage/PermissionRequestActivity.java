/*
 * Shows a scrollable detail screen with a request button and a close button. inflateBinding
 * supplies the ScrollDetailBinding whose two buttons onViewCreated then wires. A tap on the
 * request button asks the base class for the permission, passing a PermissionRequestCallback bound
 * to this activity. A tap on the close button only finishes the screen.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ScrollDetailBinding;
import app.permission.dialog.PermissionActivity2;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

public final class PermissionRequestActivity extends PermissionActivity2<ScrollDetailBinding> {

    /**
     * Static so the close-button lambda can pass in the activity; it just finishes, and unlike the
     * request path it never calls notifyGranted or notifyDenied.
     */
    public static final void onCloseClicked(PermissionRequestActivity activity, View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.finish();
    }

    @Override
    public ScrollDetailBinding inflateBinding(LayoutInflater inflater) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ScrollDetailBinding binding = ScrollDetailBinding.inflate(inflater);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return binding;
    }

    @Override
    public void onViewCreated(ScrollDetailBinding binding, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityHelper.prepare(this);
        ActivityHelper.decorate(this);
        TextView requestButton = binding.requestButton;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Asks for the permission; the callback closes this screen once answered
        final class RequestClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                PermissionRequestActivity activity = PermissionRequestActivity.this;
                // Each tap builds a new callback bound to this activity, so whichever answer
                // arrives finishes this screen and reports the result through it.
                activity.requestPermission(new PermissionRequestCallback(activity));
            }

            @Override
            public Object invoke(Object o) {
                // Kotlin Function1 bridge: casts the argument to View and returns Unit, as a
                // Kotlin lambda must.
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public RequestClick() {
                // Arity 1 tells the Kotlin Lambda base class that this function takes one
                // argument.
                super(1);
            }
        }
        // The request button goes through ClickDebouncer with the RequestClick function, while the
        // close button below gets a plain listener.
        ClickDebouncer.setDebouncedListener(requestButton, 0L, new RequestClick(), 1, null);
        binding.closeButton.setOnClickListener(view -> onCloseClicked(this, view));
    }
}
