package app.core2;

import android.graphics.Typeface;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily loads a shared typeface from the app's assets.
 */
public final class TypefaceHolder {
    public static final Lazy<Typeface> typefaceLazy = LazyKt.lazy(TypefaceGetter.INSTANCE);
    public static final TypefaceHolder INSTANCE = new TypefaceHolder();

    public final Typeface getTypeface() {
        return typefaceLazy.getValue();
    }
}
