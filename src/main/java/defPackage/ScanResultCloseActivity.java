/*
 * Shows the closing variant of the scan result page. parseIntent stores a message and a category
 * from the intent extras. getType maps the category to code 305 or 315. updateView uses that code
 * to decide whether a back button is shown and the content is moved down, and uses the message to
 * fill the badge. onCreate stores a timestamp and a flag in preferences, logs an event and sets
 * the title and subtitle. The back key simply finishes the activity.
 */
package defPackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import ad.loader.impl.StringDecoder;
import Strings2.main.core.analytics.event.EventNames;
import app.core2.EventLogger;
import app.prefs2.PrefsHelper;
import lib.page.route.ScanSettings;
import com.blankj.utilcode.util.SizeUtils;

import trade.cleanup.matrices.viruscleaning.R;

public class ScanResultCloseActivity extends BaseScanCloseActivity {
    /**
     * Read from the extras in parseIntent and compared in getType; a null value is treated the
     * same as a non-matching one.
     */
    public String category;
    public String messageText;

    @Override
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            // Missing intent or extras leaves both fields null, which later yields type 305 and
            // the default badge text.
            return;
        }
        this.messageText = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.category = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getType() {
        // Example: category null or "" gives 305; a category equal to the decoded value gives 315.
        if (TextUtils.isEmpty(this.category) || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.category)) {
            return 305;
        }
        return 315;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the stored time with the current milliseconds each time the page is created,
        // and sets the flag to true.
        PrefsHelper.putLong(this, StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        PrefsHelper.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.subtitleView.setText(getString(R.string.result_description));
        this.titleView.setText(getString(R.string.result_action));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean handleBackKey() {
        // Returning true reports the back key as handled after closing this page.
        finish();
        return true;
    }

    @Override
    public boolean isAutoCloseEnabled() {
        return true;
    }

    @Override
    public void updateView() {
        // 8 is View.GONE.
        this.bottomBar.setVisibility(8);
        int type = getType();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Chosen by type and passed as the last argument to ScanSettings.openScreen when the back
        // button is clicked.
        String back = 305 == type
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        if (type == 305) {
            // For type 305 only, the back button becomes visible (0 is View.VISIBLE) and the
            // content is shifted down to make room for it.
            this.backButton.setVisibility(0);
            ViewGroup.MarginLayoutParams contentLlp = (ViewGroup.MarginLayoutParams) this.container.getLayoutParams();
            // SizeUtils.dp2px converts 60 dp to pixels for the current screen density, so the gap
            // looks the same on every screen.
            contentLlp.topMargin = SizeUtils.dp2px(60.0f);
            this.container.setLayoutParams(contentLlp);
            final String str = back;
            // Sends an event, opens the next screen with the chosen value, then finishes this
            // page.
            this.backButton.setOnClickListener(view -> {
                EventNames.buildErrorEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                ScanSettings.openScreen(this, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                finish();
            });
        }
        // The badge falls back to the summary resource when no message was passed.
        if (TextUtils.isEmpty(this.messageText)) {
            this.badgeView.setText(R.string.result_summary);
        } else {
            this.badgeView.setText(this.messageText);
        }
    }
}
