/*
 * Shows a scan result page that behaves according to two intent extras, a message and a category.
 * parseIntent stores them. getType turns the category into code 305 or 315. setupViews uses that
 * code to decide whether a close button is wired, and uses the message to fill the summary.
 * onCreate records a timestamp and a flag in preferences, logs an event and fills the description
 * and action texts.
 */
package defPackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;
import Strings2.main.core.analytics.event.EventNames;
import app.core2.EventLogger;
import app.prefs2.PrefsHelper;
import lib.page.route.ScanSettings;

import trade.cleanup.matrices.viruscleaning.R;

public class ScanResultActivity extends BaseResultActivity {
    /**
     * Set only by parseIntent; getType compares it with a decoded value to pick the page type.
     */
    public String category;
    public String messageText2;

    @Override
    public int getType() {
        // A null, empty or non-matching category gives 305; only an exact match with the decoded
        // value gives 315.
        if (TextUtils.isEmpty(this.category) || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.category)) {
            return 305;
        } else {
            return 315;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the current time in milliseconds and a true flag under decoded preference keys
        // each time the page is created.
        PrefsHelper.putLong(this, StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        PrefsHelper.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.descriptionText.setText(getString(R.string.result_description));
        this.actionText.setText(getString(R.string.result_action));
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // With no intent or no extras both fields stay null, so getType returns 305 and the
        // summary falls back to the resource text.
        if (bundle == null) {
            return;
        }
        this.messageText2 = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.category = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setupViews() {
        // 8 is View.GONE, so the toolbar takes no space.
        this.toolbarLayout.setVisibility(8);
        int type = getType();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The second argument for ScanSettings.openScreen; which decoded value it gets depends on
        // the type computed above.
        String back = 305 == type
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        if (type == 305) {
            // 0 is View.VISIBLE; the close button is shown and wired only for type 305, so for 315
            // it keeps whatever state the layout gives it.
            this.closeButton.setVisibility(0);
            final String str = back;
            // The click sends an event, opens the next screen with the chosen value, then finishes
            // so this page is not left behind it.
            this.closeButton.setOnClickListener(view -> {
                EventNames.buildErrorEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                ScanSettings.openScreen(this, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                finish();
            });
        }
        // An empty or null message falls back to the generic summary string.
        if (TextUtils.isEmpty(this.messageText2)) {
            this.summaryText.setText(R.string.result_summary);
        } else {
            this.summaryText.setText(this.messageText2);
        }
    }

    public boolean isAdEnabled() {
        return true;
    }
}
