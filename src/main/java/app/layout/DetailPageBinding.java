/*
 * Binding for the battery_detail_page layout. bind checks nineteen ids in a fixed order, stops at
 * the first one that is missing, and passes every view it found to the constructor. The
 * constructor copies some of those views into fields whose names differ from the views' ids, and
 * looks up four more views with findViewById on the root. inflate always inflates unattached and
 * adds the root to the parent afterwards when asked, before binding.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batteryanalysis.R;

public final class DetailPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the main_content layout.
     */
    @NonNull
    public final ConstraintLayout mainContent;

    /**
     * Holds the info_row view, passed in as infoRow.
     */
    @NonNull
    public final LinearLayout summaryLayout;

    /**
     * Holds the icon_image view.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Holds the loading_bar progress bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the header_label view.
     */
    @NonNull
    public final TextView labelLabel;

    /**
     * Holds the header_value view, passed in as headerValue; this field does not receive the
     * status_value view.
     */
    @NonNull
    public final TextView statusValue;

    /**
     * Holds the percentage_value view, the same object that percentText refers to.
     */
    @NonNull
    public final TextView voltageValue;

    /**
     * Holds the status_label view.
     */
    @NonNull
    public final TextView batteryLevel;

    /**
     * Holds the voltage_label view.
     */
    @NonNull
    public final TextView temperatureValue;

    /**
     * Holds the temperature_label view.
     */
    @NonNull
    public final TextView statusLabel;

    /**
     * Holds the more_label view.
     */
    @NonNull
    public final TextView voltageLabel;

    /**
     * Arguments arrive in bind's lookup order, and the assignments pair them with fields by
     * position rather than by matching names. The comment on each field gives the view it actually
     * receives, so check those before renaming or reordering anything here.
     */
    public DetailPageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topBar,
                             @NonNull ConstraintLayout mainContent, @NonNull ConstraintLayout contentContainer,
                             @NonNull LinearLayout infoRow, @NonNull ImageView iconImage,
                             @NonNull LinearLayout statusContainer, @NonNull ProgressBar loadingBar,
                             @NonNull TextView headerLabel, @NonNull TextView headerValue,
                             @NonNull TextView percentageValue,
                             @NonNull TextView statusLabel, @NonNull TextView statusValue,
                             @NonNull TextView voltageLabel, @NonNull TextView voltageValue,
                             @NonNull TextView temperatureLabel, @NonNull TextView temperatureValue,
                             @NonNull TextView moreLabel, @NonNull TextView moreValue, @NonNull TextView extraInfo) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.summaryLayout = infoRow;
        this.iconView = iconImage;
        this.progressBar = loadingBar;
        this.labelLabel = headerLabel;
        this.statusValue = headerValue;
        this.voltageValue = percentageValue;
        this.batteryLevel = statusLabel;
        this.temperatureValue = voltageLabel;
        this.statusLabel = temperatureLabel;
        this.voltageLabel = moreLabel;
        // The analysis screen's names: the level, the estimate, capacity and temperature values,
        // the last charge, the two tabs and the area under them.
        this.percentText = percentageValue;
        this.detailText = moreValue;
        // Looks up text_footer again on the root. When the constructor is called from bind, that
        // id has already been found, so this is the same view as the extraInfo argument and is
        // non-null.
        this.footerText = rootView.findViewById(R.id.text_footer);
        this.statusText = temperatureValue;
        // bind does not check charge_value_text or the three tab ids below, so these fields are
        // null if the layout lacks those views. Unlike the fields above, they carry no @NonNull.
        this.valueText = rootView.findViewById(R.id.charge_value_text);
        this.titleText = rootView.findViewById(R.id.analysis_tab_overview);
        this.subtitleText = rootView.findViewById(R.id.analysis_tab_detail);
        this.guideContainer = rootView.findViewById(R.id.analysis_tabs);
    }

    /**
     * Like the other fields, these are assigned only in the constructor; the four filled by
     * findViewById may be null, and the others come from views that bind checked.
     */
    public final TextView percentText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Declared as a plain View because only the analysis_tabs container is needed, not a specific
     * widget type.
     */
    public final View guideContainer;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root manually, so bind always receives the
        // layout's own root. If attachToParent is true while parent is null, addView throws.
        View root = inflater.inflate(R.layout.battery_detail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPageBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, and a null result skips every later lookup, so
        // at the throw below id names the first missing view in this order.
        int id = R.id.top_bar;
        FrameLayout topBar = rootView.findViewById(id);
        if (topBar != null) {
            id = R.id.main_content;
            ConstraintLayout mainContent = rootView.findViewById(id);
            if (mainContent != null) {
                id = R.id.content_container;
                ConstraintLayout contentContainer = rootView.findViewById(id);
                if (contentContainer != null) {
                    id = R.id.info_row;
                    LinearLayout infoRow = rootView.findViewById(id);
                    if (infoRow != null) {
                        id = R.id.icon_image;
                        ImageView iconImage = rootView.findViewById(id);
                        if (iconImage != null) {
                            id = R.id.status_container;
                            LinearLayout statusContainer = rootView.findViewById(id);
                            if (statusContainer != null) {
                                id = R.id.loading_bar;
                                ProgressBar loadingBar = rootView.findViewById(id);
                                if (loadingBar != null) {
                                    id = R.id.header_label;
                                    TextView headerLabel = rootView.findViewById(id);
                                    if (headerLabel != null) {
                                        id = R.id.header_value;
                                        TextView headerValue = rootView.findViewById(id);
                                        if (headerValue != null) {
                                            id = R.id.percentage_value;
                                            TextView percentageValue = rootView.findViewById(id);
                                            if (percentageValue != null) {
                                                id = R.id.status_label;
                                                TextView statusLabel = rootView.findViewById(id);
                                                if (statusLabel != null) {
                                                    id = R.id.status_value;
                                                    TextView statusValue = rootView.findViewById(id);
                                                    if (statusValue != null) {
                                                        id = R.id.voltage_label;
                                                        TextView voltageLabel = rootView.findViewById(id);
                                                        if (voltageLabel != null) {
                                                            id = R.id.voltage_value;
                                                            TextView voltageValue = rootView.findViewById(id);
                                                            if (voltageValue != null) {
                                                                id = R.id.temperature_label;
                                                                TextView temperatureLabel = rootView.findViewById(id);
                                                                if (temperatureLabel != null) {
                                                                    id = R.id.temperature_value;
                                                                    TextView temperatureValue = rootView.findViewById(id);
                                                                    if (temperatureValue != null) {
                                                                        id = R.id.more_label;
                                                                        TextView moreLabel = rootView.findViewById(id);
                                                                        if (moreLabel != null) {
                                                                            id = R.id.more_value;
                                                                            TextView moreValue = rootView.findViewById(id);
                                                                            if (moreValue != null) {
                                                                                id = R.id.text_footer;
                                                                                TextView extraInfo = rootView.findViewById(id);
                                                                                if (extraInfo != null) {
                                                                                    // The cast requires the layout root to be a
                                                                                    // ConstraintLayout; any other root type throws
                                                                                    // ClassCastException even after all nineteen lookups
                                                                                    // succeed.
                                                                                    return new DetailPageBinding((ConstraintLayout) rootView, topBar, mainContent, contentContainer, infoRow, iconImage, statusContainer, loadingBar, headerLabel, headerValue, percentageValue, statusLabel, statusValue, voltageLabel, voltageValue, temperatureLabel, temperatureValue, moreLabel, moreValue, extraInfo);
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

        // Reached only when a lookup returned null; getResourceName gives the package-qualified
        // name of that id, which is appended to a decoded prefix in the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingResourceName));
    }
}
