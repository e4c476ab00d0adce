package ad.identity.sdk.device.report;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BaseParams {
    public abstract int getVersionCode();

    @NonNull
    public abstract String getSdkName();

    @NonNull
    public abstract Bundle toBundle();

    public final Reporter createReporter() {
        Bundle bundle = toBundle();

        return new BaseReporter(bundle) {
            @Override
            public int getVersionCode() {
                return BaseParams.this.getVersionCode();
            }

            @NonNull
            @Override
            public String getReportName() {
                return BaseParams.this.getSdkName();
            }
        };
    }
}
