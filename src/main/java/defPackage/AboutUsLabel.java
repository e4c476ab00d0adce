/*
 * Singleton function that turns a Context into the About us menu label by reading the
 * settings_about_us string resource, so the text follows that context's resources.
 */
package defPackage;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidmine.R;

public final class AboutUsLabel extends Lambda<String> implements Function1<Context, String> {
    public static final AboutUsLabel INSTANCE = new AboutUsLabel();

    public AboutUsLabel() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        return context.getString(R.string.settings_about_us);
    }
}
