/*
 * Shows device storage usage: the used and total sizes, the usage percentage, and a progress bar.
 * A back image closes the screen and a next button opens ScanActivity. All values are read once
 * from StorageUtils in onViewCreated.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;
import app.storage.StorageUtils;
import app.cleaner.core.feature.databinding.SummaryBinding;

public final class SummaryActivity extends BaseBindingActivity<SummaryBinding> {

    public static final void onBackClick(SummaryActivity env, View view) {
        env.finish();
    }

    public static final void onNextClick(SummaryActivity env, View view) {
        // Opens ScanActivity on top without finishing, so back from there returns to this summary.
        env.startActivity(ScanActivity.COMPANION.createIntent(env));
    }

    @Override
    public SummaryBinding inflateBinding(LayoutInflater inflater) {
        SummaryBinding inflate = SummaryBinding.inflate(inflater);
        return inflate;
    }

    @Override
    public void onViewCreated(SummaryBinding viewBinding, Bundle bundle) {
        viewBinding.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SummaryActivity.onBackClick(SummaryActivity.this, view);
            }
        });
        // Joins the used and total sizes with a fixed StringDecoder string between them.
        viewBinding.subtitle.setText(StorageUtils.getUsedSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StorageUtils.getTotalSize());
        viewBinding.title.setText(StorageUtils.getUsagePercent());
        // getUsagePercent must be a plain number, or parseDouble throws NumberFormatException. The
        // bar shows the remainder after truncation, so 63.7 becomes 63 and the bar is set to 37.
        double parseDouble = Double.parseDouble(StorageUtils.getUsagePercent());
        viewBinding.progress.setProgress(100 - ((int) parseDouble));
        viewBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SummaryActivity.onNextClick(SummaryActivity.this, view);
            }
        });
    }
}
