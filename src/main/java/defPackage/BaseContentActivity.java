/*
 * Abstract activity that builds a colored content screen from a shared layout and lets subclasses
 * fill it through getType, readIntent and setupViews. onCreate runs in a fixed order: it reads
 * intent extras, resolves the background color, loads the list mode and inflates the layout. It
 * then colors the header, hands off to setupViews, sends an entry event, sets the title,
 * configures the toolbar and finally loads items by mode. The lifecycle methods pause, resume and
 * release the ticker. When shouldTrack is true, they also time how long the screen stays started.
 * Back presses and close clicks send the same action event, labelled with the title text.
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

import ad.loader.impl.StringDecoder;
import analytics.events.EventFactory;
import analytics.events.EventTracker;
import ui.view.DesireHeightFrameLayout;
import app.strings.FeatureSelector;
import app.strings.StringTable;
import app.model.base.BaseItem;
import app.model.ext.ExtendedItem;
import app.cleaner.main.common.stats.events.EventLogger;

import java.util.List;

import messaging.bus.core.MessageBus;

import trade.cleanup.matrices.cameradection.R;

public abstract class BaseContentActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Nothing in this class assigns the ticker, so every lifecycle use is null-checked: pause in
     * onPause, resume in onResume, release in onDestroy.
     */
    public DesireHeightFrameLayout ticker;
    public View bannerView;
    public int backgroundColor;
    /**
     * Any nonzero value shows the toolbar; 2 keeps the layout's title color and icon, and any
     * other nonzero value, including the default 1, switches both to white.
     */
    public int variant = 1;
    public Animation fadeAnimation;
    public ObjectAnimator animator;
    /**
     * Sent as "true" or "false" in the elapsed-time log written from onStop.
     */
    public boolean visible;

    /**
     * Read from the intent in onCreate, falling back to -1; 305, 315 and 337 pick the entry event
     * and the title, and any other value gets neither.
     */
    public int contentType;
    public int subIndex;
    public String sourceTag;

    public String screenName;

    public LinearLayout container;
    public ImageView closeButton;
    public TextView titleView;

    /**
     * Overwritten in onCreate by loadCounter before loadItems runs; 2 selects computeChanges, 3
     * selects pickTwo, anything else selects pickOne.
     */
    public int listMode = 1;
    /**
     * Set in onStart only when shouldTrack is true, and onStop subtracts it from the current
     * elapsed time.
     */
    public long startedAt;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public abstract int getType();

    public abstract void readIntent(Intent intent);

    public abstract void setupViews();

    /**
     * Returns null, so each branch of loadItems skips its extra insertion.
     */
    public final ExtendedItem getExtraItem() {
        return null;
    }

    @Override
    public String getSourceKey() {
        return null;
    }

    @Override
    public String getTrackingName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Subclasses return true to enable the start-to-stop timing in onStart and onStop.
     */
    public boolean shouldTrack() {
        return false;
    }

    @Override
    public boolean shouldAnimate() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The title is read before super.onBackPressed, and an empty label is used while titleView
        // is still null, since onCreate assigns it late.
        String label = titleView != null ? titleView.getText().toString() : "";
        EventTracker.Builder builder = EventTracker.actionEvent();
        builder.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.withLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.withValue(label);
        builder.send();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Both the body close icon and the toolbar close icon lead here and send the back-press
        // event before finishing; other view ids are ignored.
        if (view.getId() == R.id.iv_toolbar_close || view.getId() == R.id.iv_close) {
            String label = titleView != null ? titleView.getText().toString() : "";
            EventTracker.Builder builder = EventTracker.actionEvent();
            builder.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.withLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.withValue(label);
            builder.send();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The base fields are filled before readIntent, so a subclass can read or overwrite
        // sourceTag and contentType there; readIntent still gets the intent when it is null.
        if (intent != null) {
            sourceTag = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            contentType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }

        readIntent(getIntent());
        resolveBackgroundColor();
        listMode = loadCounter();
        // The status bar needs the resolved ARGB color, so resolveBackgroundColor must run first.
        applyStatusBarColor(backgroundColor);
        setContentView(R.layout.activity_content);

        bannerView = findViewById(R.id.view_header_bg);
        closeButton = findViewById(R.id.iv_close);
        container = findViewById(R.id.ll_container);

        TextView summaryView = findViewById(R.id.tv_summary);
        TextView detailView = findViewById(R.id.tv_detail);
        TextView hintView = findViewById(R.id.tv_hint);
        RelativeLayout modelRoot = findViewById(R.id.rl_model_root);

        TextView labelView = findViewById(R.id.tv_label);
        ImageView iconView = findViewById(R.id.iv_icon);

        View destinationContainer = findViewById(R.id.destination_container);

        LinearLayout actionsLayout = findViewById(R.id.ll_actions);
        TextView actionText = findViewById(R.id.tv_action);
        ImageView actionIcon = findViewById(R.id.iv_action);

        ConstraintLayout footerLayout = findViewById(R.id.cl_footer);
        TextView footerTitle = findViewById(R.id.tv_footer_title);
        TextView footerDesc = findViewById(R.id.tv_footer_desc);

        // Gives the container a transition name so it can take part in a shared-element
        // transition.
        ViewCompat.setTransitionName(container, StringDecoder.decode(new byte[]{}, new byte[]{}));

        bannerView.setBackgroundColor(backgroundColor);

        // setupViews runs after inflation but before titleView is assigned, so a subclass sees
        // titleView as null here on first creation.
        setupViews();

        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        // screenName comes from getType, not contentType, and onStop passes it to trackPage.
        screenName = resolveTypeKey();
        reportEntry();

        titleView = findViewById(R.id.tv_title);
        applyTitle();

        if (variant != 0) {
            if (variant == 0) {
                if (closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }
            }
            LinearLayout appBarLayout = findViewById(R.id.ll_toolbar);
            appBarLayout.setBackgroundColor(backgroundColor);
            appBarLayout.setVisibility(View.VISIBLE);
            ImageView closeIcon = findViewById(R.id.iv_toolbar_close);
            closeIcon.setOnClickListener(this);
            // -1 is the ARGB int for opaque white.
            if (variant != 2) {
                titleView.setTextColor(-1);
                closeIcon.setImageResource(R.drawable.ic_close_white);
            }
        }

        StringTable.decodeInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1
        );

        // Runs last, so listMode already holds the value from loadCounter.
        loadItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running animations and releases the ticker before unregistering from the
        // message bus.
        if (fadeAnimation != null) fadeAnimation.cancel();
        if (animator != null && animator.isRunning()) animator.cancel();
        if (ticker != null) ticker.release();
        MessageBus.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ticker != null) ticker.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ticker != null) ticker.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldTrack()) startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStop() {
        super.onStop();
        trackPage(StringDecoder.decode(new byte[]{}, new byte[]{}), screenName);
        if (shouldTrack()) {
            EventLogger.logElapsed(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(visible),
                    getPageSource(),
                    SystemClock.elapsedRealtime() - startedAt
            );
        }
    }

    public final void resolveBackgroundColor() {
        // The field briefly holds the resource id, then the resolved color int that the header,
        // toolbar and status bar use.
        backgroundColor = ContextCompat.getColor(this, backgroundColor = R.color.content_background);
    }

    public final List<BaseItem> loadItems() {
        ExtendedItem extra = getExtraItem();
        List<BaseItem> items;

        // Example: with listMode 2 and five items, the extra goes in at index 2 and becomes the
        // third entry; with two items nothing is inserted. The other modes append the extra at the
        // end.
        if (listMode == 2) {
            items = FeatureSelector.getInstance().computeChanges(contentType, subIndex);
            if (items.size() > 2 && extra != null) {
                items.add(2, extra);
            }
        } else if (listMode == 3) {
            items = FeatureSelector.getInstance().pickTwo(contentType, subIndex);
            if (extra != null) items.add(extra);
        } else {
            items = FeatureSelector.getInstance().pickOne(contentType, subIndex);
            if (extra != null) items.add(extra);
        }

        return items;
    }

    public final void reportEntry() {
        String eventKey = "";
        if (contentType == 305) {
            eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (contentType == 315) {
            eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (contentType == 337) {
            eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Content types other than 305, 315 and 337 leave the key empty, so no entry event is
        // sent.
        if (!TextUtils.isEmpty(eventKey)) {
            EventFactory.secondaryEvent(eventKey, sourceTag).send();
        }
    }

    /**
     * Falls back to 1 when no stored value is found, which leads loadItems to pickOne.
     */
    public final int loadCounter() {
        return StringTable.decodeInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1
        );
    }

    public final String resolveTypeKey() {
        int type = getType();
        // Example: getType() 305 and 315 each map to their own decoded key; any other type gives
        // "", which is what trackPage receives in onStop.
        return type == 305
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : type == 315
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : "";
    }

    public final void applyTitle() {
        // Types 305 and 315 share the primary title and 337 uses the secondary one; other types
        // keep the layout's text. titleView must already be assigned.
        if (contentType == 305 || contentType == 315) {
            titleView.setText(R.string.content_title_primary);
        } else if (contentType == 337) {
            titleView.setText(R.string.content_title_secondary);
        }
    }

}
