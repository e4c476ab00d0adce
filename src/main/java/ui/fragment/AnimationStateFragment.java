/*
 * Shows one of three fixed visual states inside a lazily built fragment. State 0 plays a looping
 * Lottie animation with two lines of text, while states 1 and 2 hide the animation and show a
 * static icon with three lines of text. The Factory stores the chosen state as an int argument,
 * and buildContent inflates the LottieRowBinding into the binding field. onViewCreated then reads
 * the state back and fills the views, and the lazy start and view-destroy callbacks play and
 * cancel the animation. Every access to binding checks it first and throws
 * UninitializedPropertyAccessException when it is null, so buildContent must run before any other
 * callback touches the views.
 */
package ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;
import app.ui.binding4.LottieRowBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.adintercept.R;

public final class AnimationStateFragment extends LazyFragment {

    /**
     * One shared factory instance; the constructor argument is ignored and only selects the
     * overload that delegates to the no-arg constructor.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Set in buildContent and read by every lifecycle method below; it stays null until the layout
     * has been inflated, and each reader throws instead of continuing on null.
     */
    public LottieRowBinding binding;


    /**
     * Points the Lottie view at a per-animation location: the image folder is a decoded prefix
     * plus the name plus a slash, so image assets resolve inside that folder, and the animation
     * file is a decoded prefix plus the name plus a decoded suffix; repeatCount is passed through
     * unchanged.
     */
    public final void loadAnimation(LottieAnimationView animationView, String animationName, int repeatCount) {
        animationView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}) + animationName + '/');
        animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}) + animationName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        animationView.setRepeatCount(repeatCount);
    }

    @Override
    public void onStartLazy() {
        // LazyFragment calls this only when the fragment is started and its user-visible hint is
        // set, so the animation plays only while the fragment is shown.
        super.onStartLazy();

        LottieRowBinding lottieRowBinding = binding;
        if (lottieRowBinding != null) {
            // Starts the animation that loadAnimation configured in onViewCreated.
            lottieRowBinding.animationView.playAnimation();
        } else {
            // Reached only if buildContent never ran: Intrinsics raises
            // UninitializedPropertyAccessException, so the following throw null is never executed.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LottieRowBinding lottieRowBinding = binding;
        if (lottieRowBinding != null) {
            // Only a running animation is cancelled, so tearing down a view whose animation never
            // started does nothing here.
            if (lottieRowBinding.animationView.isAnimating()) {
                LottieRowBinding lottieRowBinding2 = binding;
                if (lottieRowBinding2 != null) {
                    lottieRowBinding2.animationView.cancelAnimation();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Boxed so that missing arguments can be told apart from a stored 0: a fragment created
        // without arguments gets null, matches none of the branches, and keeps the layout exactly
        // as inflated.
        Integer dialogType;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments that lack the key fall
            // into state 0.
            dialogType = arguments.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            dialogType = null;
        }

        // Example: newInstance(0) stores 0, so this branch shows the animation, loads it looping,
        // sets the state-zero title and subtitle, and hides the third text line.
        if (dialogType != null && dialogType == 0) {
            LottieRowBinding lottieRowBinding = binding;
            if (lottieRowBinding != null) {
                lottieRowBinding.animationView.setVisibility(View.VISIBLE);
                LottieRowBinding lottieRowBinding2 = binding;
                if (lottieRowBinding2 != null) {
                    // 0xffffffff is -1 as an int, the repeat count Lottie treats as repeating
                    // indefinitely.
                    loadAnimation(lottieRowBinding2.animationView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0xffffffff);
                    LottieRowBinding lottieRowBinding3 = binding;
                    if (lottieRowBinding3 != null) {
                        lottieRowBinding3.primaryText.setText(getString(R.string.state_zero_title));
                        LottieRowBinding lottieRowBinding4 = binding;
                        if (lottieRowBinding4 != null) {
                            lottieRowBinding4.secondaryText.setText(getString(R.string.state_zero_subtitle));
                            LottieRowBinding lottieRowBinding5 = binding;
                            if (lottieRowBinding5 != null) {
                                // GONE rather than INVISIBLE, so the third text line takes no
                                // space in state 0.
                                lottieRowBinding5.tertiaryText.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }else if (dialogType != null && dialogType == 1 ) {
            LottieRowBinding lottieRowBinding = binding;
            if (lottieRowBinding != null) {
                lottieRowBinding.animationView.setVisibility(View.GONE);
                LottieRowBinding lottieRowBinding2 = binding;
                if (lottieRowBinding2 != null) {
                    lottieRowBinding2.icon.setVisibility(View.VISIBLE);
                    LottieRowBinding lottieRowBinding3 = binding;
                    if (lottieRowBinding3 != null) {
                        ImageView iconView = lottieRowBinding3.icon;
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached; the drawable is resolved against the host activity's resources
                        // and theme.
                        Activity activity = requireActivity();
                        iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_state_one));
                        LottieRowBinding lottieRowBinding4 = binding;
                        if (lottieRowBinding4 != null) {
                            lottieRowBinding4.primaryText.setText(getString(R.string.state_one_title));
                            LottieRowBinding lottieRowBinding5 = binding;
                            if (lottieRowBinding5 != null) {
                                lottieRowBinding5.secondaryText.setText(getString(R.string.state_one_subtitle));
                                LottieRowBinding lottieRowBinding6 = binding;
                                if (lottieRowBinding6 != null) {
                                    lottieRowBinding6.tertiaryText.setVisibility(View.VISIBLE);
                                    LottieRowBinding lottieRowBinding7 = binding;
                                    if (lottieRowBinding7 != null) {
                                        lottieRowBinding7.tertiaryText.setText(getString(R.string.state_one_action));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }else if (dialogType != null && dialogType == 2 ) {
            LottieRowBinding lottieRowBinding = binding;
            if (lottieRowBinding != null) {
                lottieRowBinding.animationView.setVisibility(View.GONE);
                LottieRowBinding lottieRowBinding2 = binding;
                if (lottieRowBinding2 != null) {
                    lottieRowBinding2.icon.setVisibility(View.VISIBLE);
                    LottieRowBinding lottieRowBinding3 = binding;
                    if (lottieRowBinding3 != null) {
                        ImageView iconView = lottieRowBinding3.icon;
                        Activity activity = requireActivity();
                        iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_state_two));
                        LottieRowBinding lottieRowBinding4 = binding;
                        if (lottieRowBinding4 != null) {
                            lottieRowBinding4.primaryText.setText(getString(R.string.state_two_title));
                            LottieRowBinding lottieRowBinding5 = binding;
                            if (lottieRowBinding5 != null) {
                                lottieRowBinding5.secondaryText.setText(getString(R.string.state_two_subtitle));
                                LottieRowBinding lottieRowBinding6 = binding;
                                if (lottieRowBinding6 != null) {
                                    lottieRowBinding6.tertiaryText.setVisibility(View.VISIBLE);
                                    LottieRowBinding lottieRowBinding7 = binding;
                                    if (lottieRowBinding7 != null) {
                                        lottieRowBinding7.tertiaryText.setText(getString(R.string.state_two_action));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }

    }

    @Override
    public View buildContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because LazyFragment either returns this root to the framework
        // or adds it to its own frame itself.
        binding = LottieRowBinding.inflate(inflater, container, false);

        LottieRowBinding lottieRowBinding = binding;
        if (lottieRowBinding != null) {
            // Since usesOwnLayout is not overridden here, LazyFragment's onCreateView returns this
            // root directly as the fragment view and marks the content as inflated.
            return lottieRowBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    /**
     * Keeps the state in the fragment arguments, which the framework restores when it recreates
     * the fragment, so the same display is rebuilt.
     */
    public static final class Factory {
        public Factory() {
        }

        public final AnimationStateFragment newInstance(int state) {
            AnimationStateFragment f = new AnimationStateFragment();
            Bundle bnd = new Bundle();
            // The key must match the one onViewCreated reads; only values 0, 1 and 2 select a
            // display.
            bnd.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
            f.setArguments(bnd);
            return f;
        }


        /**
         * Accepts and ignores the marker argument; the static field passes null.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
