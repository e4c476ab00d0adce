/*
 * Shows a splash card whose background, tint and accent come from the screen arguments in the
 * launching intent, then fills it with three value rows. Each row's action view is revealed in
 * turn and completes after a random delay. Its listener then starts the next row, and the third
 * row's callback finishes the screen and launches the next one. Until that callback sets
 * finishRequested, the close button and back press do nothing. Starter builds the launching
 * intent.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import app.feature.api.VipService;
import app.nav.args.ArgParcelable;
import app.nav.args.ColorArg;
import app.nav.args.DrawableArg;
import app.nav.args.IntentArgs;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import ad.loader.impl.StringDecoder;
import app.core.base.ui.binding.ValueItemBinding;
import app.main.core.ui.binding.SplashBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

import common.kit.core.click.ClickDebouncer;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import common.kit.core.util.ActivityHelper;

public final class SplashActivity2 extends BaseBindingActivity<SplashBinding> {

  /**
   * Holds start(); the marker constructor only delegates to the no-argument one.
   */
  public static final Starter starter = new Starter(null);

  /**
   * Set only by FinishAfterReveal, just before it finishes; it gates the close button and back
   * press.
   */
  public boolean finishRequested;

  @Override
  public void bindContent(SplashBinding binding, Bundle savedInstanceState) {
    // The session's one otherwise unread flag (secure mode) is the lock this screen checks
    if (VipService.Companion.get().isSecureEnabled()) {
      // Returning here adds no rows and starts no reveal chain, so finishRequested stays false and
      // neither back nor close ever finishes the screen.
      return;
    }
    ScreenArgs args = IntentArgs.getArgs(getIntent());

    binding.getRoot().setBackground(resolveIcon(args.getIcon()));
    ActivityHelper.setupWindow(this);
    ActivityHelper.setupBars(this);
    StatusBarPadding.applyStatusBarPadding(binding);

    // Trailing arguments are the default-argument mask and marker
    ClickDebouncer.click(binding.closeButton, 0L, v -> {
      finishIfRequested();
      return Unit.INSTANCE;
    }, 1, null);

    QMUIRoundLinearLayout card = binding.card;
    Drawable background = card.getBackground();
    // The cast below needs the card's background to be a QMUIRoundButtonDrawable; a missing
    // background fails here with an explicit exception.
    if (background == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    ((QMUIRoundButtonDrawable) background).setBgData(ColorStateList.valueOf(args.getTint().getColorInt()));

    addInfoRow(card, StringDecoder.decode(new byte[]{}, new byte[]{}), args);
    addInfoRow(card, StringDecoder.decode(new byte[]{}, new byte[]{}), args);
    addInfoRow(card, StringDecoder.decode(new byte[]{}, new byte[]{}), args);

    // Reveal the rows one after another, then finish and open the next screen
    revealButton(card, 0, () -> {
      revealButton(card, 1, () -> {
        revealButton(card, 2, new FinishAfterReveal(this, args));
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });
  }

  @Override
  public SplashBinding inflateBinding(LayoutInflater inflater) {
    return SplashBinding.inflate(inflater);
  }

  private final Drawable resolveIcon(ArgParcelable icon) {
    if (icon instanceof TintArg) {
      return new ColorDrawable(((TintArg) icon).getColorInt());
    } else if (icon instanceof ColorArg) {
      return new ColorDrawable(ContextCompat.getColor(this, ((ColorArg) icon).getColorRes()));
    } else if (icon instanceof DrawableArg) {
      return AppCompatResources.getDrawable(this, ((DrawableArg) icon).getDrawableRes());
    } else {
      // Any icon argument other than these three kinds fails here instead of leaving the
      // background unset.
      throw new NoWhenBranchMatchedException();
    }
  }

  public final void addInfoRow(LinearLayout row, CharSequence value, ScreenArgs args) {
    ValueItemBinding binding = ValueItemBinding.inflate(getLayoutInflater());
    binding.valueText.setText(value);
    binding.valueText.setTextColor(args.getAccent().getColorInt());
    // INVISIBLE rather than GONE, so the row keeps its size and nothing shifts when it is
    // revealed.
    binding.actionView.setVisibility(View.INVISIBLE);
    binding.actionView.setColor(args.getAccent().getColorInt());
    // -2 is wrap content for both width and height.
    row.addView(binding.getRoot(), new LinearLayout.LayoutParams(-2, -2));
  }

  public final void revealButton(LinearLayout row, int index, Function0<Unit> onComplete) {
    // Rebinds the row view that addInfoRow inflated, so index must be within the card's children.
    ValueItemBinding binding = ValueItemBinding.bind(row.getChildAt(index));
    binding.actionView.setVisibility(View.VISIBLE);
    ActionView actionView = binding.actionView;
    // Only completion continues the chain; a reset is ignored.
    actionView.setStateChangedListener(new ActionView.Listener() {
      @Override
      public void onComplete() {
        onComplete.invoke();
      }

      @Override
      public void onReset() {
        // No-op
      }
    });
    actionView.start();
    // The delay is drawn from [1000, 3000) ms, so one row takes one to three seconds and all three
    // take about three to nine.
    actionView.postDelayed(() -> actionView.markComplete(true), Random.Default.nextLong(1000L, 3000L));
  }

  public final void finishIfRequested() {
    if (finishRequested) {
      finish();
    }
  }

  /**
   * super is not called, so back never closes the screen before the reveal chain ends.
   */
  @Override
  public void onBackPressed() {
    finishIfRequested();
  }

  @Override
  public void onPause() {
    super.onPause();
    ((SplashBinding) getBinding()).animation.pauseAnimation();
  }

  @Override
  public void onStart() {
    super.onStart();
    ((SplashBinding) getBinding()).animation.resumeAnimation();
  }

  @Override
  public void onDestroy() {
    SplashBinding splashBinding = (SplashBinding) getBinding();
    // The animation is cancelled before the base class's own destroy handling runs.
    splashBinding.animation.cancelAnimation();
    super.onDestroy();
  }

  public static final class Starter {
    public Starter() {
    }

    public Starter(DefaultConstructorMarker marker) {
      this();
    }

    public final void start(Context context, ScreenArgs args) {
      Intent intent = new Intent(context, SplashActivity2.class);
      // Only a context that is not an Activity gets the extra flag.
      if (!(context instanceof Activity)) {
        intent.addFlags(268435456);
      }
      Bundle bundle = new Bundle();
      // The arguments are written with IntentArgs, and bindContent reads them back with
      // IntentArgs.getArgs.
      IntentArgs.putArgs(bundle, args);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }
}
