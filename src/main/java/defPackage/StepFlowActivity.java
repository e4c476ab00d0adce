/*
 * Runs a step-by-step guided flow in which stepIndex (values 0 to 7) decides which pager image,
 * hint, action label and overlay views are shown. Every forward or back tap goes through
 * navigateStep, which logs timing and click events for the step being left and then updates the
 * views. At step 4 a runtime permission gates a CameraPreview overlay, step 6 tears that overlay
 * down, step 7 starts a CameraController preview, and the next tap reports through DeviceReporter
 * and finishes. Before step 4, ShakeDetector readings arrive through the SensorCallback methods,
 * which drive a gauge and score text. Lifecycle methods stop the detector, turn off the flash and
 * report time spent on the current step.
 */
package defPackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import iwoE.miDnEuD.oioymmD.ogzasyamn.CameraController;
import app.adapters.ImagePagerAdapter;
import app.core.activity.BaseActivity;
import analytics.events.EventTracker;
import app.feature.core.camera.report.DeviceReporter;
import app.sdk.core.feature.interaction.shake.SensorCallback;
import app.sdk.core.feature.interaction.shake.ShakeDetector;
import app.detector.core.camera.util.DisplayUtil;
import core.lib.common.feature.util.NetworkHelper;
import app.cleaner.main.common.stats.events.EventLogger;
import app.camera.widget.CameraPreview;
import app.camera.widget.DismissDialog;
import app.camera.widget.DurationScroller;
import app.camera.widget.CheckboxDialog;
import ad.loader.impl.StringDecoder;
import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;
import sdk.core.AppContextHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.cameradection.R;

