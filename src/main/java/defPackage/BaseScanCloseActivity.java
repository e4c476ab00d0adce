/*
 * Base screen for scan and close pages: onCreate reads the intent, fills a shared layout, sends
 * analytics, picks content modules and schedules a delayed message 103 that sets the finished
 * flag. Subclasses supply getType, parseIntent and updateView and may override isAutoCloseEnabled
 * and handleBackKey to change timing and back handling. Message 103 is posted either at once with
 * a window-derived delay, or, when WindowActivityHelper.isAvailable(), held off until the
 * shared-element enter transition ends. Lifecycle callbacks forward to the optional tracker,
 * report screen duration on stop and clear pending messages and animations on destroy.
 */
package defPackage;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.TransitionSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import Strings2.main.core.analytics.event.AnalyticsEvents;
import Strings2.main.core.analytics.event.EventNames;
import appbase.common.core.feature.guide.EventReporter;
import app.base.core.feature.guide.GuideTracker;
import app.analytics.events.Message2;
import appbase.common.core.feature.guide.ModuleSelector;
import app.base.core.feature.guide.TrackingHelper;
import appbase.common.core.feature.window.WindowActivityHelper;
import app.core2.PropertyUtils;
import app.feature.core.ui.item.SpecialItem;
import app.feature.core.ui.item.BaseItem;
import ad.loader.impl.StringDecoder;
import lifecycle.core.common.monitor.ActivityMonitor;

import java.io.Serializable;
import java.util.List;

import trade.cleanup.matrices.viruscleaning.R;

