/*
 * Abstract base for a result screen that subclasses specialise through parseIntent, getType and
 * setupViews. onCreate reads the source name and type from the launching Intent, resolves the
 * background color and layout mode, inflates the shared layout and binds its views, then hands off
 * to the subclass and sends screen events keyed on the source and screen types. The lifecycle
 * callbacks pass pause, resume and destroy on to the optional adManager, and onStop reports how
 * long the screen was visible. The back button, the close button and the system back key each send
 * an event that carries the current message text before the screen leaves.
 */
package defPackage;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import Strings2.main.core.analytics.event.AnalyticsEvents;
import Strings2.main.core.analytics.event.EventNames;
import app.core2.PropertyUtils;
import app.base.core.feature.guide.GuideTracker;
import app.base.core.feature.guide.TrackingHelper;
import appbase.common.core.feature.guide.ModuleSelector;
import appbase.common.core.feature.guide.EventReporter;
import app.analytics.events.Message2;
import app.feature.core.ui.item.BaseItem;
import app.feature.core.ui.item.SpecialItem;
import ad.loader.impl.StringDecoder;
import lifecycle.core.common.monitor.ActivityMonitor;

import java.io.Serializable;
import java.util.List;

import trade.cleanup.matrices.viruscleaning.R;

/**
 * onCreate calls parseIntent before any view exists and setupViews after the shared views are
 * bound, so only setupViews may touch the view fields.
 */
public abstract class BaseResultActivity extends BaseTrackedActivity implements View.OnClickListener {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public ObjectAnimator animator;
    public Animation animation;
    public GuideTracker adManager;
    public int backgroundColor;
    public LinearLayout contentLayout;
    public TextView actionText;
    public TextView descriptionText;
    public String eventName;
    public View footerView;
    public View headerContainer;
    public ImageView closeButton;
    public TextView messageText;
    public TextView summaryText;
    public TextView titleText;
    public RelativeLayout toolbarLayout;
    /**
     * Set in onStart only while isTimingEnabled returns true; onStop subtracts it from the same
     * elapsedRealtime clock.
     */
    public long startTime;
    public String sourceName;
    public int sourceType;

    public int secondaryId;
    /**
     * Not assigned in this class; onStop logs its string form ("true" or "false") with the
     * duration.
     */
    public boolean trackingEnabled;
    /**
     * Any value other than 0 makes onCreate show the bottom bar; 2 keeps the layout's default text
     * color and back icon.
     */
    public int closeMode = 1;
    /**
     * Chooses the string returned by getCategory; the default -1 matches none of the cases 1 to 4,
     * so getCategory returns null.
     */
    public int variant = -1;
    /**
     * Replaced in onCreate by computeLayoutMode; buildItemList treats 2 and 3 specially and every
     * other value as a random pick.
     */
    public int layoutMode = 1;

    public boolean shouldShowAd() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            sourceName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing extra leaves sourceType at -1, which matches none of 305, 315 or 337, so
            // reportEvent sends nothing and applyMessageText keeps the layout text.
            sourceType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
        // Runs before setContentView, so subclass implementations must not look up views.
        parseIntent(getIntent());

        // Must run before setStatusColor and before the header and bottom bar are colored, because
        // all of them read backgroundColor.
        applyColors();
        layoutMode = computeLayoutMode();
        setStatusColor(backgroundColor);
        // Every findViewById below depends on this layout already being set.
        setContentView(R.layout.activity_result);

