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

    public final Reporter createArgs() {
        Bundle bundle = buildBundle();
        Reporter reporter = new BaseReporter(bundle) {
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
