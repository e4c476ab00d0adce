/*
 * Drives the full-scan screen from two sources. The progress tween counts toward 1000, in tenths
 * of a percent, and each update goes through applyProgress and setProgress into updateTexts, which
 * writes the percent and file-count labels. The scan bar reports its state through barListener.
 * State 1 fades the app icons out. State -1 scatters the icons around the bar, or, once
 * readyToClose is set and no virus has been reported, stops the bar, shows 100% and tells the host
 * activity the scan is finished. readyToClose is copied from pendingFlag only when the tween ends.
 */
package antivirus.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrobex.av.AntiVirusSettingsActivity;
import com.ralrobex.av.AntivirusFullScanActivity;
import com.ralrobex.av.R;
import com.ralrobex.av.ui.view.AntivirusFullScanBarView;

import com.blankj.utilcode.util.SizeUtils;
import app.core2.EventLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

// Full scan page: scan bar, progress texts and app icons that pop up around the bar.
public class ScanResultView extends FrameLayout implements View.OnClickListener {
    /**
     * Source images for the scattered icons; getIconResArray takes four consecutive entries with
     * wrap-around, so these eight give eight possible windows.
     */
    public static final int[] iconResIds = {
            R.drawable.ic_scan_app_1,
            R.drawable.ic_scan_app_2,
            R.drawable.ic_scan_app_3,
            R.drawable.ic_scan_app_4,
            R.drawable.ic_scan_app_5,
            R.drawable.ic_scan_app_6,
            R.drawable.ic_scan_app_7,
            R.drawable.ic_scan_app_8
    };
    /**
     * Count shown in fileSizeView; setFileSize refreshes the texts only when this value changes.
     */
    public int fileSize = 0;
    public ResultCallback callback;
    public TextView fileSizeView;
    public TextView percentView;
    public View resultView;
    public TextView countView;
    public TextView subtitleView;
    public View backgroundView;
    public IconView centerIcon;
    public ValueTweenAnimator progressController;
    public RelativeLayout iconContainer;
    public AntivirusFullScanBarView scanBarView;
    public String scanningText;
    public String fileSizeFormat;
    /**
     * Set by setVirusCount or setHasVirusFlag. While true, the bar's -1 state keeps scattering
     * icons instead of finishing, and setProgress never stores 1000.
     */
    public boolean hasVirus;
    public boolean pendingFlag;
    /**
     * Copied from pendingFlag in the tween's onEnd; it is read only when the bar next reports
     * state -1.
     */
    public boolean readyToClose;
    public int virusCount;
    /**
     * Progress in tenths of a percent; updateTexts shows it divided by 10, so 537 is displayed as
     * "53%".
     */
    public int progress;
    /** The scan progress in percent that the full scan screen last posted. */
    public int progressValue;
    /**
     * Width of the random range added to startX for each scattered icon's horizontal offset, e.g.
     * startX 40 and offsetRange 100 give offsets 40 to 139.
     */
    public int offsetRange;
    public int startX;
    public int startY;
    public int marginPx;
    /**
     * Upper bound for the random vertical distance of a scattered icon from the container center.
     */
    public int maxY;
    public int containerWidth;
    public int containerHeight;
    public int iconSize;

