/*
 * Holds typed references to the views of the battery_home layout so callers reach them without
 * repeated id lookups. inflate creates the layout from R.layout.battery_home and hands the new
 * view to bind, which finds each child by id in a fixed order and casts it to its expected widget
 * type. When every lookup returns a view, bind builds an instance; when one returns null, it
 * throws a NullPointerException naming that id. The instance keeps the root ConstraintLayout and
 * the child views it exposes in final fields, and getRoot returns that root as ViewBinding
 * requires.
 */
package app.fragment.paidhome.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.paidhome.R;

/**
 * Implementing ViewBinding lets generic code get the root view through getRoot without knowing
 * anything about this layout's children.
 */
public final class PaidHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree: bind casts the view it was given to ConstraintLayout and stores it
     * here, so it is that view itself, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from R.id.animationView, the first id bind tries, so a layout lacking it fails before
     * any other lookup runs.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearLayout1;
    /**
     * A ConstraintLayout distinct from rootView; it is found by id below the root, whereas
     * rootView is the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final FrameLayout frameLayout1;
    /**
     * imageView1 to imageView9 are filled in numeric order in bind; each id must resolve to an
     * ImageView or the cast throws ClassCastException before the null check is reached.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    /**
     * linearLayout2 to linearLayout6 are looked up after all the image views, so a missing image
     * view is reported before any of these ids is tried.
     */
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    /**
     * frameLayout2 to frameLayout4 come after the linear layouts in bind's lookup chain and, like
     * frameLayout1, must resolve to FrameLayout instances.
     */
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final FrameLayout frameLayout4;
    /**
     * The text views are looked up in numeric order after frameLayout4; each id must resolve to a
     * TextView for the cast in bind to succeed.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    /**
     * Follows textView10 among the fields, yet bind still requires R.id.textView11 to be present
     * before it reaches R.id.textView12.
     */
    @NonNull
    public final TextView textView12;
    /**
     * view1 to view5 are declared as plain View, so bind casts nothing for these ids and any
     * widget type carrying the matching id is accepted.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;


    /**
     * Builds the binding for a fresh copy of the layout; z decides whether the new view is also
     * added to viewGroup.
     */
    public static @NonNull PaidHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflated layout root as the return value; with true the inflater
        // would return the parent instead, and bind would search and cast the wrong view.
        View inflate = layoutInflater.inflate(R.layout.battery_home, viewGroup, false);
        // When z is true the view is added by hand, so viewGroup must be non-null in that case;
        // with z false, viewGroup only supplies layout parameters and may be null.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The view is attached before bind runs, so if a lookup fails the exception propagates
        // while the view stays added to the parent.
        return bind(inflate);
    }

    // Looks up every child view; the first missing id is reported in the thrown exception.
    public static @NonNull PaidHomeBinding bind(@NonNull View view) {
        // id is reassigned inside each findViewById call, so at every null check it holds exactly
        // the id that just failed, and the throw at the end reads it.
        int id = R.id.animationView;
        // findViewById searches view itself and its descendants; a match of another widget type
        // makes the cast throw ClassCastException instead of taking the null path.
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(id);
        if (animationView != null) {
            // Trace: with animationView present but no R.id.button, id now equals R.id.button,
            // this check fails, every enclosing block falls through, and the throw reports the
            // button id.
            Button button = (Button) view.findViewById((id = R.id.button));
            if (button != null) {
                LinearLayout linearLayout1 = (LinearLayout) view.findViewById((id = R.id.linearLayout1));
                if (linearLayout1 != null) {
                    // The nested ConstraintLayout must exist under the root even though the root
                    // is itself a ConstraintLayout; the two are separate lookups.
                    ConstraintLayout containerLayout = (ConstraintLayout) view.findViewById((id = R.id.containerLayout));
                    if (containerLayout != null) {
                        FrameLayout frameLayout1 = (FrameLayout) view.findViewById((id = R.id.frameLayout1));
                        if (frameLayout1 != null) {
                            // From here the nine image views are checked one by one; if only
                            // imageView5 is missing, id holds R.id.imageView5 when control reaches
                            // the throw.
                            ImageView imageView1 = (ImageView) view.findViewById((id = R.id.imageView1));
                            if (imageView1 != null) {
                                ImageView imageView2 = (ImageView) view.findViewById((id = R.id.imageView2));
                                if (imageView2 != null) {
                                    ImageView imageView3 = (ImageView) view.findViewById((id = R.id.imageView3));
                                    if (imageView3 != null) {
                                        ImageView imageView4 = (ImageView) view.findViewById((id = R.id.imageView4));
                                        if (imageView4 != null) {
                                            ImageView imageView5 = (ImageView) view.findViewById((id = R.id.imageView5));
                                            if (imageView5 != null) {
                                                ImageView imageView6 = (ImageView) view.findViewById((id = R.id.imageView6));
                                                if (imageView6 != null) {
                                                    ImageView imageView7 = (ImageView) view.findViewById((id = R.id.imageView7));
                                                    if (imageView7 != null) {
                                                        ImageView imageView8 = (ImageView) view.findViewById((id = R.id.imageView8));
                                                        if (imageView8 != null) {
                                                            ImageView imageView9 = (ImageView) view.findViewById((id = R.id.imageView9));
                                                            if (imageView9 != null) {
                                                                // Linear layout lookups resume after the image
                                                                // views, so the failure order follows this chain and
                                                                // not the order of the fields.
                                                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById((id = R.id.linearLayout2));
                                                                if (linearLayout2 != null) {
                                                                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById((id = R.id.linearLayout3));
                                                                    if (linearLayout3 != null) {
                                                                        LinearLayout linearLayout4 = (LinearLayout) view.findViewById((id = R.id.linearLayout4));
                                                                        if (linearLayout4 != null) {
                                                                            LinearLayout linearLayout5 = (LinearLayout) view.findViewById((id = R.id.linearLayout5));
                                                                            if (linearLayout5 != null) {
                                                                                LinearLayout linearLayout6 = (LinearLayout) view.findViewById((id = R.id.linearLayout6));
                                                                                if (linearLayout6 != null) {
                                                                                    // Frame layouts 2 to 4 are checked after
                                                                                    // linearLayout6; frameLayout1 was already found near
                                                                                    // the top of the chain.
                                                                                    FrameLayout frameLayout2 = (FrameLayout) view.findViewById((id = R.id.frameLayout2));
                                                                                    if (frameLayout2 != null) {
                                                                                        FrameLayout frameLayout3 = (FrameLayout) view.findViewById((id = R.id.frameLayout3));
                                                                                        if (frameLayout3 != null) {
                                                                                            FrameLayout frameLayout4 = (FrameLayout) view.findViewById((id = R.id.frameLayout4));
                                                                                            if (frameLayout4 != null) {
                                                                                                // Each text view id is assigned to id before its
                                                                                                // lookup, keeping the failing id accurate through
                                                                                                // this long run of checks.
                                                                                                TextView textView1 = (TextView) view.findViewById((id = R.id.textView1));
                                                                                                if (textView1 != null) {
                                                                                                    TextView textView2 = (TextView) view.findViewById((id = R.id.textView2));
                                                                                                    if (textView2 != null) {
                                                                                                        TextView textView3 = (TextView) view.findViewById((id = R.id.textView3));
                                                                                                        if (textView3 != null) {
                                                                                                            TextView textView4 = (TextView) view.findViewById((id = R.id.textView4));
                                                                                                            if (textView4 != null) {
                                                                                                                TextView textView5 = (TextView) view.findViewById((id = R.id.textView5));
                                                                                                                if (textView5 != null) {
                                                                                                                    TextView textView6 = (TextView) view.findViewById((id = R.id.textView6));
                                                                                                                    if (textView6 != null) {
                                                                                                                        TextView textView7 = (TextView) view.findViewById((id = R.id.textView7));
                                                                                                                        if (textView7 != null) {
                                                                                                                            TextView textView8 = (TextView) view.findViewById((id = R.id.textView8));
                                                                                                                            if (textView8 != null) {
                                                                                                                                TextView textView9 = (TextView) view.findViewById((id = R.id.textView9));
                                                                                                                                if (textView9 != null) {
                                                                                                                                    TextView textView10 = (TextView) view.findViewById((id = R.id.textView10));
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        // R.id.textView11 must resolve to a TextView here
                                                                                                                                        // like its neighbours; the result is passed to the
                                                                                                                                        // constructor, and a layout without it makes bind
                                                                                                                                        // throw naming textView11.
                                                                                                                                        TextView textView11 = (TextView) view.findViewById((id = R.id.textView11));
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            TextView textView12 = (TextView) view.findViewById((id = R.id.textView12));
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                // The view ids are read without a cast, so for these
                                                                                                                                                // five only their presence is checked, never their
                                                                                                                                                // type.
                                                                                                                                                View view1 = view.findViewById((id = R.id.view1));
                                                                                                                                                if (view1 != null) {
                                                                                                                                                    View view2 = view.findViewById((id = R.id.view2));
                                                                                                                                                    if (view2 != null) {
                                                                                                                                                        View view3 = view.findViewById((id = R.id.view3));
                                                                                                                                                        if (view3 != null) {
                                                                                                                                                            View view4 = view.findViewById((id = R.id.view4));
                                                                                                                                                            if (view4 != null) {
                                                                                                                                                                // Last lookup in the chain; passing this check means
                                                                                                                                                                // every id above was found with the expected type.
                                                                                                                                                                View view5 = view.findViewById((id = R.id.view5));
                                                                                                                                                                if (view5 != null) {
                                                                                                                                                                    // Reached only when every lookup succeeded; the root
                                                                                                                                                                    // cast needs the bound view to be a
                                                                                                                                                                    // ConstraintLayout, otherwise ClassCastException is
                                                                                                                                                                    // thrown here after all children were found.
                                                                                                                                                                    return new PaidHomeBinding((ConstraintLayout) view, animationView, button, linearLayout1, containerLayout, frameLayout1, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, frameLayout2, frameLayout3, frameLayout4, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, view1, view2, view3, view4, view5);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. The message prefix comes from StringDecoder.decode
        // over the two byte arrays, and getResourceName appends the failing id's full name in
        // package:type/entry form, so a missing button adds a name ending in id/button.
        throw new NullPointerException(StringDecoder.decode(new byte[]{65, 62, 127, 36, 101, 57, 107, 119, 126, 50, 125, 34, 101, 37, 105, 51, 44, 33, 101, 50, 123, 119, 123, 62, 120, 63, 44, 30, 72, 109, 44}, new byte[]{12, 87}).concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same view that was handed to bind; no lookup happens here, so repeated calls
     * give the same object.
     */
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return this.rootView;
    }

    public PaidHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull Button button, @NonNull LinearLayout linearLayout1, @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout frameLayout1, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.button = button;
        this.linearLayout1 = linearLayout1;
        // Fields are assigned slightly out of parameter order here; each final field is written
        // once, so the order has no effect.
        this.frameLayout1 = frameLayout1;
        this.containerLayout = containerLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        // Once the constructor returns, the final fields cannot be pointed at another tree; a
        // re-inflated layout needs a new call to inflate or bind.
        this.view5 = view5;
    }
}