public abstract class BaseScanCloseActivity extends BaseTrackedActivity implements View.OnClickListener {
    static {
        // Runs once when the class is initialized; the returned value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 103) {
                BaseScanCloseActivity.dispatchFinished(BaseScanCloseActivity.this);
            }
        }
    };
    /**
     * Set once by markFinished and never cleared, so later 103 messages change nothing.
     */
    public boolean finished = false;

    /**
     * Read by getCategory; the default -1 matches no case, so the category is null until something
     * sets 1 to 4.
     */
    public int stage = -1;
    public boolean hasLoaded;
    public long startTime;
    public GuideTracker tracker;

    public LinearLayout container;
    public RelativeLayout bottomBar;
    public ImageView backButton;
    public TextView subtitleView;
    public TextView titleView;
    public TextView inputView;

    public TextView badgeView;
    public View headerView;
    public ObjectAnimator animator;
    public View dividerView;
    public Animation animation;
    public String sourceTag;

    public int typeCode;
    public int categoryId;
    public int statusColor;
    public String referrer;
    /**
     * 0 leaves the top bar hidden, 2 shows it with the layout's own text colour and back icon, and
     * any other value shows it with white text and the white back icon.
     */
    public int panelMode = 1;

    /**
     * Overwritten in onCreate by resolveFlag; 2 and 3 select the module strategies in loadItems,
     * and anything else uses pickRandom.
     */
    public int loadMode = 1;

    public static void dispatchFinished(BaseScanCloseActivity activity) {
        activity.markFinished();
    }

    public abstract int getType();

    /**
     * When true, onStart records a start time and onStop logs the elapsed time with hasLoaded.
     */
    public boolean isAutoCloseEnabled() {
        return false;
    }

    public final int resolveFlag(){
        // Falls back to 1 when the property is absent, which sends loadItems to the pickRandom
        // branch.
        return PropertyUtils.lookupInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public final void sendTrackEvent(){
        // Only the listed typeCode values set an action; any other code leaves it empty, and no
        // event is sent.
        String action = "";
        if (this.typeCode == 307){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 305){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 315){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 308){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 302){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 304){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 815){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 337){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (this.typeCode == 329){
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (!TextUtils.isEmpty(action)){
            EventNames.buildScreenEvent2(action, sourceTag).send();
        }
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Switches on getType() rather than typeCode, so it covers a different set of codes; 303 has a
     * case here but none in sendTrackEvent. Unlisted types give the empty string.
     */
    public final String resolveReferrer(){
        String reference = "";
        switch (getType()){
            case 302:
                reference = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 303:
                reference = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 305:
                reference = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 307:
                reference = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 315:
                reference = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return reference;
    }

    public abstract void parseIntent(Intent intent);

    public abstract void updateView();

    @Override
    public void onBackPressed() {
        // inputView may still be null if back is pressed before onCreate has looked it up, so the
        // text falls back to empty.
        String value = inputView != null ? inputView.getText().toString() : "";
        AnalyticsEvents.ErrorEventBuilder builder = AnalyticsEvents.newErrorEvent();
        builder.withFirstParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.withSecondParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.withFourthParam(value);
        builder.send();
        // A subclass returning true from handleBackKey consumes the press; the event has already
        // been sent either way.
        if(!handleBackKey()){
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Both the top-bar icon and the in-layout back button share this path, so either one sends
        // the same event before finishing.
        if (v.getId() == R.id.bar_back || v.getId() == R.id.back_button) {
            String value = inputView != null ? inputView.getText().toString() : "";
            AnalyticsEvents.ErrorEventBuilder builder = AnalyticsEvents.newErrorEvent();
            builder.withFirstParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.withSecondParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.withFourthParam(value);
            builder.send();
            if (!handleBackKey()) finish();
        }
    }

    /**
     * Default false lets back and the back buttons close the screen.
     */
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent runs before anything reads typeCode, categoryId or panelMode, so values a
        // subclass sets there are seen by every later step.
        parseIntent(getIntent());
        // The colour must be loaded before setStatusColor and the header and top-bar backgrounds
        // use it.
        loadStatusColor();

        loadMode = resolveFlag();

        setStatusColor(statusColor);
        setContentView(R.layout.activity_base_scan);
        headerView = findViewById(R.id.header);
        backButton = (ImageView) findViewById(R.id.back_button);
        container = (LinearLayout) findViewById(R.id.content_container);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        titleView = (TextView) findViewById(R.id.title);
        TextView permissionsView = (TextView) findViewById(R.id.permissions_text);
        bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
        TextView messageView = (TextView) findViewById(R.id.message_text);
        ImageView titleIcon = (ImageView) findViewById(R.id.title_icon);
        dividerView = findViewById(R.id.divider);
        LinearLayout centerPanel = (LinearLayout) findViewById(R.id.center_panel);
        badgeView = (TextView) findViewById(R.id.badge_text);
        ImageView badgeIcon = (ImageView) findViewById(R.id.badge_icon);
        ConstraintLayout funnyAnim = (ConstraintLayout) findViewById(R.id.anim_layout);
        TextView loadingNoButton = (TextView) findViewById(R.id.loading_no);
        TextView loadingYesButton = (TextView) findViewById(R.id.loading_yes);
        FrameLayout boxAdView = (FrameLayout) findViewById(R.id.ad_box);
        ViewCompat.setTransitionName(container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        headerView.setBackgroundColor(statusColor);
        if (WindowActivityHelper.isAvailable()){
            // Fallback timer: if no shared-element transition starts within 300 ms, message 103
            // marks the screen finished anyway.
            uiHandler.sendEmptyMessageDelayed(103, 300L);
            TransitionSet set = new TransitionSet();
            getWindow().setEnterTransition(set);
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    // A starting transition cancels the fallback so finishing waits for the
                    // transition's end.
                    if (uiHandler.hasMessages(103)) {
                        uiHandler.removeMessages(103);
                    }
                }

                @Override
                public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    // The delay comes from the window helper; the true argument marks the
                    // transition path, and the else branch passes false.
                    long delay = WindowActivityHelper.getWindowHandle(getWindow(), true);
                    uiHandler.sendEmptyMessageDelayed(103, delay);
                }
            });
        }else{
            long delay = WindowActivityHelper.getWindowHandle(getWindow(), false);
            uiHandler.sendEmptyMessageDelayed(103, delay);
        }
        updateView();
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        // referrer is stored for the duration report in onStop.
        referrer = resolveReferrer();
        sendTrackEvent();
        // updateTitle writes to inputView without a null check, so it must follow this lookup.
        inputView = (TextView) findViewById(R.id.input_text);
        updateTitle();
        if (panelMode != 0) {
            if (panelMode == 0 && backButton != null) {
                backButton.setVisibility(View.INVISIBLE);
            }
            // The top bar starts hidden in the layout and is only shown when panelMode is not 0.
            LinearLayout draBoxadsLayout = (LinearLayout) findViewById(R.id.top_bar);
            draBoxadsLayout.setBackgroundColor(statusColor);
            draBoxadsLayout.setVisibility(View.VISIBLE);
            ImageView draIcon = (ImageView) findViewById(R.id.bar_back);
            draIcon.setOnClickListener(this);
            // For example, panelMode 1 gives white text and the white back icon, while panelMode 2
            // keeps the layout's defaults.
            if (panelMode != 2){
                inputView.setTextColor(Color.WHITE);
                draIcon.setImageResource(R.drawable.ic_back_white);
            }
        }
        // The looked-up value is discarded here.
        PropertyUtils.lookupInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        loadItems();

        // Type 303 reports with code 2 and 305 with code 1; other types report nothing.
        if (303 == getType()){
            EventReporter.getInstance().reportEvent(this, 2, System.currentTimeMillis());
        } else if (305 == getType()){
            EventReporter.getInstance().reportEvent(this, 1, System.currentTimeMillis());
        }

        if (getIntent() != null) {
            Serializable serializableExtra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != serializableExtra && serializableExtra instanceof Message2){
                Message2 message2 = (Message2) serializableExtra;
            }
        }
    }

    public final SpecialItem getSpecialItem(){
        return null;
    }

    /**
     * With loadMode 2 and five modules, a special item would be inserted at index 2 and become the
     * third entry; modes 3 and other values append it at the end. While getSpecialItem returns
     * null, no item is added and the selector's list is returned as is.
     */
    public final List<BaseItem> loadItems() {
        List<BaseItem> modules;
        SpecialItem specialItem = getSpecialItem();
        if (loadMode == 2){
            modules = ModuleSelector.getInstance().getModules(typeCode, categoryId);
            // The size check keeps index 2 valid for the insert.
            if (modules.size() > 2 && specialItem != null) {
                modules.add(2, specialItem);
            }
        }else if (loadMode == 3){
            modules = ModuleSelector.getInstance().pickTwo(typeCode, categoryId);
            if (specialItem != null) {
              modules.add(specialItem);
            }
        }else{
            modules = ModuleSelector.getInstance().pickRandom(typeCode, categoryId);
            if (specialItem != null) {
                modules.add(specialItem);
            }
        }
        return modules;
    }

    /**
     * Idempotent: the fallback timer and the transition-end message can both fire, but only the
     * first call changes the flag.
     */
    public final void markFinished(){
        if (finished) {
            return;
        }
        finished = true;
    }

    @SuppressLint("LongLogTag")
    public final void loadStatusColor() {
        statusColor = ContextCompat.getColor(this, R.color.status_color);
    }

    @Override
    public String getCategory() {
        String decode = null;
        // Stages 1 to 4 each map to their own string; any other stage returns null.
        switch (stage) {
            case 1:
                decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return decode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animation != null) {
            animation.cancel();
        }
        // Drops any pending 103 message so markFinished cannot run after the activity is gone.
        uiHandler.removeCallbacksAndMessages(null);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (tracker != null) {
            tracker.onReset();
        }
        // Runs after the animations and the tracker are stopped, releasing this activity from the
        // monitor last.
        ActivityMonitor.getInstance().release(this);
    }

    public boolean registerForEvent() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != tracker) {
            // Paired with onBeforeLayout in onResume so the tracker sees each visible period as a
            // begin and end.
            tracker.onAfterLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != tracker) {
            tracker.onBeforeLayout();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isAutoCloseEnabled()) {
            // elapsedRealtime is used so clock changes do not distort the duration logged in
            // onStop.
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sent on every stop with the referrer resolved in onCreate.
        reportDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), referrer);

        if (isAutoCloseEnabled()) {
            // The duration is the time since the last onStart; for example, a start at 10000 ms
            // and a stop at 12500 ms logs 2500.
            TrackingHelper.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(hasLoaded), getPageKey(),
                    SystemClock.elapsedRealtime() - startTime);
        }
    }

    public final void updateTitle(){
        // Only types 305 and 315 replace the layout's title text; other types keep what the layout
        // or updateView set.
        if (typeCode == 305 || typeCode == 315) {
            inputView.setText(R.string.scan_title);
        }
    }
}
