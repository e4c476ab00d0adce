/*
 * Binds the paid-home screen: a NestedScrollView root containing containers, rounded cards, a
 * scrolling list, a temperature chart and many text views. inflate uses R.layout.paid_home and
 * hands the root to bind. bind runs 31 findViewById lookups in a fixed order. If any lookup
 * returns null, bind throws a NullPointerException naming that id; otherwise it passes every found
 * view to the constructor in the same order. Callers read the public final fields after a
 * successful bind.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import defPackage.EndScrollRecyclerView;
import defPackage.TemperatureChartView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class PaidHomeBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot, so the whole page scrolls as one view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final QMUIRoundLinearLayout firstCard;

  @NonNull
  public final QMUIRoundLinearLayout secondCard;

  @NonNull
  public final QMUIRoundLinearLayout thirdCard;

  @NonNull
  public final QMUIRoundLinearLayout fourthCard;

  @NonNull
  public final QMUIRoundLinearLayout fifthCard;

  /**
   * This is a plain LinearLayout, unlike the QMUIRoundLinearLayout cards around it. Its declared
   * type here must match the layout's actual view type.
   */
  @NonNull
  public final LinearLayout cardGroup;

  @NonNull
  public final QMUIRoundLinearLayout seventhCard;

  @NonNull
  public final QMUIRoundLinearLayout eighthCard;

  @NonNull
  public final QMUIRoundLinearLayout ninthCard;

  /**
   * This is the layout's list, typed as EndScrollRecyclerView rather than a plain RecyclerView.
   * Code that configures it therefore sees the subclass type.
   */
  @NonNull
  public final EndScrollRecyclerView listView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TemperatureChartView chartView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * The parameter order mirrors the lookup order in bind, and bind passes its locals positionally.
   * Adding, removing or reordering a view therefore means editing both places in step, or
   * same-typed views can silently swap.
   */
  public PaidHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout firstContainer, @NonNull ConstraintLayout secondContainer,
      @NonNull QMUIConstraintLayout roundedContainer, @NonNull ConstraintLayout thirdContainer,
      @NonNull LottieAnimationView animationView, @NonNull QMUIRoundLinearLayout firstCard,
      @NonNull QMUIRoundLinearLayout secondCard, @NonNull QMUIRoundLinearLayout thirdCard,
      @NonNull QMUIRoundLinearLayout fourthCard, @NonNull QMUIRoundLinearLayout fifthCard,
      @NonNull LinearLayout cardGroup, @NonNull QMUIRoundLinearLayout sixthCard,
      @NonNull QMUIRoundLinearLayout seventhCard, @NonNull QMUIRoundLinearLayout eighthCard,
      @NonNull QMUIRoundLinearLayout ninthCard, @NonNull EndScrollRecyclerView listView,
      @NonNull TextView firstText, @NonNull TemperatureChartView chartView,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull TextView twelfthText,
      @NonNull TextView thirteenthText, @NonNull TextView fourteenthText) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.animationView = animationView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.cardGroup = cardGroup;
    this.seventhCard = seventhCard;
    this.eighthCard = eighthCard;
    this.ninthCard = ninthCard;
    this.listView = listView;
    this.firstText = firstText;
    this.chartView = chartView;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView root, not parent. When
    // parent is given, it still generates layout params for that root.
    View root = inflater.inflate(R.layout.paid_home, parent, false);
    // Attaching happens by hand, so parent must be non-null when attachToParent is true; otherwise
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidHomeBinding bind(@NonNull View rootView) {
    // Every child view must be present; the first missing one is reported by its resource name.
    int id;
    // Only the first failure is reported. For example, if both R.id.li and R.id.szw are absent,
    // the lookup stops at R.id.li, and the message names R.id.li even though R.id.szw is missing
    // too.
    missingId: {
      id = R.id.MivaRex;
      ConstraintLayout firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.quadaNix;
      ConstraintLayout secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.ogzasyamn;
      // This lookup is checked like the others, so the layout must contain R.id.ogzasyamn for bind
      // to succeed.
      QMUIConstraintLayout roundedContainer = rootView.findViewById(id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.li;
      ConstraintLayout thirdContainer = rootView.findViewById(id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.is;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cysaTro;
      QMUIRoundLinearLayout firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.oia;
      QMUIRoundLinearLayout secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.gnDEE;
      QMUIRoundLinearLayout thirdCard = rootView.findViewById(id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.uo;
      QMUIRoundLinearLayout fourthCard = rootView.findViewById(id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.nwgoiayE;
      QMUIRoundLinearLayout fifthCard = rootView.findViewById(id);
      if (fifthCard == null) {
        break missingId;
      }

      id = R.id.Edwo;
      // findViewById is generic. A view found under this id with an incompatible type throws
      // ClassCastException on assignment rather than taking the missing-id path.
      LinearLayout cardGroup = rootView.findViewById(id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.ouEosg;
      QMUIRoundLinearLayout sixthCard = rootView.findViewById(id);
      if (sixthCard == null) {
        break missingId;
      }

      id = R.id.melmeBex;
      QMUIRoundLinearLayout seventhCard = rootView.findViewById(id);
      if (seventhCard == null) {
        break missingId;
      }

      id = R.id.nyowoou;
      QMUIRoundLinearLayout eighthCard = rootView.findViewById(id);
      if (eighthCard == null) {
        break missingId;
      }

      id = R.id.Dwnowom;
      QMUIRoundLinearLayout ninthCard = rootView.findViewById(id);
      if (ninthCard == null) {
        break missingId;
      }

      id = R.id.lsin;
      // The layout must declare this view as EndScrollRecyclerView or a subclass, for the same
      // assignment reason.
      EndScrollRecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.szw;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.oszo;
      // The same type rule applies to TemperatureChartView.
      TemperatureChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.iwoE;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // Each of the remaining text views, through R.id.ozaEi, is required in the same way.
      // Removing any of them from the layout makes every bind throw.
      id = R.id.oyEozwwoa;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.nllsm;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.nsnsDd;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.dssE;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.ogdnE;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.da;
      TextView eighthText = rootView.findViewById(id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.adnsonzn;
      TextView ninthText = rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView tenthText = rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.zzno;
      TextView eleventhText = rootView.findViewById(id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.saowwo;
      TextView twelfthText = rootView.findViewById(id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.zlEola;
      TextView thirteenthText = rootView.findViewById(id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.ozaEi;
      TextView fourteenthText = rootView.findViewById(id);
      if (fourteenthText == null) {
        break missingId;
      }

      // This is reached only after all 31 lookups return non-null. The cast requires the layout
      // root to be a NestedScrollView.
      return new PaidHomeBinding((NestedScrollView) rootView, firstContainer, secondContainer,
          roundedContainer, thirdContainer, animationView, firstCard, secondCard, thirdCard,
          fourthCard, fifthCard, cardGroup, sixthCard, seventhCard, eighthCard, ninthCard, listView,
          firstText, chartView, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText,
          fourteenthText);
    }
    // The id is still the failed lookup's id, and the exception message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})
        .concat(missingId));
  }
}
