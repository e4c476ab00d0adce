/*
 * Binds the views of the power_saving_mode_detail layout, whose root is a NestedScrollView, to
 * typed fields. Either inflate overload inflates the layout without attaching it, optionally adds
 * it to the given parent, and passes the root to bind. bind then performs thirty id lookups in a
 * fixed order: eleven row layouts, one FrameLayout, eight icons, one RecyclerView and nine texts.
 * Only if all of them succeed does the constructor store the root and a selection of the found
 * views. The first missing child stops binding with a NullPointerException carrying that child's
 * resource name.
 */
package app.powersaving.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.powersavingmode.R;

public final class PowerSavingModeDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final ConstraintLayout fifthRow;

  @NonNull
  public final ConstraintLayout sixthRow;

  @NonNull
  public final ConstraintLayout seventhRow;

  @NonNull
  public final ConstraintLayout eighthRow;

  @NonNull
  public final ConstraintLayout ninthRow;

  @NonNull
  public final ConstraintLayout tenthRow;

  @NonNull
  public final ConstraintLayout eleventhRow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  /**
   * Takes every view found by bind in the same order as the lookups; it keeps the root, all eleven
   * rows, the container, the RecyclerView, five of the icons and five of the texts as public final
   * fields.
   */
  public PowerSavingModeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout secondRow,
      @NonNull ConstraintLayout thirdRow, @NonNull ConstraintLayout fourthRow,
      @NonNull ConstraintLayout fifthRow, @NonNull ConstraintLayout sixthRow,
      @NonNull ConstraintLayout seventhRow, @NonNull ConstraintLayout eighthRow,
      @NonNull ConstraintLayout ninthRow, @NonNull ConstraintLayout tenthRow,
      @NonNull ConstraintLayout eleventhRow, @NonNull FrameLayout container,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon, @NonNull ImageView sixthIcon,
      @NonNull ImageView seventhIcon, @NonNull ImageView eighthIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull TextView ninthText) {
    // Fields are assigned once here and never reassigned, so a binding keeps pointing at the views
    // of the one layout it was built from.
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.tenthRow = tenthRow;
    this.eleventhRow = eleventhRow;
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerSavingModeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller receives a detached root and must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerSavingModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a supplied parent only provides layout parameters; the
    // explicit addView below does the attaching, and attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.power_saving_mode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so both paths
    // validate the same set of children.
    return bind(root);
  }

  @NonNull
  public static PowerSavingModeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out of this block to the shared error path, and id keeps the last
    // id tried, which is the one that returned null.
    missingId: {
      // The eleven row layouts are searched first; a null at any step skips every later lookup, so
      // only the first missing view is ever reported.
      id = R.id.oioymmD;
      ConstraintLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.miDnEuD;
      ConstraintLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.MivaRex;
      ConstraintLayout thirdRow = rootView.findViewById(id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.quadaNix;
      ConstraintLayout fourthRow = rootView.findViewById(id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.ogzasyamn;
      ConstraintLayout fifthRow = rootView.findViewById(id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.li;
      ConstraintLayout sixthRow = rootView.findViewById(id);
      if (sixthRow == null) {
        break missingId;
      }

      id = R.id.zon;
      ConstraintLayout seventhRow = rootView.findViewById(id);
      if (seventhRow == null) {
        break missingId;
      }

      id = R.id.mnyznod;
      ConstraintLayout eighthRow = rootView.findViewById(id);
      if (eighthRow == null) {
        break missingId;
      }

      id = R.id.is;
      ConstraintLayout ninthRow = rootView.findViewById(id);
      if (ninthRow == null) {
        break missingId;
      }

      id = R.id.cysaTro;
      ConstraintLayout tenthRow = rootView.findViewById(id);
      if (tenthRow == null) {
        break missingId;
      }

      id = R.id.oia;
      ConstraintLayout eleventhRow = rootView.findViewById(id);
      if (eleventhRow == null) {
        break missingId;
      }

      // The single FrameLayout is required before any icon is searched.
      id = R.id.gnDEE;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Eight ImageView lookups follow, and each must succeed before the RecyclerView is searched.
      id = R.id.melmeBex;
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.Dwnowom;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.vallaTo;
      ImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.dalbebex;
      ImageView fourthIcon = rootView.findViewById(id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.sEoiy;
      ImageView fifthIcon = rootView.findViewById(id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.aony;
      ImageView sixthIcon = rootView.findViewById(id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = R.id.lnDaays;
      ImageView seventhIcon = rootView.findViewById(id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = R.id.lsin;
      ImageView eighthIcon = rootView.findViewById(id);
      if (eighthIcon == null) {
        break missingId;
      }

      // The RecyclerView is looked up by id like the other children, so a layout variant without
      // it fails binding here.
      id = R.id.oyEozwwoa;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The nine TextView lookups come last; for example, if only the ninth text were missing, all
      // twenty-nine earlier lookups would succeed and id would hold R.id.momo when the block is
      // left.
      id = R.id.dssE;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.ozaEi;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.uEzsmn;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.dnE;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.syaulosn;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.aiul;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.daiauD;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.sE;
      TextView eighthText = rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.momo;
      TextView ninthText = rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views; the cast requires the layout
      // root to be a NestedScrollView, and any other root type throws a ClassCastException here
      // rather than the missing-view error.
      return new PowerSavingModeDetailBinding((NestedScrollView) rootView, firstRow, secondRow,
          thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, eighthRow, ninthRow, tenthRow,
          eleventhRow, container, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon,
          sixthIcon, seventhIcon, eighthIcon, recyclerView, firstText, secondText, thirdText,
          fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
    }
    // Converts the failing id into its package:type/entry resource name, so the message identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
