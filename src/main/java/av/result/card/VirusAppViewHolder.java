/*
 * Binds a CardItem's AppInfo into a result card: a fixed title, the app name or file name, an icon
 * loaded through Glide by package name, the file size, description items and an uninstall or
 * delete label. The holder logs one analytics event, which depends on whether the entry is an
 * installed app or a file and on the activity's scan mode. A tap on the card body opens the
 * activity's shared detail popup at the card's position. A tap on the action label adds the item
 * to the activity's handled list and refreshes it. Both click paths cast the item's extra to
 * AntivirusResultActivity.CardListener, so bind must have stored such an extra first.
 */
package av.result.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.av.AntivirusResultActivity;
import com.ralrobex.av.R;
import com.ralrobex.av.ui.view.AvActDescLayout;

import app.core2.EventLogger;
import app.core.model.CacheKey;
import com.bumptech.glide.Glide;
import core.scan.config.ScanSettings;
import scanner.list.ListItem;
import scanner.list.ResultViewHolder;
import app.scan.listeners.HeaderVisibilityListener;
import virus.model.AppInfo;
import app.detail.popup.AppDetailPopup;
import virus.util.AvUtils;

public class VirusAppViewHolder extends ResultViewHolder implements View.OnClickListener {
    public final TextView actionView;
    public final AvActDescLayout descView;
    public final TextView pathView;
    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView iconView;

    public CardItem item;
    public AppInfo appInfo;
    public CardItem.CardExtra listener;
    public final Context context;

    /**
     * Set after the first analytics event and never reset in bind, so a recycled holder logs at
     * most once in its lifetime, not once per item it shows.
     */
    public boolean reported;

