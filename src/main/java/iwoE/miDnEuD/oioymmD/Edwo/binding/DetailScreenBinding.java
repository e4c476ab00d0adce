/*
 * Binds the detail screen page layout, whose root is a NestedScrollView, to typed fields. Both
 * inflate overloads funnel into bind, which checks twelve child ids in a fixed order and
 * constructs the binding only when every one resolves. The first id that resolves to null ends the
 * search and is reported by resource name in a NullPointerException.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    /**
     * Returned by getRoot; bind casts the inflated root to NestedScrollView, so the layout's top
     * element must be one.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView caption;

    /**
     * Parameter order mirrors the order of lookups in bind, and each field receives the argument
     * listed for it below.
     */
    public DetailScreenBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ConstraintLayout lsin,
        @NonNull ImageView gwa,
        @NonNull RelativeLayout wzEni,
        @NonNull RelativeLayout mdd,
        @NonNull RecyclerView onaodwoo,
        @NonNull TextView aow,
        @NonNull TextView ydiozlol,
        @NonNull TextView momo,
        @NonNull TextView iE,
        @NonNull TextView EooE,
        @NonNull TextView downao,
        @NonNull TextView anaoEDla
    ) {
        this.root = rootView;
        this.container = lsin;
        this.image = gwa;
        this.header = wzEni;
        this.list = onaodwoo;
        this.title = momo;
        this.subtitle = iE;
        this.summary = EooE;
        this.caption = anaoEDla;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root keeps default layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here while attachment is left to the explicit addView.
        // That call runs only when attachToParent is true and throws a NullPointerException if
        // parent is null in that case.
        View rootView = inflater.inflate(R.layout.detail_screen_page, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
      // Tracks the id of the current lookup; after a failed check it still names the missing view,
      // for instance R.id.iE if that TextView is absent.
      int id;
      id = R.id.lsin;
      ConstraintLayout lsin = rootView.findViewById(id);
      if (lsin != null) {
        id = R.id.gwa;
        ImageView gwa = rootView.findViewById(id);
        if (gwa != null) {
          id = R.id.wzEni;
          RelativeLayout wzEni = rootView.findViewById(id);
          if (wzEni != null) {
            id = R.id.mdd;
            RelativeLayout mdd = rootView.findViewById(id);
            if (mdd != null) {
              id = R.id.onaodwoo;
              RecyclerView onaodwoo = rootView.findViewById(id);
              if (onaodwoo != null) {
                id = R.id.aow;
                TextView aow = rootView.findViewById(id);
                if (aow != null) {
                  id = R.id.ydiozlol;
                  TextView ydiozlol = rootView.findViewById(id);
                  if (ydiozlol != null) {
                    id = R.id.momo;
                    TextView momo = rootView.findViewById(id);
                    if (momo != null) {
                      id = R.id.iE;
                      TextView iE = rootView.findViewById(id);
                      if (iE != null) {
                        id = R.id.EooE;
                        TextView EooE = rootView.findViewById(id);
                        if (EooE != null) {
                          id = R.id.downao;
                          TextView downao = rootView.findViewById(id);
                          if (downao != null) {
                            id = R.id.anaoEDla;
                            TextView anaoEDla = rootView.findViewById(id);
                            if (anaoEDla != null) {
                              // Reached only after all twelve checks pass; a root that is not a
                              // NestedScrollView makes this cast throw ClassCastException.
                              return new DetailScreenBinding((NestedScrollView) rootView, lsin, gwa,
                                  wzEni, mdd, onaodwoo,
                                  aow, ydiozlol, momo,
                                  iE, EooE, downao,
                                  anaoEDla);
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

      // Turns the last looked-up id into its full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
           new byte[]{}).concat(missingId));
    }
}
