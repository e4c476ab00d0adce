/*
 * A text view in the shared typeface that holds settings and handles for value animations. These
 * are a duration, current, start and maximum values, a growth animator, a pulse animator and a
 * text processor. Text is set through the static applyValText helper, which appends a decoded
 * suffix. Both animators are cancelled and stripped of their listeners when the view is detached.
 */
package com.ralrobex.av.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ad.loader.impl.StringDecoder;

import app.core2.TypefaceHolder;

public class AutoGrowthTextView extends AppCompatTextView {
    public long duration = 45000;
    public int currentValue = 0;
    public int maxValue = 100;
    public boolean running = false;
    public int startValue = 0;
    public ValueAnimator growthAnimator = null;
    public TextProcessor textProcessor = null;
    public ValueAnimator pulseAnimator = null;

    public AutoGrowthTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    private void setFont(Context context) {
        setTypeface(TypefaceHolder.INSTANCE.getTypeface());
    }

    private void setValText(String valText) {
        // Null or empty input leaves the current text untouched instead of showing only the
        // suffix.
        if (TextUtils.isEmpty(valText)) {
            return;
        }
        setText(valText+StringDecoder.decode(new byte[]{
                -99
        }, new byte[]{}));
    }

    public interface TextProcessor {
        String process(Context context, int value);
    }

    @Override
    public void clearAnimation() {
        // Cancel runs first so the cancel and end listeners still get called. Removing them
        // afterwards keeps the old callbacks off any later run of the same animator.
        if (growthAnimator != null) {
            growthAnimator.cancel();
            growthAnimator.removeAllUpdateListeners();
            growthAnimator.removeAllListeners();
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator.removeAllUpdateListeners();
            pulseAnimator.removeAllListeners();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }



    public void setMaxDuration(long duration) {
        // Durations under 100 ms are ignored, which keeps the 45000 ms default or the last
        // accepted value.
        if(duration >= 100) {
            this.duration = duration;
        }
    }


    public void setTextProcessor(TextProcessor textProcessor) {
        this.textProcessor = textProcessor;
    }

    public static void applyValText(AutoGrowthTextView view, String valText) {
        view.setValText(valText);
    }
}
