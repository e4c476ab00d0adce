package defPackage;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import trade.cleanup.matrices.adintercept.R;

/**
 * TextView whose font is loaded from assets through a styled attribute.
 */
public class FontTextView extends AppCompatTextView {


    /**
     * @param context Context.
     * @param attrs   AttributeSet.
     */
    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context      Context.
     * @param attrs        AttributeSet.
     * @param defStyleAttr Style Attribute.
     */
    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * @param context Context.
     * @param set     AttributeSet.
     */
    public final void applyAttributes(Context context, AttributeSet set) {
        TypedArray values = context.obtainStyledAttributes(set, R.styleable
                .FontTextView);
        setCustomFont(values.getString(R.styleable.FontTextView_font));
        values.recycle();
    }

    /**
     * Sets the typeface from the given asset path; does nothing when it is empty.
     *
     * @param font Font asset path.
     */
    public void setCustomFont(String font) {
        if (!TextUtils.isEmpty(font)) {
            AssetManager manager = getResources().getAssets();
            Typeface typeface = Typeface.createFromAsset(manager, font);
            setTypeface(typeface);
        }
    }

}
