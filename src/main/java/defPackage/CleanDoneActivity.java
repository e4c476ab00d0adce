/*
 * Shows a completion screen built from the ScreenArgs carried in the launching intent. The badge
 * argument sets the root background, and the window and status-bar padding are set up next.
 * Debounced clicks wire the back button to finish and the container to CleanupLauncher, which gets
 * the same arguments. The icon starts hidden, then grows from zero to full scale with a bounce
 * over two seconds; DoneAnimatorListener makes it visible as the animation starts. Companion.start
 * packs the arguments into the intent extras that onBindingReady reads back.
 */
package defPackage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import ad.loader.impl.StringDecoder;
import app.cleaner.base.done.databinding.StartupBinding;
import app.nav.args.ArgParcelable;
import app.nav.args.ColorArg;
import app.nav.args.DrawableArg;
import app.nav.args.IntentArgs;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

public final class CleanDoneActivity extends BaseBindingActivity<StartupBinding> {
    public static final Companion companion = new Companion(null);

    @Override
    public void onBindingReady(StartupBinding binding, Bundle bundle) {
        // Read back from the extras written by Companion.start through IntentArgs.putArgs; kept
        // final because LaunchClick below forwards the same object.
        final ScreenArgs args = IntentArgs.getArgs(getIntent());
        LinearLayout root = binding.getRoot();
        Drawable background;
        ArgParcelable badgeArg = args.getBadge();
        // Three badge kinds set the background: a TintArg already holds a color int, a ColorArg
        // holds a color resource resolved against this context, and a DrawableArg holds a drawable
        // resource. Any other value, including null, fails every instanceof test and throws
        // NoWhenBranchMatchedException, so callers must pass one of the three.
        if (badgeArg instanceof TintArg) {
            background = new ColorDrawable(((TintArg) badgeArg).getColorInt());
        } else if (badgeArg instanceof ColorArg) {
            background = new ColorDrawable(ContextCompat.getColor(this, ((ColorArg) badgeArg).getColorRes()));
        } else if (badgeArg instanceof DrawableArg) {
            background = AppCompatResources.getDrawable(this, ((DrawableArg) badgeArg).getDrawableRes());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        root.setBackground(background);

        ActivityHelper.setupWindow(this);
        ActivityHelper.applyWindow(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        // Kotlin function object for the debouncer: invoke casts its argument to View, runs the
        // handler and returns Unit.INSTANCE as a Kotlin Unit function must.
        final class BackClick extends Lambda implements Function1 {
            public BackClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onBackClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onBackClick(View view) {
                finish();
            }
        }
        // The back button closes this screen through the debouncer rather than a plain click
        // listener.
        ClickDebouncer.debounceClick$default(binding.backButton, 0L, new BackClick(), 1, null);
        final class LaunchClick extends Lambda implements Function1 {
            public LaunchClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onLaunchClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onLaunchClick(View view) {
                // The next screen gets the same ScreenArgs this one was started with, badge
                // included.
                CleanupLauncher.companion.start(CleanDoneActivity.this, args);
            }
        }
        ClickDebouncer.debounceClick$default(binding.container, 0L, new LaunchClick(), 1, null);
        // Hidden so the icon is not seen at full size before the scale-up;
        // DoneAnimatorListener.onAnimationStart shows it again.
        binding.icon.setVisibility(View.GONE);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators drive the icon from 0 to 1; the property each one targets is the string
        // StringDecoder returns.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.icon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.icon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
        animatorSet.addListener(new DoneAnimatorListener(binding));

        // Duration and interpolator set on the AnimatorSet apply to both child animators, so each
        // takes 2000 ms with the same bounce.
        animatorSet.setDuration(2000L);
        animatorSet.setInterpolator(new BounceInterpolator());
        // with() starts the two animators together, so the icon grows evenly in both directions.
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    @Override
    public StartupBinding inflateBinding(LayoutInflater inflater) {
        return StartupBinding.inflate(inflater);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, ScreenArgs args) {
            Intent intent = new Intent(context, CleanDoneActivity.class);
            if (!(context instanceof Activity)) {
                // A context that is not an Activity has no task to launch into, and Android
                // requires FLAG_ACTIVITY_NEW_TASK before such a context can start an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Bundle extras = new Bundle();
            // The arguments go into a new Bundle that is merged into the intent extras, where
            // IntentArgs.getArgs finds them in onBindingReady.
            IntentArgs.putArgs(extras, args);
            intent.putExtras(extras);
            context.startActivity(intent);
        }
    }
}
