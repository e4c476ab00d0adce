/*
 * Shows an HTML policy text in a scrollable label over a background chosen from navigation
 * arguments, and closes when its frame is tapped. The nested Launcher writes a ScreenArgs into
 * intent extras with IntentArgs.putArgs, and onCreateContent reads them back with
 * IntentArgs.getArgs. The screen therefore needs to be started through Launcher.start, or with
 * extras written the same way.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.nav.args.ArgParcelable;
import app.nav.args.ColorArg;
import app.nav.args.DrawableArg;
import app.nav.args.IntentArgs;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import app.core.base.ui.binding.TextRowBinding;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import trade.cleanup.matrices.paidhome.R;

public final class PolicyActivity2 extends BaseBindingActivity<TextRowBinding> {
    /**
     * Shared entry point for starting this screen; the overload taking DefaultConstructorMarker
     * only delegates to the no-argument constructor.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit intent for this activity, copies screenArgs into a new Bundle set as
         * the intent's extras, and starts it from the given context. The flag is added only when
         * context is not an Activity.
         */
        public final void start(Context context, ScreenArgs screenArgs) {
            Intent intent = new Intent(context, PolicyActivity2.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }

            Bundle bundle = new Bundle();
            IntentArgs.putArgs(bundle, screenArgs);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public TextRowBinding inflateBinding(LayoutInflater layoutInflater) {
        return TextRowBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreateContent(TextRowBinding viewBinding, Bundle bundle) {
        ScreenArgs fromIntent = IntentArgs.getArgs(this.getIntent());
        LinearLayout root = viewBinding.getRoot();
        // The last screen of the chain takes its background from the sixth slot
        ArgParcelable backgroundArg = fromIntent.getShape();
        Drawable background;
        // The background follows the argument's type: a TintArg already holds a color int, a
        // ColorArg holds a color resource resolved against this context, and a DrawableArg holds a
        // drawable resource. Any other type, null included, ends in NoWhenBranchMatchedException,
        // so the ScreenArgs sent here must carry one of these three.
        if (backgroundArg instanceof TintArg) {
            background = new ColorDrawable(((TintArg) backgroundArg).getColorInt());
        } else if (backgroundArg instanceof ColorArg) {
            background = new ColorDrawable(ContextCompat.getColor(this, ((ColorArg) backgroundArg).getColorRes()));
        } else {
            if (!(backgroundArg instanceof DrawableArg)) {
                throw new NoWhenBranchMatchedException();
            }

            background = AppCompatResources.getDrawable(this, ((DrawableArg) backgroundArg).getDrawableRes());
        }

        root.setBackground(background);
        ActivityHelper.applyWindowFlags(this);
        ActivityHelper.configureActionBar(this);
        StatusBarPadding.applyStatusBarPadding(viewBinding);
        // Click handler that closes this screen
        final class FinishClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                PolicyActivity2.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public FinishClick() {
                super(1);
            }
        }
        // Taps anywhere on the frame, not only on the text, close the screen, and they go through
        // ClickDebouncer rather than a plain click listener.
        ClickDebouncer.setDebouncedClick(viewBinding.frame, 0L, new FinishClick(), 1, null);
        TextView textView = viewBinding.label;
        // Lets the label scroll its own content when the policy text is taller than the view.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());

        String dataString = getString(R.string.policy_html);

        // From API 24 the two-argument fromHtml is called with flags 0; older devices get the
        // single-argument form, so the same markup is parsed on both paths.
        textView.setText(
                Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(dataString, 0) : Html.fromHtml(dataString)
        );
    }
}
