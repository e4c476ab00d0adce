/*
 * Shows a number in a text view, either as a formatted float or as an integer counted up by an
 * animation. setNumber formats through numberFormat unless setLastText has latched fixed text.
 * animateValue cancels any running animator, builds a fresh one from 0 to the target and writes
 * each frame with a unit suffix. The duration field is shared by setDuration and animateValue, and
 * detaching from the window cancels the current animator.
 */
package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ad.loader.impl.StringDecoder;
import app.vip.ui.FontCache;

/**
 * TextView that shows a number through a format string.
 */
public class NumberTextView extends AppCompatTextView {
    public String numberFormat = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ValueAnimator animator;

    /**
     * Latch set by setLastText and never reset; it blocks setNumber but not animateValue, whose
     * update listener still overwrites the text.
     */
    public boolean lastTextSet = false;
    public static final String defaultFontPath;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultFontPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public String formatNumber(float f) {
        String format = String.format(this.numberFormat, Float.valueOf(f));
        // When numberFormat equals defaultFontPath, every occurrence of one decoded substring is
        // stripped from the output; otherwise the formatted text is returned as is.
        return defaultFontPath.equals(numberFormat) ? format.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "") : format;
    }


    public ValueAnimator getAnimator() {
        return this.animator;
    }


    public void setNumber(float f) {
        if (!this.lastTextSet) {
            setText(formatNumber(f));
        }
    }


    /**
     * Stores the value for later animateValue calls and also applies it to the current animator if
     * one exists.
     */
    public void setDuration(long j) {
        this.duration = j;
        if (this.animator != null) {
            this.animator.setDuration(j);
        }
    }


    public void applyFont(Context context, String str) {
        Typeface loadTypeface;
        if (!TextUtils.isEmpty(str) && (loadTypeface = FontCache.loadTypeface(context, str)) != null) {
            setTypeface(loadTypeface);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }


    public void setLastText(String str) {
        this.lastTextSet = true;
        setText(str);
    }

    /**
     * Counts the shown number up from 0 to the value, the unit text after it, over the duration
     * set by {@link #setDuration} (the memory boost's used-memory percent).
     */
    public void animateValue(int value, String unit) {
        // Cancelling first keeps two animators from writing to the text at once; the old one is
        // then replaced in the field.
        if (this.animator != null) {
            this.animator.cancel();
        }
        // A null unit becomes an empty suffix so frames never end in the word null; for value 75
        // and unit "%", frames show 0%, 1% and so on up to 75%.
        final String suffix = unit != null ? unit : "";
        this.animator = ValueAnimator.ofInt(0, value);
        this.animator.setDuration(this.duration);
        this.animator.addUpdateListener(animation -> setText(animation.getAnimatedValue() + suffix));
        this.animator.start();
    }

    /**
     * Default of 800 ms, used until setDuration is called.
     */
    private long duration = 800L;
}
