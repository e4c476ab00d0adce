/*
 * Holds typed references to the views of the photo cleaning screen layout. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind; both
 * routes end in bind. bind looks up every required child by id and builds the binding through the
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException whose message ends with that view's resource name, so a layout that lacks
 * an id fails on first binding rather than later.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found when it was built.
 */
public final class CleanupScreenBinding implements ViewBinding {

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footerText;

    /**
     * The layout's top-level view, returned by getRoot; bind casts the inflated root to
     * RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView icon;

    /**
     * Arguments arrive in the order bind finds the views, and each is assigned to the field listed
     * for it below, so any reordering of parameters here must be matched in bind's call.
     */
    public CleanupScreenBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout zon,
        @NonNull TextView oia,
        @NonNull FrameLayout gnDEE,
        @NonNull ImageView dradaRo,
        @NonNull ImageView da,
        @NonNull ImageView sl,
        @NonNull LinearLayout zzno,
        @NonNull LinearLayout Eolog,
        @NonNull LinearLayout ozaEi,
        @NonNull LinearLayout dlooooiod,
        @NonNull RelativeLayout Doogiso,
        @NonNull RelativeLayout lDEy,
        @NonNull RecyclerView dnE,
        @NonNull ImageView isow,
        @NonNull View woogEoln,
        @NonNull TextView dinoanE,
        @NonNull TextView isond,
        @NonNull TextView sE,
        @NonNull TextView lsomo,
        @NonNull TextView gnsyoaooz
    ) {
        this.root = rootView;
        this.frame = zon;
        this.label = oia;
        this.iconOne = dradaRo;
        this.iconTwo = da;
        this.iconThree = sl;
        this.rowOne = zzno;
        this.rowTwo = Eolog;
        this.rowThree = ozaEi;
        this.rowFour = dlooooiod;
        this.panel = Doogiso;
        this.recycler = dnE;
        this.icon = isow;
        this.heading = dinoanE;
        this.subtitle = lsomo;
        this.footerText = gnsyoaooz;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CleanupScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CleanupScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from the
        // parent without adding the view; the explicit addView below then attaches it only when
        // asked. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View rootView = inflater.inflate(R.layout.photo_cleaning_screen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static CleanupScreenBinding bind(@NonNull View rootView) {
      // id always holds the id of the most recent lookup, so when a lookup fails and control drops
      // out of the nested checks, it names the view that was missing. For example, if R.id.da is
      // absent, id still equals R.id.da when the exception is built.
      int id;
      id = R.id.zon;
      FrameLayout zon = rootView.findViewById(id);
      if (zon != null) {
        id = R.id.oia;
        TextView oia = rootView.findViewById(id);
        if (oia != null) {
          id = R.id.gnDEE;
          FrameLayout gnDEE = rootView.findViewById(id);
          if (gnDEE != null) {
            id = R.id.dradaRo;
            ImageView dradaRo = rootView.findViewById(id);
            if (dradaRo != null) {
              id = R.id.da;
              ImageView da = rootView.findViewById(id);
              if (da != null) {
                id = R.id.sl;
                ImageView sl = rootView.findViewById(id);
                if (sl != null) {
                  id = R.id.zzno;
                  LinearLayout zzno = rootView.findViewById(id);
                  if (zzno != null) {
                    id = R.id.Eolog;
                    LinearLayout Eolog = rootView.findViewById(id);
                    if (Eolog != null) {
                      id = R.id.ozaEi;
                      LinearLayout ozaEi = rootView.findViewById(id);
                      if (ozaEi != null) {
                        id = R.id.dlooooiod;
                        LinearLayout dlooooiod = rootView.findViewById(id);
                        if (dlooooiod != null) {
                          id = R.id.Doogiso;
                          RelativeLayout Doogiso = rootView.findViewById(id);
                          if (Doogiso != null) {
                            id = R.id.lDEy;
                            RelativeLayout lDEy = rootView.findViewById(id);
                            if (lDEy != null) {
                              id = R.id.dnE;
                              RecyclerView dnE = rootView.findViewById(id);
                              if (dnE != null) {
                                id = R.id.isow;
                                ImageView isow = rootView.findViewById(id);
                                if (isow != null) {
                                  id = R.id.woogEoln;
                                  // Looked up as a plain View, so any widget type under this id
                                  // satisfies the check.
                                  View woogEoln = rootView.findViewById(id);
                                  if (woogEoln != null) {
                                    id = R.id.dinoanE;
                                    TextView dinoanE = rootView.findViewById(id);
                                    if (dinoanE != null) {
                                      id = R.id.isond;
                                      TextView isond = rootView.findViewById(id);
                                      if (isond != null) {
                                        id = R.id.sE;
                                        TextView sE = rootView.findViewById(id);
                                        if (sE != null) {
                                          id = R.id.lsomo;
                                          TextView lsomo = rootView.findViewById(id);
                                          if (lsomo != null) {
                                            id = R.id.gnsyoaooz;
                                            TextView gnsyoaooz = rootView.findViewById(id);
                                            if (gnsyoaooz != null) {
                                              // Reached only when all twenty lookups succeeded;
                                              // the cast throws ClassCastException if the inflated
                                              // root is not a RelativeLayout.
                                              return new CleanupScreenBinding((RelativeLayout) rootView, zon, oia,
                                                  gnDEE, dradaRo, da,
                                                  sl, zzno, Eolog,
                                                  ozaEi, dlooooiod, Doogiso,
                                                  lDEy, dnE, isow,
                                                  woogEoln, dinoanE, isond,
                                                  sE, lsomo, gnsyoaooz);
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

      // getResourceName returns the full package:type/entry name of the last looked-up id, and
      // throws Resources.NotFoundException if that id is unknown to the resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
           new byte[]{}).concat(missingId));
    }
}
