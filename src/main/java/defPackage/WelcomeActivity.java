/*
 * Runs the welcome sequence: the activity loads a list of app entries through ItemListViewModel,
 * then takes at most eight of them one at a time. For each entry it calls
 * AppLister.killBackgroundProcess with the entry's package name and plays a reveal animation of
 * its icon. NextItemRunner and HideThenInvokeListener carry the sequence from one item to the
 * next. After the last item, or three seconds after an empty list, openDetail finishes this screen
 * and starts CleanDoneActivity with the same screen arguments. Back presses and taps on the avatar
 * container close the screen only once that hand-off has set finishRequested.
 */
package defPackage;

import android.animation.Animator;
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
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import ad.loader.impl.StringDecoder;
import app.util.device.AppEntry;
import app.util.device.AppLister;
import app.core.base.ui.binding.AvatarItemBinding;
import app.startup3.feature.ui.viewmodel.ItemListViewModel;
import app.nav.args.ArgParcelable;
import app.nav.args.ColorArg;
import app.nav.args.DrawableArg;
import app.nav.args.IntentArgs;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import app.base.common.ui.anim.transition.ViewTransitioner;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class WelcomeActivity extends BaseBindingActivity<AvatarItemBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by openDetail; until then back presses and container taps leave the screen open.
     */
    public boolean finishRequested;
    /**
     * Built in the constructor but resolved on the first getValue, so the store and factory
     * suppliers run only once the activity can provide them.
     */
    public final Lazy viewModel;

    public WelcomeActivity() {
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ItemListViewModel.class),
                new ViewModelStoreSupplier(this), factorySupplier);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity; the arguments travel
         * in the extras for onBindingReady to read.
         */
        public final void start(Context context, ScreenArgs args) {
            Intent intent = new Intent(context, WelcomeActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Bundle extras = new Bundle();
            IntentArgs.putArgs(extras, args);
            intent.putExtras(extras);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static forwarders that take the activity as their first argument; NextItemRunner and the
     * local callback classes call the instance methods through them.
     */
    public static final void access$finishIfRequested(WelcomeActivity activity) {
        activity.finishIfRequested();
    }

    public static final void access$showItem(WelcomeActivity activity, AvatarItemBinding binding, int index, List items, Function0 onDone) {
        activity.showItem(binding, index, items, onDone);
    }

    public static final void access$openDetail(WelcomeActivity activity, ScreenArgs args) {
        activity.openDetail(args);
    }

    // Shows up to eight loaded items one after another, then opens the next screen;
    // with no items, the next screen opens after a short delay.
    public static final void onItemsLoaded(AvatarItemBinding binding, WelcomeActivity activity, ScreenArgs args, List appList) {
        // With nothing to show, the hand-off is posted to the animation view and runs after 3000
        // ms; if the screen is already finishing or destroyed by then, openDetail's guard skips
        // it.
        if (appList.isEmpty()) {
            binding.animationView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    WelcomeActivity.access$openDetail(activity, args);
                }
            }, 3000L);
        } else {
            // Becomes the final onDone of the item chain, so openDetail runs once the last shown
            // item's avatar has been hidden.
            final class OpenDetailCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    proceed();
                    return Unit.INSTANCE;
                }

                public final void proceed() {
                    WelcomeActivity.access$openDetail(activity, args);
                }

                public OpenDetailCallback() {
                    super(0);
                }
            }
            // take(appList, 8) keeps at most the first eight entries, so with 20 loaded apps only
            // indexes 0 to 7 are shown and NextItemRunner's size - 1 test stops at index 7.
            activity.showItem(binding, 0, CollectionsKt.take(appList, 8), new OpenDetailCallback());
        }
    }

    public final void finishIfRequested() {
        if (this.finishRequested) {
            finish();
        }
    }

    /**
     * The cast is needed because the field is a raw Lazy; the first call creates the view model
     * through the two suppliers.
     */
    public final ItemListViewModel getViewModel() {
        return (ItemListViewModel) this.viewModel.getValue();
    }

    @Override
    public AvatarItemBinding inflateBinding(LayoutInflater inflater) {
        return AvatarItemBinding.inflate(inflater);
    }

    public final void openDetail(ScreenArgs args) {
        // If the activity is already finishing or destroyed, nothing happens: finishRequested
        // stays as it is and CleanDoneActivity is not started.
        if (!isDestroyed() && !isFinishing()) {
            // The flag is raised before finish(), so a back press or container tap that arrives
            // afterwards also finishes. The next screen is started from this context while it is
            // still valid.
            this.finishRequested = true;
            finish();
            CleanDoneActivity.companion.start(this, args);
        }
    }

    /**
     * Sets the icon, then animates the avatar from 0 to 1 on two properties named by
     * StringDecoder, together for 1000 ms with an overshoot. When that set ends, a
     * ViewTransitioner transition on the avatar gets a HideThenInvokeListener. As a result, onEnd
     * runs only after this second animation finishes and the avatar is hidden.
     */
    public final void playRevealAnimation(AvatarItemBinding binding, Drawable icon, Function0<Unit> onEnd) {
        binding.avatar.setImageDrawable(icon);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator p12 = ObjectAnimator.ofFloat(binding.avatar,
                StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0f, 1.0f});
        ObjectAnimator p2 = ObjectAnimator.ofFloat(binding.avatar,
                StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0f, 1.0f});
        animatorSet.setDuration(1000L);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.play(p12).with(p2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                new ViewTransitioner(WelcomeActivity.this).transition(binding.avatar, false, new HideThenInvokeListener(binding, onEnd));
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        // A second listener on the same set: ShowOnStartListener makes the avatar visible at
        // start, while the anonymous listener above handles the end.
        animatorSet.addListener(new ShowOnStartListener(binding));
        animatorSet.start();
    }

    public final void showItem(AvatarItemBinding binding, int index, List<AppEntry> items, Function0<Unit> onDone) {
        // index must lie within items; onItemsLoaded starts at 0 with a non-empty list, and
        // NextItemRunner advances only while below the last index.
        AppEntry item = items.get(index);
        // The package name is acted on before its icon is animated, so each entry is handled as it
        // appears.
        AppLister.INSTANCE.killBackgroundProcess(this, item.getPackageName());
        // The runner built here is the animation's onEnd, so the next item starts only after this
        // one's reveal and hide have both finished.
        playRevealAnimation(binding, item.getIcon(), new NextItemRunner(index, items, onDone, this, binding));
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // super is not called, so back does nothing until openDetail has set finishRequested.
        finishIfRequested();
    }

    @Override
    public void onBindingReady(AvatarItemBinding binding, Bundle savedInstanceState) {
        ScreenArgs args = IntentArgs.getArgs(getIntent());
        LinearLayout root = binding.getRoot();
        // The chain's screens each take their background from their own slot: this one the fourth
        ArgParcelable background = args.getLabel();
        Drawable drawable;
        // Same three-way choice as the completion screen: TintArg gives a color int, ColorArg a
        // color resource and DrawableArg a drawable resource. Any other kind, or null, throws
        // NoWhenBranchMatchedException.
        if (background instanceof TintArg) {
            drawable = new ColorDrawable(((TintArg) background).getColorInt());
        } else if (background instanceof ColorArg) {
            drawable = new ColorDrawable(ContextCompat.getColor(this, ((ColorArg) background).getColorRes()));
        } else {
            if (!(background instanceof DrawableArg)) {
                throw new NoWhenBranchMatchedException();
            }
            drawable = AppCompatResources.getDrawable(this, ((DrawableArg) background).getDrawableRes());
        }
        root.setBackground(drawable);
        ActivityHelper.setupWindowFlags(this);
        ActivityHelper.setupSystemUi(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        final class CloseClickHandler extends Lambda implements Function1 {
            public final void onClick(View view) {
                WelcomeActivity.access$finishIfRequested(WelcomeActivity.this);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public CloseClickHandler() {
                super(1);
            }
        }
        // The avatar container's tap goes through the same finishRequested gate as the back press.
        ClickDebouncer.debounce$default(binding.avatarContainer, 0L, new CloseClickHandler(), 1, null);
        // Hidden until the first item's reveal animation starts.
        binding.avatar.setVisibility(8);
        ItemListViewModel viewModel = getViewModel();
        // The observer is tied to this activity's lifecycle. Each list the LiveData delivers calls
        // onItemsLoaded, which starts its own item chain.
        viewModel.getItems().observe(this, appList -> onItemsLoaded(binding, this, args, appList));
        viewModel.loadItems(this);
    }
}
