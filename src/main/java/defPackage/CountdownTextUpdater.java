/*
 * Tick callback for the countdown: it receives the remaining value as a Number and shows it in the
 * body text, between the activity's current label and two decoded text pieces. The label is
 * fetched on every call, so it follows premium-state changes.
 */
package defPackage;

import android.widget.TextView;

import app.guide.binding.LottieGuideBinding;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountdownTextUpdater extends Lambda implements Function1 {
    public final LottieGuideBinding binding;
    public final CountdownActivity activity;

    public final void updateText(long remaining) {
        TextView bodyView = this.binding.bodyText;
        StringBuilder builder = new StringBuilder();
        // The text is built as label, separator, remaining value, then suffix; the remaining value
        // is written as a plain decimal number.
        bodyView.setText(builder.append(CountdownActivity.getCountdownLabel(this.activity)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(remaining).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
    }

    @Override
    public Object invoke(Object value) {
        this.updateText(((Number) value).longValue());
        return Unit.INSTANCE;
    }

    public CountdownTextUpdater(LottieGuideBinding binding, CountdownActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }
}