    public VirusAppViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // These lookups only attach click listeners; a layout without card_content or tv_action
        // gets no click handling for that view.
        View uninstall = itemView.findViewById(R.id.card_content);
        this.nameView = (TextView) itemView.findViewById(R.id.tv_card_title);
        this.pathView = (TextView) itemView.findViewById(R.id.tv_app_name);
        this.sizeView = (TextView) itemView.findViewById(R.id.tv_app_size);
        this.descView = (AvActDescLayout) itemView.findViewById(R.id.desc_layout);
        this.iconView = (ImageView) itemView.findViewById(R.id.iv_app_icon);
        this.actionView = (TextView) itemView.findViewById(R.id.tv_action);
        if (uninstall != null) {
            uninstall.setOnClickListener(this);
        }
        if (actionView != null) {
            actionView.setOnClickListener(this);
        }
    }

    @Override
    public void bind(ListItem data) {
        // Non-card items are ignored, so the fields from the previous bind stay in place.
        if (!(data instanceof CardItem)) {
            return;
        }
        item = (CardItem) data;
        appInfo = item.appInfo;
        listener = item.extra;
        nameView.setText(context.getResources().getString(R.string.card_title));
        if (pathView != null && appInfo != null) {
            // A named entry that reports itself installed is shown by its app name; every other
            // entry is treated as a file and shown by the last segment of its path.
            if (!TextUtils.isEmpty(appInfo.appName) && appInfo.isInstalled()) {
                pathView.setText(appInfo.appName);
                if (!reported) {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL) {
                        EventLogger.logEventQuadOptional("VirusAPPResult", "Card", "FullScanPage", "VirusAPP");
                    } else {
                        EventLogger.logEventQuadOptional("VirusAPPResult", "Card", "AntivirusPage", "VirusAPP");
                    }
                    reported = true;
                }
            } else {
                String tmp = null;
                if (!TextUtils.isEmpty(appInfo.path)) {
                    try {
                        // For "/sdcard/Download/a.apk" the last slash is followed by "a.apk"; a
                        // path with no slash gives lastIndexOf -1, so substring(0) returns the
                        // whole path.
                        tmp = appInfo.path.substring(appInfo.path.lastIndexOf("/") + 1);
                    } catch (Exception ignored) {
                    }
                }
                // tmp stays null when the path is empty, which leaves the view with no text.
                pathView.setText(tmp);
                if (!reported) {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL) {
                        EventLogger.logEventQuadOptional("VirusAPPResult", "Card", "FullScanPage", "VirusFile");
                    } else {
                        EventLogger.logEventQuadOptional("VirusAPPResult", "Card", "AntivirusPage", "VirusFile");
                    }
                    reported = true;
                }
            }
        }
        // The icon is requested with a CacheKey built from the package name; iconView has no null
        // check, unlike the other views.
        if (appInfo != null) {
            Glide.with(context)
                    .load(new CacheKey(appInfo.packageName))
                    .into(iconView);
        }

        if (sizeView != null && appInfo != null) {
            // A null path shows a size of 0, and java.io.File.length also returns 0 for a file
            // that does not exist.
            sizeView.setText(android.text.format.Formatter.formatShortFileSize(context, appInfo.path == null ? 0 : new java.io.File(appInfo.path).length()));
        }
        if (descView != null && appInfo != null) {
            // Passes the app's description data with a limit argument of 3 to the description
            // layout.
            descView.fillItems(appInfo.actDesc, 3);
        }
        if (actionView != null && appInfo != null) {
            // The label matches the branch above: installed apps get "uninstall", anything else
            // gets "delete".
            String action = appInfo.isInstalled() ? context.getResources().getString(R.string.action_uninstall) : context.getResources().getString(R.string.action_delete);
            actionView.setText(action);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Taps are dispatched by view id, because both clickable views share this holder as their
        // listener.
        if (viewId == R.id.card_content) {
            if (listener != null) {
                // An empty name logs Delete even if the app is installed; only named installed
                // entries log Uninstall.
                if (TextUtils.isEmpty(appInfo.appName)) {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL)
                        EventLogger.logEventThree("FullScan", "Button", "Delete");
                    else
                        EventLogger.logEventThree("Antivirus", "Button", "Delete");
                } else if (appInfo.isInstalled()) {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL)
                        EventLogger.logEventThree("FullScan", "Button", "Uninstall");
                    else
                        EventLogger.logEventThree("Antivirus", "Button", "Uninstall");
                } else {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL)
                        EventLogger.logEventThree("FullScan", "Button", "Delete");
                    else
                        EventLogger.logEventThree("Antivirus", "Button", "Delete");
                }
                // The adapter position is read before the popup work and is passed to show so the
                // popup knows which row it describes.
                int position = getAdapterPosition();
                AntivirusResultActivity.CardListener cardListener = (AntivirusResultActivity.CardListener) listener;
                if (item != null) {
                    AppInfo target = item.appInfo;
                    if (target != null) {
                        AntivirusResultActivity activity = cardListener.activity;
                        // The popup is created lazily on the first tap and stored on the activity,
                        // so all cards reuse one instance.
                        if (activity.detailPopup == null) {
                            View popupView = View.inflate(activity, R.layout.popup_app_detail, null);
                            cardListener.activity.detailPopup = new AppDetailPopup(cardListener.activity, popupView, new HeaderVisibilityListener(cardListener));
                        }
                        // The popup is placed at this card's vertical position in the window.
                        View anchor = cardListener.anchorView = itemView;
                        int[] location = new int[2];
                        // getLocationInWindow fills [x, y]; only y is used, so a card whose top is
                        // 640 px down the window passes 640 to show.
                        anchor.getLocationInWindow(location);
                        int y = location[1];
                        AntivirusResultActivity host = cardListener.activity;
                        host.detailPopup.show(host.rootView, target, position, y);
                    }
                }
            }
        } else if (viewId == R.id.tv_action) {
            if (listener != null) {
                if (TextUtils.isEmpty(appInfo.appName)) {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL)
                        EventLogger.logEventThree("FullScan", "Button", "Delete");
                    else
                        EventLogger.logEventThree("Antivirus", "Button", "Delete");
                } else if (appInfo.isInstalled()) {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL)
                        EventLogger.logEventThree("FullScan", "Button", "Uninstall");
                    else
                        EventLogger.logEventThree("Antivirus", "Button", "Uninstall");
                } else {
                    if (AntivirusResultActivity.scanMode == ScanSettings.ScanMode.FULL)
                        EventLogger.logEventThree("FullScan", "Button", "Delete");
                    else
                        EventLogger.logEventThree("Antivirus", "Button", "Delete");
                }
                getAdapterPosition();
                AntivirusResultActivity.CardListener cardListener = (AntivirusResultActivity.CardListener) listener;
                // The contains check keeps a repeatedly tapped card from being added twice; the
                // refresh runs either way.
                if (!cardListener.activity.handledItems.contains(item)) {
                    cardListener.activity.handledItems.add(item);
                }
                cardListener.activity.refreshHandledItems();
            }
        }
    }
}
