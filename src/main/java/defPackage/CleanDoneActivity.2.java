/*
 * Shows a completion screen whose background comes from the badge slot of the screen arguments
 * carried in the launching intent. Companion.start packs those arguments into the intent extras
 * and onBindingReady reads them back, so a launch must go through start for the arguments to
 * exist. The back button closes the screen, and tapping the container opens PolicyActivity2 with
 * the same arguments. The icon stays hidden until a two-second bounce animation starts and
 * DoneAnimatorListener makes it visible.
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
import app.base.common.feature.binding.IconItemBinding;
import app.nav.args.ArgParcelable;
import app.base.common.nav.args.ColorArg;
import app.base.common.nav.args.DrawableArg;
import app.nav.args.IntentArgs;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class CleanDoneActivity extends BaseBindingActivity<IconItemBinding> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * A non-Activity context such as an application context has no task to launch into, so
         * FLAG_ACTIVITY_NEW_TASK is added; an Activity context starts the screen in its own task.
         */
        public final void start(Context context, ScreenArgs args) {
            Intent intent = new Intent(context, CleanDoneActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Bundle extras = new Bundle();
            // Arguments go into a fresh Bundle that is merged into the intent extras, and
            // onBindingReady reads them back with IntentArgs.getArgs.
            IntentArgs.putArgs(extras, args);
            intent.putExtras(extras);
            context.startActivity(intent);
        }

        /**
         * Delegates to the no-argument constructor; the marker parameter only selects this
         * overload for the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public IconItemBinding inflateBinding(LayoutInflater inflater) {
        return IconItemBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(IconItemBinding binding, Bundle savedInstanceState) {
        ScreenArgs args = IntentArgs.getArgs(getIntent());
        LinearLayout root = binding.getRoot();
        // The badge must be one of three argument kinds: TintArg supplies a ready color int,
        // ColorArg a color resource resolved against this context, and DrawableArg a drawable
        // resource. Any other kind, or null, fails every instanceof test and throws
        // NoWhenBranchMatchedException.
        ArgParcelable badge = args.getBadge();
        Drawable drawable;
        if (badge instanceof TintArg) {
            drawable = new ColorDrawable(((TintArg) badge).getColorInt());
        } else if (badge instanceof ColorArg) {
            drawable = new ColorDrawable(ContextCompat.getColor(this, ((ColorArg) badge).getColorRes()));
        } else {
            if (!(badge instanceof DrawableArg)) {
                throw new NoWhenBranchMatchedException();
            }
            drawable = AppCompatResources.getDrawable(this, ((DrawableArg) badge).getDrawableRes());
        }
        root.setBackground(drawable);
        ActivityHelper.setupWindowFlags(this);
        ActivityHelper.setupSystemUi(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        // Wraps finish() as a Kotlin one-argument function so ClickDebouncer can call it with the
        // clicked view; invoke returns Unit because Function1 requires a result.
        final class BackClickHandler extends Lambda implements Function1 {
            public final void onClick(View view) {
                CleanDoneActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public BackClickHandler() {
                super(1);
            }
        }
        ClickDebouncer.debounce$default(binding.backButton, 0L, new BackClickHandler(), 1, null);
        // Forwards the same screen arguments to PolicyActivity2, so the next screen gets what this
        // one received; this screen is not finished here.
        final class ContainerClickHandler extends Lambda implements Function1 {
            public final void onClick(View view) {
                PolicyActivity2.Companion.start(CleanDoneActivity.this, args);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public ContainerClickHandler() {
                super(1);
            }
        }
        ClickDebouncer.debounce$default(binding.container, 0L, new ContainerClickHandler(), 1, null);
        // 8 is View.GONE, so the icon is hidden before the animation; DoneAnimatorListener shows
        // it when the set starts, when both animated values begin at 0.
        binding.icon.setVisibility(8);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators drive the icon from 0 to 1 on properties named by StringDecoder, and
        // play(...).with(...) makes them run together.
        ObjectAnimator p12 = ObjectAnimator.ofFloat(binding.icon,
                StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0f, 1.0f});
        ObjectAnimator p2 = ObjectAnimator.ofFloat(binding.icon,
                StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0f, 1.0f});
        animatorSet.addListener(new DoneAnimatorListener(binding));
        // Duration and interpolator set on the AnimatorSet apply to every child animator, so both
        // properties take 2000 ms and bounce near the end.
        animatorSet.setDuration(2000L);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.play(p12).with(p2);
        animatorSet.start();
    }
}
