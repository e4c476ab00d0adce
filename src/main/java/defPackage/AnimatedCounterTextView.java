/*
 * Shows a float in a text view through a format string, with a one-way latch: once setLastText
 * writes fixed text, setNumber stops replacing it. The pattern comes from the numberFormat field.
 * When that pattern matches the class-wide defaultFontPath constant, one decoded substring is
 * removed from the formatted result. The constructor applies a decoded font name through
 * FontCache, and any animator held in the animator field is cancelled when the view leaves its
 * window.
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

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedCounterTextView extends AppCompatTextView {
    /**
     * Pattern passed to String.format in formatNumber; it is public, so callers can replace it
     * before calling setNumber.
     */
    public String numberFormat = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ValueAnimator animator;

    /**
     * Set only by setLastText and never cleared, so after that call setNumber leaves the text
     * unchanged.
     */
    public boolean lastTextSet;
    public static final String defaultFontPath;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultFontPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AnimatedCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public final String formatNumber(float f) {
        StringCompanionObject appConstants = StringCompanionObject.INSTANCE;
        String format = String.format(this.numberFormat, Arrays.copyOf(new Object[]{f}, 1));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The constant is compared by value, not identity, and the final false argument makes the
        // substring removal case-sensitive.
        return Intrinsics.areEqual(defaultFontPath, this.numberFormat) ? StringsKt.replace(format, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false) : format;
    }

    public final ValueAnimator getAnimator() {
        return this.animator;
    }

    public final void setNumber(float f) {
        if (!this.lastTextSet) {
            setText(formatNumber(f));
        }
    }

    public final void setDuration(long j) {
    }

    public final void applyFont(Context context, String str) {
        Typeface loadTypeface;
        if (!TextUtils.isEmpty(str) && (loadTypeface = FontCache.loadTypeface(context, str)) != null) {
            setTypeface(loadTypeface);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    public final void setLastText(String str) {
        this.lastTextSet = true;
        setText(str);
    }
}