public class StepFlowActivity extends BaseActivity
        implements View.OnClickListener, SensorCallback,
        DialogInterface.OnDismissListener {

    /**
     * Minimum gap in milliseconds between two accepted navigation taps; navigateStep compares it
     * against lastNavTime.
     */
    private static final long MIN_TAP_MS = 800;

    /**
     * Advanced by navigateStep, by the permission callback and by onActivityResult; the switches
     * in the logging and navigation methods branch on values 0 to 7.
     */
    public int stepIndex; // index of the current step
    /**
     * Time of the last navigation tap, updated on both accepted and rejected taps, so a steady
     * burst of quick taps keeps being rejected.
     */
    public long lastNavTime = 0L;
    /**
     * Set by the first below-threshold reading so its view event is logged once; onClick also uses
     * it to pick the click event for the nwgoiayE view.
     */
    public boolean started;
    /**
     * Same one-shot role for the first above-threshold reading; onClick uses it to pick the click
     * event for the mwiEzysgn view.
     */
    public boolean scored;
    /**
     * Keeps onUnavailable from showing more than one DismissDialog.
     */
    public boolean dialogShown;
    /**
     * Set when the start dialog is dismissed, or at once when offline; onResume restarts shake
     * detection only after this is true.
     */
    public boolean tutorialDone;

    /**
     * Read from the launching intent in onCreate and passed to DeviceReporter.report when the flow
     * ends; it stays null if the intent has no such extra.
     */
    public String source;
    /**
     * Installed into the pager by replaceScroller with a 500 ms duration.
     */
    public DurationScroller pageScroller;

    // views
    public ImageView iconView;
    public TextView hintText;
    public TextView actionText;
    public TextView backButton;
    public ViewPager pager;
    public TextView scoreText;
    public TextView statusText;
    public GaugeView gaugeView;
    /**
     * Hosts the CameraPreview and its hint label during the camera steps; it is made visible when
     * they are added and hidden again at step 6.
     */
    public RelativeLayout overlayContainer;
    public LinearLayout resultPanel;
    /**
     * Hidden while the camera overlay is up, and shown again by every navigateStep call that
     * reaches the step switch.
     */
    public LinearLayout controlBar;

    // camera overlay
    public CameraPreview overlayView;
    /**
     * Created once and reused across visits, so navigateStep detaches it from any earlier parent
     * before adding it again.
     */
    public TextView overlayHint;

    // log timing
    public long lastTickTime = 0L;

    /** Opens the camera-detection wizard. */
    public static void launch(Context context) {
        Intent intent = new Intent(context, StepFlowActivity.class);
        // Android rejects starting an activity from a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor2(getResources().getColor(R.color.miDnEuD));
        setLightStatusBar(true);
        setContentView(R.layout.camera_detection_steps);
        // Views must exist before the start dialog is shown, because dismissing it starts shake
        // callbacks that write to gaugeView and scoreText.
        initViews();

        Intent intent = getIntent();
        if (intent != null) {
            // The extra's key comes from StringDecoder; source stays null if the extra is absent.
            this.source = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Online, this shows a dialog whose dismissal starts detection; offline, it only sets
        // tutorialDone, and the onResume that follows onCreate starts detection instead.
        showStartDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Detection restarts only once the start dialog is finished and while the user is before
        // step 4, the step at which navigateStep stops the detector.
        if (tutorialDone && stepIndex < 4) {
            ShakeDetector.getInstance(this).start();
            EventTracker.Builder ev = EventTracker.actionEvent();
            ev.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ev.send();
        }
        // Resets the timer so the next duration from reportStepTime counts from the moment the
        // screen became visible again.
        lastTickTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the time spent on the current step each time the screen is left.
        reportStepTime(true);
    }

    /**
     * Logs the time elapsed since lastTickTime under one event per step value. Steps 0 to 3 and 5
     * reset the timer after logging, so consecutive calls report separate intervals. Steps 4 and 6
     * log only when called from onPause and do not reset it, and step 7 logs without resetting.
     * For example, entering step 2 at 10 000 ms and tapping next at 13 500 logs 3 500 and sets
     * lastTickTime to 13 500. Other values log nothing.
     */
    public final void reportStepTime(boolean isPause) {
        long now = System.currentTimeMillis();
        int s = stepIndex;
        switch (s) {
            case 0:
                EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                lastTickTime = now;
                break;
            case 1:
                EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                lastTickTime = now;
                break;
            case 2:
                EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                lastTickTime = now;
                break;
            case 3:
                EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                lastTickTime = now;
                break;
            case 4:
                if (isPause)
                    EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                break;
            case 5:
                EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                lastTickTime = now;
                break;
            case 6:
                if (isPause)
                    EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                break;
            case 7:
                EventLogger.logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), now - lastTickTime);
                break;
        }
    }

    /**
     * navigateStep calls this before stepIndex changes, so the events describe the step being
     * left. A forward tap first reports that step's duration, but back taps skip the timing. Step
     * 0 logs only forward taps, steps 1 to 3 log a separate event for back, and steps 4 to 7 log
     * one event in either direction.
     */
    public final void logStepEvent(boolean isBack) {
        if (!isBack) {
            reportStepTime(false);
        }
        int s = stepIndex;
        switch (s) {
            case 0:
                if (!isBack) {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
                break;
            case 1:
                if (!isBack) {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                } else {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
                break;
            case 2:
                if (!isBack) {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                } else {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
                break;
            case 3:
                if (!isBack) {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                } else {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
                break;
            case 4:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 5:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 6:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 7:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
        }
    }

    public final void initViews() {
        // Looks up views from camera_detection_steps and wires the five clickable ids to onClick,
        // which routes by id.
        iconView = (ImageView) findViewById(R.id.zzno);

        View exitBtn = findViewById(R.id.ooz);
        exitBtn.setOnClickListener(this);
        View testBtn = findViewById(R.id.mwiEzysgn);
        testBtn.setOnClickListener(this);

        actionText = (TextView) findViewById(R.id.sE);
        backButton = (TextView) findViewById(R.id.zoa);
        backButton.setOnClickListener(this);
        actionText.setOnClickListener(this);

        pager = (ViewPager) findViewById(R.id.ysaygd);

        TextView customerService = (TextView) findViewById(R.id.nwgoiayE);
        customerService.setOnClickListener(this);

        scoreText = (TextView) findViewById(R.id.oia);
        statusText = (TextView) findViewById(R.id.gnDEE);
        gaugeView = (GaugeView) findViewById(R.id.cysaTro);
        overlayContainer = (RelativeLayout) findViewById(R.id.wEE);
        resultPanel = (LinearLayout) findViewById(R.id.lsomo);
        controlBar = (LinearLayout) findViewById(R.id.oiwwla);

        hintText = (TextView) findViewById(R.id.anaoEDla);

        // Six drawables are handed to ImagePagerAdapter in page order.
        List<Integer> pages = new ArrayList<>();
        pages.add(R.drawable.oioymmD);
        pages.add(R.drawable.zon);
        pages.add(R.drawable.cysaTro);
        pages.add(R.drawable.li);
        pages.add(R.drawable.miDnEuD);
        pages.add(R.drawable.ogzasyamn);
        // The scroller is swapped in before the adapter is attached, so later page changes animate
        // with the slower scroller.
        replaceScroller();
        pager.setAdapter(new ImagePagerAdapter(pages, this));

        // Logs the view event for the first step once for each activity creation.
        EventLogger.logView(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page past index 3 sets the pager to 203 dp. No branch here restores
                // the height for lower pages; only the step-6 branch of navigateStep changes it
                // again, to 260 dp.
                if (pager != null) {
                    if (position > 3) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pager.getLayoutParams();
                        params.height = DisplayUtil.dpToPx(pager.getContext(), 203.0f);
                        pager.setLayoutParams(params);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void showStartDialog() {
        // The dialog is shown only when online. This activity is its dismiss listener, so
        // onDismiss decides when detection starts.
        if (NetworkHelper.isOnline()) {
            Dialog dialog = new CheckboxDialog(this);
            dialog.setOnDismissListener(this);
            // Skips showing a dialog on a window that is already finishing, which can fail with a
            // BadTokenException.
            if (!isFinishing()) {
                dialog.show();
            }
        } else {
            tutorialDone = true;
        }
    }

    public final void replaceScroller() {
        // Uses reflection to set a private ViewPager field, whose name comes from StringDecoder,
        // to a DurationScroller. Any failure, such as a missing field or denied access, is
        // swallowed and leaves the pager on its default scroller.
        try {
            Field field = ViewPager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            pageScroller = new DurationScroller(pager.getContext());
            pageScroller.setDuration(500);
            field.set(pager, pageScroller);
        } catch (Exception e) {
        }
    }

    public final void navigateStep(boolean goBack) {
        // From step 7 onward the next tap ends the flow. The flash is turned off, the reporter
        // gets two string resources, source and the code 337, and the activity finishes. This
        // branch comes before the throttle, so it runs even on quick repeat taps.
        if (stepIndex >= 7) {
            EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            CameraController cameraController = CameraController.getInstance();
            cameraController.turnOffFlash();
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceReporter.getInstance().getListener());
            DeviceReporter.getInstance().report(AppContextHolder.getContext(),
                    getString(R.string.wEE), getString(R.string.Dwnowom), source, 337);
            finish();
            return;
        }

        // throttle rapid taps
        long now = System.currentTimeMillis();
        // Taps that come less than MIN_TAP_MS after the previous one are dropped. For example,
        // with taps at 1 000 and 1 500 ms, the second is dropped and lastNavTime becomes 1 500, so
        // the next tap must come at 2 300 or later.
        if (now - lastNavTime < MIN_TAP_MS) {
            lastNavTime = now;
            return;
        }
        lastNavTime = now;

        // Leaving step 5 removes the preview from the container and calls releaseCamera before
        // anything else changes.
        if (stepIndex == 5 && overlayView != null) {
            overlayView.releaseCamera();
            overlayContainer.removeView(overlayView);
            overlayView = null;
        }

        // The back button is hidden from step 4 on; the step switch below can also hide it for
        // steps 0 and 4.
        if (stepIndex >= 4) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }

        // At step 4 a permission is checked before moving on. If it is missing, a request is made
        // and this call returns without logging or moving; the callback sets up the overlay and
        // advances stepIndex itself. If it is already held, control falls through to the normal
        // path.
        if (stepIndex == 4) {
            boolean hasCameraPerm = PermissionRequester.hasPermission(this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!hasCameraPerm) {
                PermissionRequester.requestPermissions(this, new ChainedListener() {
                    @Override
                    public void onResult(boolean allowed, @Nullable String... perms) {
                        super.onResult(allowed, perms);
                        // Nothing further happens unless the permission was granted.
                        if (!allowed) return;
                        EventLogger.logView(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                        actionText.setText(R.string.dalbebex);
                        controlBar.setVisibility(View.GONE);
                        overlayContainer.setVisibility(View.VISIBLE);

                        // The preview and hint are created lazily and kept for later visits.
                        if (overlayView == null) {
                            overlayView = new CameraPreview(StepFlowActivity.this);
                        }

                        if (overlayHint == null) {
                            overlayHint = new TextView(StepFlowActivity.this);
                            overlayHint.setText(R.string.ouEosg);
                            // -1 is the packed ARGB value of opaque white, and the -2 arguments
                            // below are WRAP_CONTENT.
                            overlayHint.setTextColor(-1);
                            overlayHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);

                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParams.bottomMargin =
                                    DisplayUtil.dpToPx(StepFlowActivity.this, 60.0f);
                            // Rules 12 and 14 are RelativeLayout.ALIGN_PARENT_BOTTOM and
                            // CENTER_HORIZONTAL, the same rules the step-5 branch uses by name.
                            layoutParams.addRule(12);
                            layoutParams.addRule(14);
                            overlayHint.setLayoutParams(layoutParams);
                        }

                        // A view can have only one parent, and addView throws
                        // IllegalStateException otherwise, so any earlier parent is cleared first.
                        if (overlayView.getParent() != null) {
                            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                        }

                        overlayContainer.addView(overlayView);
                        if (overlayHint.getParent() != null) {
                            ((ViewGroup) overlayHint.getParent()).removeView(overlayHint);
                        }

                        overlayContainer.addView(overlayHint);
                        // Moves from 4 to 5 without calling logStepEvent and without updating the
                        // pager or hint text as the step switch would.
                        stepIndex++;
                    }

                    @Override
                    public void onDenied(@NonNull Activity activity, @NonNull String perm) {
                        super.onDenied(activity, perm);
                        // A denial only shows a toast; stepIndex stays at 4, so the next forward
                        // tap runs the permission check again.
                        Toast.makeText(StepFlowActivity.this, R.string.aony, Toast.LENGTH_SHORT).show();
                    }
                }, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // Logged before stepIndex changes, so the events belong to the step being left.
        logStepEvent(goBack);
        actionText.setText(R.string.dalbebex);

        // target is the page to show. Going forward from 2 gives target 3 and stepIndex 3. Going
        // back from 4 shows page 3 but leaves stepIndex at 4, and going back from 0 keeps target
        // at 0. Forward taps reach here only below step 7, so a forward target is 1 to 7.
        int target;
        if (goBack) {
            if (stepIndex > 0) {
                target = (stepIndex - 1) % 8;
                if (stepIndex != 4) {
                    stepIndex--;
                }
            } else {
                target = 0;
            }
        } else {
            target = (stepIndex + 1) % 8;
            stepIndex++;
        }
        // Shown here, then hidden again by the step-5 branch when the overlay goes up.
        controlBar.setVisibility(View.VISIBLE);

        switch (target) {
            // Reached going forward from step 4 when the permission was already held; the overlay
            // is built only if the container is not already visible.
            case 5:
                hintText.setText(R.string.lnDaays);
                EventLogger.logView(StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (overlayContainer.getVisibility() != View.VISIBLE) {
                    actionText.setText(R.string.dalbebex);
                    controlBar.setVisibility(View.GONE);
                    overlayContainer.setVisibility(View.VISIBLE);

                    if (overlayView == null) {
                        overlayView = new CameraPreview(this);
                        TextView placeholder = new TextView(this);
                        placeholder.getLayoutParams();
                    }

                    if (overlayHint == null) {
                        overlayHint = new TextView(this);
                        overlayHint.setText(R.string.ouEosg);
                        overlayHint.setTextColor(-1);
                        overlayHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                        RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(-2, -2);
                        hintParams.bottomMargin = DisplayUtil.dpToPx(this, 60.0f);
                        hintParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        hintParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        overlayHint.setLayoutParams(hintParams);
                    }

                    overlayContainer.addView(overlayView);
                    overlayContainer.addView(overlayHint);
                }
                break;
            case 6:
                // Shows the icon, sets the pager to 260 dp and jumps to item 6 without animation.
                // It then releases and drops the preview and detaches the hint, which is kept for
                // reuse before the container is hidden.
                iconView.setVisibility(View.VISIBLE);

                EventTracker.Builder cameraEvent = EventTracker.actionEvent();
                cameraEvent.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cameraEvent.send();

                LinearLayout.LayoutParams pagerParams = (LinearLayout.LayoutParams) pager.getLayoutParams();
                pagerParams.height = DisplayUtil.dpToPx(this, 260.0f);
                pager.setLayoutParams(pagerParams);
                pager.setCurrentItem(6, false);

                actionText.setText(R.string.ozaEi);
                hintText.setText(R.string.lsin);

                if (overlayView != null) {
                    overlayView.releaseCamera();
                    overlayContainer.removeView(overlayView);
                    overlayView = null;
                }

                if (overlayHint != null) {
                    overlayContainer.removeView(overlayHint);
                }
                overlayContainer.setVisibility(View.GONE);
                break;
            case 7:
                // Starts the CameraController preview with the application context; the step-7
                // exit branch and onDestroy later call turnOffFlash on the same controller.
                iconView.setBackgroundResource(R.drawable.oia);
                hintText.setText(R.string.lsin);

                pager.setCurrentItem(7);

                EventTracker.Builder finishEvent = EventTracker.actionEvent();
                finishEvent.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishEvent.send();

                actionText.setText(R.string.vallaTo);
                CameraController cameraController = CameraController.getInstance();
                cameraController.startPreview(AppContextHolder.getContext());
                break;
            // Reached only by going back from step 1; the back button is hidden because there is
            // no earlier step.
            case 0:
                EventTracker.Builder stepEvent = EventTracker.actionEvent();
                stepEvent.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stepEvent.send();

                pager.setCurrentItem(0);
                backButton.setVisibility(View.GONE);
                break;
            case 1:
                stepEvent = EventTracker.actionEvent();
                stepEvent.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stepEvent.send();

                pager.setCurrentItem(1);
                break;
            case 2:
                stepEvent = EventTracker.actionEvent();
                stepEvent.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stepEvent.send();

                pager.setCurrentItem(2);
                break;
            case 3:
                stepEvent = EventTracker.actionEvent();
                stepEvent.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stepEvent.send();

                pager.setCurrentItem(3);
                break;
            case 4:
                // Stops shake detection, which onResume does not restart from this step on, and
                // hides the result panel and back button.
                hintText.setText(R.string.lnDaays);

                stepEvent = EventTracker.actionEvent();
                stepEvent.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stepEvent.send();

                pager.setCurrentItem(4);
                resultPanel.setVisibility(View.GONE);
                ShakeDetector.getInstance(this).stop();
                actionText.setText(R.string.sEoiy);
                backButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBelowThreshold(double motion) {
        // The view event is logged only for the first below-threshold reading. Each reading then
        // goes to the gauge and to the score text with a suffix from StringDecoder, and both
        // labels get the same parsed colour.
        if (!started) {
            started = true;
            EventLogger.logView(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        gaugeView.setValue(motion);
        String text = motion + StringDecoder.decode(new byte[]{}, new byte[]{});
        scoreText.setText(text);
        int color = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        scoreText.setTextColor(color);
        statusText.setTextColor(color);
        statusText.setText(R.string.gwa);
    }

    @Override
    public void onAboveThreshold(double motion) {
        // Mirrors onBelowThreshold with its own one-shot flag, colour and status string, and also
        // calls NetworkHelper.refresh on every reading.
        if (!scored) {
            scored = true;
            EventLogger.logView(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        NetworkHelper.refresh();
        gaugeView.setValue(motion);
        String text = motion + StringDecoder.decode(new byte[]{}, new byte[]{});
        scoreText.setText(text);
        int color = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        scoreText.setTextColor(color);
        statusText.setTextColor(color);
        statusText.setText(R.string.dradaRo);
    }

    @Override
    public void onUnavailable() {
        // Shows the dialog at most once per activity instance. The flag is set only when the
        // dialog is actually shown, so a call that arrives while finishing leaves a later call
        // free to show it.
        if (!dialogShown) {
            if (!isFinishing()) {
                dialogShown = true;
                DismissDialog dialog = new DismissDialog(this);
                dialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2001 moves one step forward and shows pager item 6 with the step-6 action
        // label, without navigateStep's logging or overlay teardown.
        if (2001 == requestCode) {
            actionText.setText(R.string.ozaEi);
            stepIndex++;
            pager.setCurrentItem(6);
            backButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops detection whenever the screen stops being visible; onResume restarts it only under
        // its own conditions.
        ShakeDetector.getInstance(this).stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns off the flash even when the flow is left before the final step.
        CameraController cameraController = CameraController.getInstance();
        cameraController.turnOffFlash();
    }

    @Override
    public void onBackPressed() {
        // Stops detection before the default back handling closes the screen.
        ShakeDetector.getInstance(this).stop();
        super.onBackPressed();
    }

    public final void logExit() {
        // Logs which step the exit button was pressed on. Steps 4 and 5 share one event and steps
        // 6 and 7 share another, while values outside 0 to 7 log nothing.
        int s = stepIndex;
        switch (s) {
            case 0:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 1:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 2:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 3:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 7:
            case 6:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 5:
            case 4:
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the five views wired in initViews. Exit logs and finishes, and next
        // and back call navigateStep. The other two log an event chosen by scored or started and
        // then open DetectionActivity, the nwgoiayE one adding an extra whose key and value come
        // from StringDecoder.
        int id = v.getId();

        if (id == R.id.ooz) {
            logExit();
            finish();
        } else if (id == R.id.mwiEzysgn) {
            if (!scored) {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            } else {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
            Intent intent = new Intent(this, DetectionActivity.class);
            startActivity(intent);
        } else if (id == R.id.sE) {
            navigateStep(false);

        } else if (id == R.id.zoa) {
            navigateStep(true);

        } else if (id == R.id.nwgoiayE) {
            if (!started) {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            } else {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
            Intent intent = new Intent(this, DetectionActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
        }
    }

    /**
     * Listener for StartDialog dismiss — starts shake detection after the first dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Detection starts here only if tutorialDone is still false and the activity is not
        // finishing. tutorialDone is set in every case, so later dismissals start nothing and
        // onResume handles restarts.
        if (!tutorialDone && !isFinishing()) {
            ShakeDetector.getInstance(this).start();
            EventTracker.Builder shakeEv = EventTracker.actionEvent();
            shakeEv.withTarget(StringDecoder.decode(new byte[]{}, new byte[]{}));
            shakeEv.send();
        }
        tutorialDone = true;
    }
}
