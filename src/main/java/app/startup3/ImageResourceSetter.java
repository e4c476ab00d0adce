/*
 * Holds a drawable resource id and applies it to whatever RoundedImageView this one-argument
 * Kotlin function receives.
 */
package app.startup3;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageResourceSetter extends Lambda implements Function1 {
	public final int resId;

	public final void apply(RoundedImageView image) {
		image.setImageResource(resId);
	}

	@Override
	public Object invoke(Object value) {
		// Any argument that is not a RoundedImageView fails this cast with ClassCastException.
		apply((RoundedImageView) value);
		return Unit.INSTANCE;
	}

	public ImageResourceSetter(int resId) {
		super(1);
		this.resId = resId;
	}
}
