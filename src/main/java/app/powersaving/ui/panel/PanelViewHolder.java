/*
 * Binds the power_saving_panel layout: bind looks up every widget by its panel_ id, casts each to
 * its expected type and hands them to the private constructor, which stores them in public final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, then call bind.
 * getRoot returns the NestedScrollView at the layout's root.
 */
package app.powersaving.ui.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.battery.matrices.powersavingmode.R;

/** View binding of the power saving page (layout power_saving_panel): presets, options and switches. */
public final class PanelViewHolder implements ViewBinding {
  /**
   * The layout's root, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This and every field below is the child with the matching panel_ id; bind fills them all once
   * and none is ever reassigned.
   */
  @NonNull
  public final TextView sectionOneButton;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView powerImage;

  @NonNull
  public final LinearLayout panelToggle;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final LinearLayout shortcutLayout;

  @NonNull
  public final ImageView secondSwitch;

  @NonNull
  public final ImageView thirdSwitch;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout panelOneLayout;

  @NonNull
  public final LinearLayout panelTwoLayout;

  @NonNull
  public final LinearLayout panelThreeLayout;

  @NonNull
  public final TextView descText;

  /**
   * Private, so instances come only from bind or the inflate overloads that end in it.
   */
  private PanelViewHolder(@NonNull NestedScrollView rootView,
      @NonNull TextView sectionOneButton,
      @NonNull LinearLayout switchLayout,
      @NonNull LinearLayout buttonLayout,
      @NonNull TextView applyButton,
      @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout modeLayout,
      @NonNull LinearLayout adContainer,
      @NonNull FrameLayout progressContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout infoLayout,
      @NonNull ImageView powerImage,
      @NonNull LinearLayout panelToggle,
      @NonNull ImageView selectImage,
      @NonNull LinearLayout headerLayout,
      @NonNull ImageView checkImage,
      @NonNull LinearLayout batteryLayout,
      @NonNull LinearLayout shortcutLayout,
      @NonNull ImageView secondSwitch,
      @NonNull ImageView thirdSwitch,
      @NonNull ImageView statusImage,
      @NonNull ImageView arrowImage,
      @NonNull LinearLayout panelOneLayout,
      @NonNull LinearLayout panelTwoLayout,
      @NonNull LinearLayout panelThreeLayout,
      @NonNull TextView descText) {
    // Stores the arguments as given; no view is checked or changed here.
    this.rootView = rootView;
    this.sectionOneButton = sectionOneButton;
    this.switchLayout = switchLayout;
    this.buttonLayout = buttonLayout;
    this.applyButton = applyButton;
    this.detailLayout = detailLayout;
    this.modeLayout = modeLayout;
    this.adContainer = adContainer;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.infoLayout = infoLayout;
    this.powerImage = powerImage;
    this.panelToggle = panelToggle;
    this.selectImage = selectImage;
    this.headerLayout = headerLayout;
    this.checkImage = checkImage;
    this.batteryLayout = batteryLayout;
    this.shortcutLayout = shortcutLayout;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.statusImage = statusImage;
    this.arrowImage = arrowImage;
    this.panelOneLayout = panelOneLayout;
    this.panelTwoLayout = panelTwoLayout;
    this.panelThreeLayout = panelThreeLayout;
    this.descText = descText;
  }

  /**
   * Returns the same NestedScrollView that bind received, as the ViewBinding root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static PanelViewHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelViewHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the inflater build layout params from
    // parent, while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.power_saving_panel, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    // Binding happens after any addView, so the fields refer to the same views the parent now
    // holds.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as it came from this layout.
   */
  @NonNull
  public static PanelViewHolder bind(@NonNull View rootView) {
    // The root must be a NestedScrollView and each id must name a view of the cast type, else the
    // cast throws; findViewById returns null for an id it does not find, which would leave a
    // NonNull field null.
    return new PanelViewHolder((NestedScrollView) rootView,
        (TextView) rootView.findViewById(R.id.panel_section_one_button),
        (LinearLayout) rootView.findViewById(R.id.panel_switch_layout),
        (LinearLayout) rootView.findViewById(R.id.panel_button_layout),
        (TextView) rootView.findViewById(R.id.panel_apply_button),
        (LinearLayout) rootView.findViewById(R.id.panel_detail_layout),
        (LinearLayout) rootView.findViewById(R.id.panel_mode_layout),
        (LinearLayout) rootView.findViewById(R.id.panel_ad_container),
        (FrameLayout) rootView.findViewById(R.id.panel_progress_container),
        (RecyclerView) rootView.findViewById(R.id.panel_recycler_view),
        (LinearLayout) rootView.findViewById(R.id.panel_info_layout),
        (ImageView) rootView.findViewById(R.id.panel_power_image),
        (LinearLayout) rootView.findViewById(R.id.panel_panel_toggle),
        (ImageView) rootView.findViewById(R.id.panel_select_image),
        (LinearLayout) rootView.findViewById(R.id.panel_header_layout),
        (ImageView) rootView.findViewById(R.id.panel_check_image),
        (LinearLayout) rootView.findViewById(R.id.panel_battery_layout),
        (LinearLayout) rootView.findViewById(R.id.panel_shortcut_layout),
        (ImageView) rootView.findViewById(R.id.panel_second_switch),
        (ImageView) rootView.findViewById(R.id.panel_third_switch),
        (ImageView) rootView.findViewById(R.id.panel_status_image),
        (ImageView) rootView.findViewById(R.id.panel_arrow_image),
        (LinearLayout) rootView.findViewById(R.id.panel_panel_one_layout),
        (LinearLayout) rootView.findViewById(R.id.panel_panel_two_layout),
        (LinearLayout) rootView.findViewById(R.id.panel_panel_three_layout),
        (TextView) rootView.findViewById(R.id.panel_desc_text));
  }
}
