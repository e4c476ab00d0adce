package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.feature.StorageInfo;
import app.cleaner.core.feature.databinding.SummaryBinding;

public final class SummaryActivity extends BaseBindingActivity<SummaryBinding> {

    public static final void onBackClick(SummaryActivity env, View view) {
        env.finish();
    }

    public static final void onNextClick(SummaryActivity env, View view) {
        env.startActivity(ScanActivity.Companion.createIntent(env));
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
        viewBinding.subtitle.setText(StorageInfo.getUsedSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StorageInfo.getTotalSize());
        viewBinding.title.setText(StorageInfo.getUsagePercent());
        double parseDouble = Double.parseDouble(StorageInfo.getUsagePercent());
        viewBinding.progress.setProgress(100 - ((int) parseDouble));
        viewBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SummaryActivity.onNextClick(SummaryActivity.this, view);
            }
        });
    }
}
