/*
 * Configures a scan-result close screen built on BaseScanCloseActivity. parseIntent stores a
 * message and a category from the extras. getType maps the category to a screen type: 315 for one
 * matching category, 305 otherwise. onCreate records a timestamp and a boolean in preferences,
 * sends an analytics report and sets the subtitle and hint text. updateView hides the bottom bar
 * and, for type 305, shows an action button that opens scan settings and closes this screen. The
 * badge shows the passed message or a default string.
 */
package defPackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.base.core.analytics.report.EventReporter;
import ad.loader.impl.StringDecoder;
import app.base.core.ui.prefs.PrefsHelper;

import support.ui.common.util.DensityUtils;

import Strings2.main.core.analytics.event.EventNames;

import support.scan.common.ScanSettings;

import trade.cleanup.matrices.viruscleaning.R;

public class ScanResultCloseActivity extends BaseScanCloseActivity {
    public String messageText;
    public String category;


    @Override
    public void parseIntent(Intent intent) {
        // A missing intent or extras bundle returns early and leaves both fields null, so getType
        // yields 305 and the badge uses the default text.
        if (intent == null) {
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        messageText = extras.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        category = extras.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public int getType() {
        // isEmpty guards against a null category before the comparison; any other or absent
        // category falls through to 305.
        if (!TextUtils.isEmpty(category) && StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(category)) {
            return 315;
        }

        return 305;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.putLong(this, StringDecoder.decode(new byte[]{},
                new byte[]{}), System.currentTimeMillis());

        PrefsHelper.putBoolean(this, StringDecoder.decode(new byte[]{},
                new byte[]{}), true);

        EventReporter.report(StringDecoder.decode(new byte[]{},
                new byte[]{}), null, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // These views come from the base class and must already exist when super.onCreate returns.
        subtitleView.setText(getString(R.string.scan_close_subtitle));
        hintView.setText(getString(R.string.scan_close_hint));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isAutoCloseEnabled() {
        return true;
    }

    @Override
    public boolean handleBackKey() {
        // Back closes the screen directly, and returning true marks the key as handled.
        finish();
        return true;
    }

    @Override
    public void updateView() {
        bottomBar.setVisibility(View.GONE);
        int type = getType();
        String monitorKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The key depends on the type, but only the button handler reads it, and that handler is
        // installed only for type 305.
        if (305 == type) {
            monitorKey = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            monitorKey = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        if (305 == type) {
            actionButton.setVisibility(View.VISIBLE);

            // The cast requires the container's layout params to be MarginLayoutParams. The 60 dp
            // top margin is converted to pixels for the current density.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            lp.topMargin = DensityUtils.dpToPx(60.0F);
            container.setLayoutParams(lp);

            // The lambda needs an effectively final variable, hence this copy of the reassigned
            // monitorKey.
            final String finalMonitorKey = monitorKey;
            actionButton.setOnClickListener(view -> {
                EventNames.buildErrorEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{})).send();

                // Settings open before finish, while this activity is still alive to serve as the
                // launch context.
                ScanSettings.open(ScanResultCloseActivity.this, StringDecoder.decode(new byte[]{},
                        new byte[]{}), finalMonitorKey);
                finish();
            });
        }

        if (TextUtils.isEmpty(messageText)) {
            badgeView.setText(R.string.scan_close_message);
        } else {
            badgeView.setText(messageText);
        }
    }
}
