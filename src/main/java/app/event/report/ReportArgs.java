/*
 * Base for report builders. Subclasses supply a bundle, a key and a code, and build() wraps them
 * into a Reportable event.
 */
package app.event.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ReportArgs {

    @NonNull
    public abstract Bundle buildBundle();

    @NonNull
    public abstract String getBundleKey();

    public abstract int getCode();

    public final Reportable build() {
        Bundle bundle = buildBundle();
        // The bundle is captured once, but the name and code are taken from this builder each time
        // they are read.
        Reportable reporter = new ReportEvent(bundle) {
            @NonNull
            @Override
            public String getName() {
              return ReportArgs.this.getBundleKey();
            }

            @Override
            public int getCode() {
              return ReportArgs.this.getCode();
            }
        };

        return reporter;
    }
}
