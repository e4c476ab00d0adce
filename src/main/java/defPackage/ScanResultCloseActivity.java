package defPackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import ad.loader.impl.StringDecoder;
import app.base.core.stats.event.StatEvent;
import app.base.core.stats.report.Tracker;
import app.base.core.storage.prefs.PrefsHelper;
import lib.page.route.ScanSettings;
import lib.ui.display.util.DensityUtils;

import trade.cleanup.matrices.viruscleaning.R;

public class ScanResultCloseActivity extends BaseScanCloseActivity {
    public String category;
    public String messageText;

    @Override
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        this.messageText = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.category = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getType() {
        if (TextUtils.isEmpty(this.category) || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.category)) {
            return 305;
        }
        return 315;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsHelper.putLong(this, StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        PrefsHelper.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        Tracker.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.descriptionText.setText(getString(R.string.result_description));
        this.actionText.setText(getString(R.string.result_action));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean handleBackKey() {
        finish();
        return true;
    }

    @Override
    public boolean isAutoCloseEnabled() {
        return true;
    }

    @Override
    public void updateView() {
        this.toolbarLayout.setVisibility(8);
        int type = getType();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String back = 305 == type
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        if (type == 305) {
            this.backButton.setVisibility(0);
            ViewGroup.MarginLayoutParams contentLlp = (ViewGroup.MarginLayoutParams) this.contentLayout.getLayoutParams();
            contentLlp.topMargin = DensityUtils.dpToPx(60.0f);
            this.contentLayout.setLayoutParams(contentLlp);
            final String str = back;
            this.backButton.setOnClickListener(view -> {
                StatEvent.create(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                ScanSettings.openScreen(this, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                finish();
            });
        }
        if (TextUtils.isEmpty(this.messageText)) {
            this.summaryText.setText(R.string.result_summary);
        } else {
            this.summaryText.setText(this.messageText);
        }
    }
}
