/*
 * Creates a typeface from a font file in the application's assets. It initializes TypefaceHolder's
 * lazy value, so the font loads once, on first use.
 */
package app.core2;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ad.loader.impl.StringDecoder;

public final class TypefaceGetter extends Lambda<Typeface> implements Function0<Typeface> {
    public static final TypefaceGetter INSTANCE = new TypefaceGetter();

    public TypefaceGetter() {
        super(0);
    }

    @Override
    public final Typeface invoke() {
        // The asset path comes from StringDecoder each time this runs.
        return Typeface.createFromAsset(
            AppState.INSTANCE.getContext().getAssets(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }
}