    /**
     * Holds the four app icons that addIcons creates; centerIcon is not in it, so the scatter and
     * fade animations never move it.
     */
    public final List<IconView> iconViews = new ArrayList();
    /** The icon area and the scan bar, measured once laid out (LayoutSizeListener). */
    public View contentView;
    public View containerView;
    public int contentWidth;
    public int contentHeight;
    public int centerX;
    public int centerY;
    public int halfIconSize;
    public int maxX;
    public int minOffset;
    public int iconPadding;
    /**
     * Message code 1 restarts the bar's sweep by setting its animating flag and redrawing it; any
     * other code is ignored.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                AntivirusFullScanBarView scanBarView = ScanResultView.this.scanBarView;
                if (scanBarView != null) {
                    scanBarView.animating = true;
                    scanBarView.invalidate();
                }
            }
        }
    };
    public final Random random = new Random();
    public int unusedText;
    public int unusedSize;
    public int unusedCount;
    public int unusedIndex;
    public int unusedValue;
    public int unusedFlag;

    /**
     * Returns true only in the finishing branch, where the scan is reported complete; every other
     * state returns false.
     */
    public final AntivirusFullScanBarView.FullScanCallback barListener = new AntivirusFullScanBarView.FullScanCallback() {
        @Override
        public boolean onStateChanged(AntivirusFullScanBarView antivirusFullScanBarView, int i) {
            // Only states -1 and 1 do anything; any other state falls through to return false.
            if (i != -1) {
                if (i != 1) {
                    return false;
                }
                ScanResultView.playFadeOutAnimation(ScanResultView.this, 1000L);
                return false;
            } else if (!ScanResultView.this.readyToClose || ScanResultView.this.hasVirus) {
                ScanResultView.playScatterAnimation(ScanResultView.this, 0L);
                return false;
            } else {
                // Scan finished without viruses: stop the bar and report completion.
                antivirusFullScanBarView.animating = false;
                antivirusFullScanBarView.invalidate();
                // The bitmap is recycled and the field cleared together, so the bar keeps no
                // reference to a recycled bitmap.
                Bitmap bitmap = antivirusFullScanBarView.scanBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    antivirusFullScanBarView.scanBitmap = null;
                }
                // hasVirus is false on this branch, so setProgress keeps 1000 and the label reads
                // "100%".
                ScanResultView.applyProgress(ScanResultView.this, 1000);
                ResultCallback resultCallback = ScanResultView.this.callback;
                if (resultCallback != null) {
                    // The callback must be the activity's ScanViewCallback; the cast is how this
                    // view reaches the activity.
                    AntivirusFullScanActivity.ScanViewCallback scanViewCallback = (AntivirusFullScanActivity.ScanViewCallback) resultCallback;
                    AntivirusFullScanActivity.setScanFinished(scanViewCallback.activity, true);
                    AntivirusFullScanActivity.finishIfReady(scanViewCallback.activity);
                }
                return true;
            }
        }
    };


    /**
     * Declares no methods; every use casts it to AntivirusFullScanActivity.ScanViewCallback to get
     * at its activity.
     */
    public interface ResultCallback {
    }

    /**
     * Inner class: a square icon sized from the enclosing view's iconSize, so iconSize must be set
     * before any IconView is created.
     */
    public class IconView extends AppCompatImageView {
        public IconView(Context context) {
            super(context);
            setupLayout();
        }

        public final void setupLayout() {
            int iconSize = ScanResultView.this.iconSize;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so every icon starts stacked at the
            // container center and is moved only by translation.
            layoutParams.addRule(13);
            setLayoutParams(layoutParams);
            setScaleType(ImageView.ScaleType.FIT_XY);
            setVisibility(4);
        }
    }

    public ScanResultView(Context context) {
        super(context);
        init(context);
    }

    // Adds the center icon and four hidden app icons behind the other views of the container.
    public static void addIcons(ScanResultView scanView) {
        // Each addView at index 0 puts the new icon beneath all current children, so these icons
        // sit behind the views the layout inflated.
        scanView.centerIcon = scanView.new IconView(scanView.getContext());
        scanView.centerIcon.setImageResource(R.drawable.ic_scan_center);
        scanView.iconContainer.addView(scanView.centerIcon, 0);
        int[] resIds = scanView.getIconResArray();
        // Clearing first keeps the list at exactly the four icons added below, even if addIcons is
        // called again.
        scanView.iconViews.clear();
        for (int i = 0; i < 4; i++) {
            IconView icon = scanView.new IconView(scanView.getContext());
            icon.setImageResource(resIds[i]);
            scanView.iconContainer.addView(icon, 0);
            scanView.iconViews.add(icon);
        }
    }


    public final void init(Context context) {
        // Inflation has to run before the findViewById calls below, which all look up views from
        // this layout.
        inflate(context, R.layout.view_full_scan_page, this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.full_scan_title);
        this.scanningText = getResources().getString(R.string.full_scan_scanning);
        this.fileSizeFormat = getResources().getString(R.string.full_scan_file_count);
        // A 5 dp margin in pixels, reused as iconPadding at the end of init.
        int px = (int) SizeUtils.dp2px(5);
        this.marginPx = px;
        ValueTweenAnimator tweenAnimator = new ValueTweenAnimator();
        this.progressController = tweenAnimator;
        // Matches the 0 to 1000 progress scale used by setProgress and updateTexts.
        tweenAnimator.endValue = 1000;
        tweenAnimator.callback = new ValueTweenAnimator.TweenCallback() {
            @Override
            public void onEnd(long value) {
                ScanResultView.applyProgress(ScanResultView.this, (int) value);
                ScanResultView scanResultView = ScanResultView.this;
                // readyToClose changes only here, so the scan can complete only after the tween
                // has reached its end value.
                ScanResultView.setReadyToClose(scanResultView, scanResultView.pendingFlag);
            }

            @Override
            public void onUpdate(long value) {
                ScanResultView.applyProgress(ScanResultView.this, (int) value);
            }

            @Override
            public void onStart() {
            }
        };
        this.backgroundView = findViewById(R.id.bg_view);
        this.iconContainer = (RelativeLayout) findViewById(R.id.icon_container);
        this.scanBarView = (AntivirusFullScanBarView) findViewById(R.id.scan_bar);
        this.percentView = (TextView) findViewById(R.id.tv_percent);
        this.fileSizeView = (TextView) findViewById(R.id.tv_file_size);
        this.countView = (TextView) findViewById(R.id.tv_virus_count);
        this.resultView = findViewById(R.id.layout_result);
        this.subtitleView = (TextView) findViewById(R.id.tv_subtitle);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
        this.scanBarView.setCallback(this.barListener);
        // Aliases for the icon area and the scan bar.
        this.contentView = this.iconContainer;
        this.containerView = this.scanBarView;
        this.iconPadding = this.marginPx;
    }

    @Override
    public void onClick(View view) {
        // Back and close both log an event and open the activity's exit dialog, and differ only in
        // the logged label. Settings opens AntiVirusSettingsActivity without logging. With no
        // callback set, none of the three does anything.
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id != R.id.btn_settings) {
                if (id != R.id.btn_close || this.callback == null) {
                    return;
                }
                EventLogger.logEventTriple("FullScanScanPage", "Back", "Close");
                AntivirusFullScanActivity.triggerExitDialog(((AntivirusFullScanActivity.ScanViewCallback) this.callback).activity);
                return;
            }
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                AntivirusFullScanActivity.ScanViewCallback scanViewCallback = (AntivirusFullScanActivity.ScanViewCallback) resultCallback;
                Intent intent = new Intent(scanViewCallback.activity, AntiVirusSettingsActivity.class);
                scanViewCallback.activity.startActivity(intent);
                return;
            }
            return;
        }
        ResultCallback resultCallback2 = this.callback;
        if (resultCallback2 != null) {
            EventLogger.logEventTriple("FullScanScanPage", "Back", "GoBack");
            AntivirusFullScanActivity.triggerExitDialog(((AntivirusFullScanActivity.ScanViewCallback) this.callback).activity);
        }
    }

    public void setBgColor(int i) {
        View view = this.backgroundView;
        if (view != null) {
            view.setBackgroundColor(i);
        }
    }

    public void setCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * An equal value returns early, so repeated reports of the same size skip the text update.
     */
    public void setFileSize(int i) {
        if (this.fileSize == i) {
            return;
        }
        this.fileSize = i;
        updateTexts();
    }

    public void setVirusCount(int i) {
        // Any call, even with 0, sets hasVirus, which blocks the scan from being reported finished
        // in barListener.
        this.virusCount = i;
        this.hasVirus = true;
    }

    // Picks four consecutive icons, starting at a random position and wrapping around.
    private int[] getIconResArray() {
        // Example: if randomInt(8) returns 6, the indices are 6, 7, 0 and 1, because the index
        // resets to 0 when it reaches the array length.
        int[] iArr = new int[4];
        int nextInt = randomInt(iconResIds.length);
        for (int i = 0; i < 4; i++) {
            if (nextInt == iconResIds.length) {
                nextInt = 0;
            }
            iArr[i] = iconResIds[nextInt];
            nextInt++;
        }
        return iArr;
    }

    /**
     * Animates up to four icons, with three animators per icon in one array; duration is used only
     * as the start delay.
     */
    public static void playScatterAnimation(ScanResultView scanView, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        int alphaIdx = scanView.iconViews.size() <= 4 ? scanView.iconViews.size() : 4;
        Animator[] animatorArray = new Animator[alphaIdx * 3];
        int scale_y_idx = 0;
        int[] resIds = scanView.getIconResArray();
        for (int i = 0; i < alphaIdx; i++) {
            if (i >= 0 && i < scanView.iconViews.size()) {
                ImageView icon = scanView.iconViews.get(i);
                icon.setVisibility(0);
                // A random final scale from 0.8 up to just under 1.0, so the scattered icons vary
                // slightly in size.
                float scale = (scanView.random.nextFloat() * 0.19999999f) + 0.8f;
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(icon, "scaleX", 0.0f, scale);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(icon, "scaleY", 0.0f, scale);
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(icon, "alpha", 0.0f, 1.0f);
                // The scaleX, scaleY and alpha animators for icon i fill slots 3i, 3i+1 and 3i+2
                // of the array.
                int animCount = scale_y_idx + 1;
                animatorArray[scale_y_idx] = scaleXAnimator;
                int alphaIdx2 = animCount + 1;
                animatorArray[animCount] = scaleYAnimator;
                scale_y_idx = alphaIdx2 + 1;
                animatorArray[alphaIdx2] = alphaAnimator;
                // Each scatter assigns a fresh random set of four images to the same views.
                icon.setImageResource(resIds[i]);
                int offset = scanView.startX + scanView.randomInt(scanView.offsetRange);
                int startY = scanView.startY;
                // Each icon goes to its own quadrant; icons close to the center are pushed further out vertically.
                if (i == 0) {
                    // Icon 0 goes up-left, 1 up-right, 2 down-left and 3 down-right, since
                    // negative translationY moves up. If the horizontal offset is under startX
                    // plus half of containerWidth, the minimum vertical distance grows by half of
                    // containerHeight. Example: startX 40, width 200, offset 90 < 140.
                    if (offset < (scanView.containerWidth / 2) + scanView.startX) {
                        startY += scanView.containerHeight / 2;
                    }
                    // If maxY is not above startY, randomInt returns its non-positive argument
                    // unchanged, so randomY becomes exactly maxY.
                    int randomY = startY + scanView.randomInt(scanView.maxY - startY);
                    icon.setTranslationX(-offset);
                    icon.setTranslationY(-randomY);
                } else if (i == 1) {
                    if (offset < (scanView.containerWidth / 2) + scanView.startX) {
                        startY += scanView.containerHeight / 2;
                    }
                    int randomY2 = startY + scanView.randomInt(scanView.maxY - startY);
                    icon.setTranslationX(offset);
                    icon.setTranslationY(-randomY2);
                } else if (i == 2) {
                    if (offset < (scanView.containerWidth / 2) + scanView.startX) {
                        startY += scanView.containerHeight / 2;
                    }
                    int randomY3 = startY + scanView.randomInt(scanView.maxY - startY);
                    icon.setTranslationX(-offset);
                    icon.setTranslationY(randomY3);
                } else if (i == 3) {
                    if (offset < (scanView.containerWidth / 2) + scanView.startX) {
                        startY += scanView.containerHeight / 2;
                    }
                    int randomY4 = startY + scanView.randomInt(scanView.maxY - startY);
                    icon.setTranslationX(offset);
                    icon.setTranslationY(randomY4);
                }
            }
        }

        // All icons grow and fade in together over 375 ms once the delay has passed.
        animatorSet.playTogether(animatorArray);
        animatorSet.setDuration(375L);
        animatorSet.addListener(new IconFlyListener(scanView));
        animatorSet.setStartDelay(duration);
        animatorSet.start();
    }

    public static void playFadeOutAnimation(ScanResultView scanView, long delay) {
        AnimatorSet animatorSet = new AnimatorSet();
        // One child set per icon, so the fade covers every icon in the list, whether or not it was
        // scattered.
        Animator[] animatorArray = new Animator[scanView.iconViews.size()];
        for (int i = 0; i < scanView.iconViews.size(); i++) {
            ImageView icon = scanView.iconViews.get(i);
            // Single-value animators start from each icon's current scale and alpha and run down
            // to 0.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(icon, "scaleX", 0.0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(icon, "scaleY", 0.0f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(icon, "alpha", 0.0f);
            AnimatorSet fadeSet = new AnimatorSet();
            fadeSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
            fadeSet.setDuration(375L);
            animatorArray[i] = fadeSet;
        }
        animatorSet.playTogether(animatorArray);
        // On an AnimatorSet, setDuration is applied to every child, so the 500 ms replaces the 375
        // ms set on each child set.
        animatorSet.setDuration(500L);
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    /**
     * Example: 1000 with hasVirus true is stored as 999, so the label stops at "99%"; without a
     * virus, 1000 shows "100%".
     */
    private void setProgress(int value) {
        int progress = value;
        if (value == 1000 && this.hasVirus) {
            progress = 999;
        }
        this.progress = progress;
        updateTexts();
    }

    /**
     * Both views are null-checked; the file-count string is formatted with Locale.US, so the
     * number always uses ASCII digits.
     */
    public final void updateTexts() {
        TextView textView = this.percentView;
        if (textView != null) {
            textView.setText((this.progress / 10) + "%");
        }
        TextView textView2 = this.fileSizeView;
        if (textView2 != null) {
            textView2.setText(String.format(Locale.US, this.fileSizeFormat, new Object[]{Integer.valueOf(this.fileSize)}));
        }
    }

    /**
     * For a positive i, returns a value from 0 to i-1. For zero or a negative i, returns i itself,
     * e.g. -5 gives -5, and the scatter code relies on this.
     */
    public final int randomInt(int i) {
        return i > 0 ? this.random.nextInt(i) : i;
    }

    /**
     * Returns the value it stores so callers can use the assignment as an expression.
     */
    public static boolean setHasVirusFlag(ScanResultView scanView, boolean val) {
        scanView.hasVirus = val;
        return val;
    }

    /**
     * Static entry point to the private setProgress, used by the tween callback and barListener.
     */
    public static void applyProgress(ScanResultView scanView, int val) {
        scanView.setProgress(val);
    }

    /**
     * Returns the stored value, like setHasVirusFlag; the tween's onEnd is the only caller shown.
     */
    public static boolean setReadyToClose(ScanResultView scanView, boolean val) {
        scanView.readyToClose = val;
        return val;
    }

}