        headerContainer = findViewById(R.id.header_container);
        closeButton = (ImageView) findViewById(R.id.close_button);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        descriptionText = (TextView) findViewById(R.id.description_text);
        titleText = (TextView) findViewById(R.id.title_text);
        TextView subtitleText = (TextView) findViewById(R.id.subtitle_text);
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_layout);
        actionText = (TextView) findViewById(R.id.action_text);
        ImageView coinImage = (ImageView) findViewById(R.id.coin_image);
        footerView = findViewById(R.id.footer_view);
        LinearLayout summaryLayout = (LinearLayout) findViewById(R.id.summary_layout);
        summaryText = (TextView) findViewById(R.id.summary_text);
        ImageView logoImage = (ImageView) findViewById(R.id.logo_image);
        ConstraintLayout rootLayout = (ConstraintLayout) findViewById(R.id.root_layout);
        TextView extraText = (TextView) findViewById(R.id.extra_text);
        TextView closeView = (TextView) findViewById(R.id.close_text);

        // Giving contentLayout a transition name lets a shared-element transition target it.
        ViewCompat.setTransitionName(contentLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        headerContainer.setBackgroundColor(backgroundColor);

        setupViews();

        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        // Derived from getType, not from sourceType; onStop passes it to reportDuration even when
        // it is "".
        eventName = getPageType();
        reportEvent();

        // messageText is first assigned here, after setupViews, so it is still null while
        // setupViews runs.
        messageText = (TextView) findViewById(R.id.message_text);
        applyMessageText();

        // The bottom bar is shown and given the back-button listener for any closeMode other than
        // 0.
        if (closeMode != 0) {
            if (closeMode == 0 && closeButton != null) {
                closeButton.setVisibility(View.INVISIBLE);
            }

            LinearLayout bar = (LinearLayout) findViewById(R.id.bottom_bar);
            bar.setBackgroundColor(backgroundColor);
            bar.setVisibility(View.VISIBLE);

            ImageView backBtn = (ImageView) findViewById(R.id.back_button);
            backBtn.setOnClickListener(this);

            // Mode 2 keeps the default text color and back icon.
            if (closeMode != 2) {
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
                messageText.setTextColor(-1);
                backBtn.setImageResource(R.drawable.ic_back);
            }
        }

        PropertyUtils.lookupInt(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        buildItemList();

        // Type 303 reports with code 2 and 305 with code 1; any other type reports nothing. The
        // timestamp is wall-clock time.
        if (303 == getType()) {
            EventReporter.getInstance().reportEvent(this, 2, System.currentTimeMillis());
        } else if (305 == getType()) {
            EventReporter.getInstance().reportEvent(this, 1, System.currentTimeMillis());
        }

        if (getIntent() != null) {
            Serializable extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extra != null && extra instanceof Message2) {
                Message2 message = (Message2) extra;
            }
        }
    }

    /**
     * After this call backgroundColor holds a resolved ARGB color int, not a resource id.
     */
    public final void applyColors() {
        backgroundColor = ContextCompat.getColor(this, backgroundColor = R.color.result_background);
    }

    public abstract void parseIntent(Intent intent);

    public boolean isTimingEnabled() {
        return false;
    }

    public abstract int getType();

    public final void applyMessageText() {
        // Only source types 305 and 315 replace the message; any other type keeps the text from
        // the layout.
        if (sourceType == 305 || sourceType == 315) {
            messageText.setText(R.string.result_message);
        }
    }

    public abstract void setupViews();

    public final int computeLayoutMode() {
        // The default of 1 means a missing property gives layout mode 1, which buildItemList
        // handles with the random pick.
        return PropertyUtils.lookupInt(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    /**
     * Mode 2 takes the full module list and inserts the special item at index 2 only when the list
     * has more than two entries, so with three modules it becomes the third item and with two it
     * is left out. Mode 3 takes two modules and any other mode a random pick; both append the
     * special item at the end. Any insertion needs a list that accepts add.
     */
    public final List<BaseItem> buildItemList() {
        SpecialItem special = getSpecialItem();
        int mode = layoutMode;
        List<BaseItem> result;
        if (mode == 2) {
            result = ModuleSelector.getInstance().getModules(sourceType, secondaryId);
            if (result.size() > 2 && special != null) {
                result.add(2, special);
            }
        } else if (mode == 3) {
            result = ModuleSelector.getInstance().pickTwo(sourceType, secondaryId);
            if (special != null) {
                result.add(special);
            }
        } else {
            result = ModuleSelector.getInstance().pickRandom(sourceType, secondaryId);
            if (special != null) {
                result.add(special);
            }
        }
        return result;
    }

    /**
     * Returns null, so every branch of buildItemList skips its insertion.
     */
    public final SpecialItem getSpecialItem() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The start time is recorded only while timing is on, which matches the guard in onStop,
        // so onStop never works from a stale value.
        if (isTimingEnabled()) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, whether or not timing is on.
        reportDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        if (isTimingEnabled()) {
            // The duration is now minus startTime; for example, a start at 10,000 ms and a stop at
            // 13,500 ms log 3,500.
            TrackingHelper.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(trackingEnabled), getPageKey(), SystemClock.elapsedRealtime() - startTime);
        }
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final String getPageType() {
        // Type 305 and type 315 each map to their own name; any other type yields "".
        int type = getType();
        if (type != 305) {
            return type != 315 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void reportEvent() {
        String eventName2 = "";
        // Keyed on sourceType from the Intent, unlike getPageType; source types 305, 315 and 337
        // map to names, and any other leaves "", which the isEmpty check below uses to skip
        // sending.
        if (sourceType == 305) {
            eventName2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sourceType == 315) {
            eventName2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sourceType == 337) {
            eventName2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (!TextUtils.isEmpty(eventName2)) {
            EventNames.buildScreenEvent2(eventName2, sourceName).send();
        }
    }

    @Override
    public String getCategory() {
        int i = variant;
        if (i == 1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i != 4) {
            return null;
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void onClick(View view) {
        String str;
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.back_button || view.getId() == R.id.close_button) {
            TextView textView = messageText;
            // A null messageText sends an empty string in place of the text.
            if (textView != null) {
                str = textView.getText().toString();
            } else {
                str = "";
            }
            AnalyticsEvents.ErrorEventBuilder event = AnalyticsEvents.newErrorEvent();
            event.withFirstParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.withSecondParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.withFourthParam(str);
            event.send();
            // Leaves only after the event has been sent.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        String str;
        TextView textView = messageText;
        if (textView != null) {
            str = textView.getText().toString();
        } else {
            str = "";
        }
        // Sends the same event as the click path but leaves through the framework's default back
        // handling.
        AnalyticsEvents.ErrorEventBuilder event = AnalyticsEvents.newErrorEvent();
        event.withFirstParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.withSecondParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.withFourthParam(str);
        event.send();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause forwards to onAfterLayout and resume to onBeforeLayout; both are skipped while
        // adManager is null.
        GuideTracker adManager2 = adManager;
        if (adManager2 != null) {
            adManager2.onAfterLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GuideTracker adManager2 = adManager;
        if (adManager2 != null) {
            adManager2.onBeforeLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending animations so they do not outlive the activity. The animator is
        // cancelled only while it is running. The screen is then reset and released from the
        // ActivityMonitor.
        Animation animation2 = animation;
        if (animation2 != null) {
            animation2.cancel();
        }
        ObjectAnimator objectAnimator = animator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            animator.cancel();
        }
        GuideTracker adManager2 = adManager;
        if (adManager2 != null) {
            adManager2.onReset();
        }
        ActivityMonitor.getInstance().release(this);
    }
}
