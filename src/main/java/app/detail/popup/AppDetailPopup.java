/*
 * Shows a full-screen popup with the details of one flagged app: its icon, name, a status action,
 * tag descriptions and a list of labelled rows (virus name, description, tags, install time,
 * version, path). show() fills the views and the shared items list, places the content at the
 * caller's top margin and opens the window, then starts expand() either through the main-thread
 * handler or after a layout pass. expand() and collapse() each run a 375 ms AnimatorSet that moves
 * the content margins, grows or shrinks the header and fades the background mask. They share the
 * expanded and dismissing flags and the single animatorSet field, and each cancels a running set
 * first. A click on the status text marks the matching result card as ignored in the owning result
 * activity.
 */
package app.detail.popup;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.R;
import com.ralrobex.av.ui.view.AvActDescLayout;
import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;
import com.ralrobex.av.AntivirusResultActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import app.adapter.DetailAdapter;
import av.result.card.CardItem;
import scanner.list.ListItem;
import app.scan.listeners.HeaderVisibilityListener;
import virus.model.AppInfo;
import app.model.Localized;
import antivirus.result.ResultItem;
import app.antivirus.scan.VirusScanManager;
import virus.util.AvUtils;
import lib.support.recycler.item.Typed;
import app.core.model.CacheKey;
import sdk.core.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The popup is created at MATCH_PARENT in both directions around the inflated rootView, so it
 * covers the whole window; it acts as its own click handler and dismiss handler.
 */
public class AppDetailPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    public final View rootView;
    public final Activity activity;
    public RecyclerView recyclerView;
    public View spacerView;
    public AvActDescLayout descLayout;
    public ImageView toggleIcon;
    public ImageView iconView;
    public View headerView;
    public TextView subtitleText;
    public TextView nameText;
    public TextView statusText;


    /**
     * Header height when fully expanded, in pixels: four fifths of the display height, set in
     * initViews().
     */
    public int maxHeight;
    public int bgColor;
    public AppInfo appInfo;
    public DetailAdapter adapter;

    /**
     * dismissing is set by collapse() and stops a second collapse from starting; expanded is set
     * by expand() and makes a repeated expand only refresh the toggle icon.
     */
    public boolean dismissing;
    public boolean expanded;
    /**
     * When either count is still zero, show() waits for a layout pass before expanding instead of
     * posting the expand message directly.
     */
    public int loadedCount;
    /**
     * Top margin of the content view in the collapsed state, passed to show(); collapse() animates
     * back to it.
     */
    public int startMargin;
    /**
     * Bottom margin of the content view, written by bottomUpdateListener and read by
     * marginUpdateListener on each frame.
     */
    public int bottomMargin;
    /**
     * Top margin of the content view when expanded: peekHeight plus the status bar height.
     */
    public int expandMargin;
    /**
     * One tenth of the display height; the bottom margin reaches this value when expanded.
     */
    public int peekHeight;
    public int measuredCount;
    /** Width left for the description text, measured after layout (LayoutSizeListener). */
    public int textWidth;

    public AnimatorSet animatorSet;
    /**
     * Index into the result activity's allItems for the app being shown; onClick checks it is in
     * range before using it.
     */
    public int position;
    public final DetailListener listener;
    /**
     * Final list shared with the adapter; show() refills it in place so the adapter created on the
     * first show keeps seeing the current rows.
     */
    public final List<Typed> items = new ArrayList<Typed>();
    public final Interpolator interpolator = new DecelerateInterpolator();

    /**
     * Views are looked up right after super() because initViews() needs rootView and activity to
     * be set.
     */
    public AppDetailPopup(Activity activity, View rootView, DetailListener listener) {
        super(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
        initViews();
        // Lets the full-screen popup extend past the screen bounds, for example under the status
        // bar.
        setClippingEnabled(false);
    }

    public final void initViews() {
        setOnDismissListener(this);
        Resources resources = activity.getResources();
        int dpHeight = resources.getDisplayMetrics().heightPixels;
        // Sizes derive from the display height; for 2000 px, maxHeight is 1600, peekHeight is 200
        // and expandMargin is 200 plus the status bar height.
        maxHeight = dpHeight * 4 / 5;
        // bgColor has no initializer, so at construction it is zero and the mask color is loaded
        // from resources; it is the end color of the expand fade.
        if (bgColor == 0) {
            bgColor = resources.getColor(R.color.detail_mask);
        }
        peekHeight = dpHeight / 10;
        expandMargin = peekHeight + BarUtils.getStatusBarHeight();

        spacerView = rootView.findViewById(R.id.detail_content);
        headerView = rootView.findViewById(R.id.detail_header);
        descLayout = rootView.findViewById(R.id.detail_desc);
        toggleIcon = rootView.findViewById(R.id.detail_toggle);
        iconView = rootView.findViewById(R.id.detail_icon);
        subtitleText = rootView.findViewById(R.id.detail_subtitle);
        nameText = rootView.findViewById(R.id.detail_name);
        statusText = rootView.findViewById(R.id.detail_status);
        recyclerView = rootView.findViewById(R.id.detail_list);

        // All clickable parts route to onClick(), which tells them apart by view id.
        rootView.setOnClickListener(this);
        statusText.setOnClickListener(this);
        toggleIcon.setOnClickListener(this);
        spacerView.setOnClickListener(this);
        recyclerView.setOnClickListener(this);

        recyclerView.setLayoutManager(new StableLinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerDecoration());

    }

    @Override
    public void onClick(View view) {
        // Close, toggle, the content area and the list all collapse the popup; only the status
        // text performs an action.
        int id = view.getId();
        if (id == R.id.detail_close || id == R.id.detail_toggle
                || id == R.id.detail_content) {
            collapse();
        } else if (id == R.id.detail_list) {
            collapse();
        } else if (id == R.id.detail_status) {
            if (listener != null) {
                HeaderVisibilityListener callback = (HeaderVisibilityListener) listener;
                // The card is touched only if position is in range and the item there is a
                // CardItem holding this exact AppInfo instance (reference comparison), so a stale
                // position cannot ignore the wrong card.
                if (position >= 0 && position < callback.owner.activity.allItems.size()) {
                    ListItem item = callback.owner.activity.allItems.get(position);
                    if (item instanceof CardItem && ((CardItem) item).appInfo == appInfo) {
                        CardItem appItem = (CardItem) item;
                        AntivirusResultActivity.CardListener holder = callback.owner;
                        // The contains check keeps ignoredItems free of duplicates when the status
                        // text is clicked again.
                        if (!holder.activity.ignoredItems.contains(appItem)) {
                            holder.activity.ignoredItems.add(appItem);
                        }
                        holder.activity.refresh();
                        VirusScanManager manager = VirusScanManager.Holder.INSTANCE;
                        // The stored count from the last scan drops by one for each card ignored
                        // here.
                        manager.setLastScanAvCount(manager.getLastScanAvCount() - 1);
                    }
                }
            }
        }
    }

    /**
     * Expected to be called on the main thread before each display; it rebuilds the content for
     * info and restarts the expand sequence.
     */
    public void show(View anchor, AppInfo info, int position, int margin) {
        startMargin = margin;
        this.position = position;
        appInfo = info;
        if (descLayout != null && info != null) {
            descLayout.fillItems(info.actDesc, 3);
        }
        if (iconView != null && appInfo != null) {
            Glide.with(iconView)
                    .load(new CacheKey(appInfo.packageName))
                    .into(iconView);
        }
        if (nameText != null && appInfo != null) {
            // The stored app name is used only for an installed app; otherwise the name shown is
            // the last path segment, e.g. "/sdcard/Download/x.apk" gives "x.apk", and a path with
            // no slash is shown whole.
            if (!TextUtils.isEmpty(appInfo.appName) && appInfo.isInstalled()) {
                nameText.setText(appInfo.appName);
            } else {
                String tempName = "";
                if (!TextUtils.isEmpty(appInfo.path)) {
                    try {
                        tempName = appInfo.path.substring(appInfo.path.lastIndexOf("/") + 1);
                    } catch (Exception e) {
                        tempName = "";
                    }
                }
                nameText.setText(tempName);
            }
        }
        if (statusText != null && appInfo != null) {

            String trustStatus;
            // The status label depends only on whether the app is installed.
            if (appInfo.isInstalled()) {
                trustStatus = activity.getResources().getString(R.string.detail_trusted);
            } else{
                trustStatus = activity.getResources().getString(R.string.detail_ignore);
            }
            statusText.setText(trustStatus);
        }
        Resources resources = activity.getResources();
        {
            List<ResultItem> list = new ArrayList<ResultItem>();
            // Rows use type 1 for a key and a single string and type 2 for a key and a list of
            // strings; the virus name row always comes first.
            String key = resources.getString(R.string.detail_label_name);
            String text = appInfo.virusName;
            list.add(new ResultItem(1, key, text, itemListener));

            key = resources.getString(R.string.detail_label_desc);
            Localized localized = appInfo.localized;
            List<String> categories = appInfo.categories;
            String language = AvUtils.getLanguage();
            // getLanguage() is asked a second time when it first returns an empty value.
            if (AvUtils.isEmpty(language)) {
                language = AvUtils.getLanguage();
            }
            // With no language the "zh_cn" entry is used as is, and no description is built from
            // categories.
            if (AvUtils.isEmpty(language)) {
                text = localized.descriptions.get("zh_cn");
            } else {
                if ("zh".equalsIgnoreCase(language)) {
                    language = "zh_cn";
                }
                // "zh" in any case maps to "zh_cn"; the lookup key is lowercased with Locale.US,
                // so "EN" looks up "en".
                text = localized.descriptions.get(language.toLowerCase(Locale.US));
                if (AvUtils.isEmpty(text)) {
                    // no localized description: build one from the category codes and cache it
                    Context context = AppContextHolder.getContext();
                    StringBuilder builder = new StringBuilder();
                    if (categories == null) {
                        text = builder.toString();
                    } else {
                        // Each known three-letter category code maps to a string resource; the
                        // switch compares exact strings, so codes must be lowercase.
                        for (String category : categories) {
                            String categoryName;
                            switch (category) {
                                case "ads":
                                    categoryName = context.getResources().getString(R.string.category_ads);
                                    break;
                                case "bkd":
                                    categoryName = context.getResources().getString(R.string.category_bkd);
                                    break;
                                case "exp":
                                    categoryName = context.getResources().getString(R.string.category_exp);
                                    break;
                                case "fra":
                                    categoryName = context.getResources().getString(R.string.category_fra);
                                    break;
                                case "pay":
                                    categoryName = context.getResources().getString(R.string.category_pay);
                                    break;
                                case "prv":
                                    categoryName = context.getResources().getString(R.string.category_prv);
                                    break;
                                case "rmt":
                                    categoryName = context.getResources().getString(R.string.category_rmt);
                                    break;
                                case "rog":
                                    categoryName = context.getResources().getString(R.string.category_rog);
                                    break;
                                case "rtt":
                                    categoryName = context.getResources().getString(R.string.category_rtt);
                                    break;
                                case "sms":
                                    categoryName = context.getResources().getString(R.string.category_sms);
                                    break;
                                case "spr":
                                    categoryName = context.getResources().getString(R.string.category_spr);
                                    break;
                                case "spy":
                                    categoryName = context.getResources().getString(R.string.category_spy);
                                    break;
                                case "sys":
                                    categoryName = context.getResources().getString(R.string.category_sys);
                                    break;
                                default:
                                    categoryName = "";
                                    break;
                            }
                            // Unknown codes map to an empty name and are skipped, so they add no
                            // stray separator.
                            if (!AvUtils.isEmpty(categoryName)) {
                                builder.append(categoryName);
                                builder.append(",");
                            }
                        }
                        text = builder.toString();
                        if (!AvUtils.isEmpty(text)) {
                            // The trailing comma becomes a period: codes ["ads", "xyz", "sms"]
                            // give "<ads name>,<sms name>.".
                            text = text.substring(0, text.length() - 1) + ".";
                        }
                    }
                    // The built text, which is empty when categories is null or has no known
                    // codes, is stored under the language key so later shows use it from the map.
                    localized.descriptions.put(language, text);
                }
            }
            list.add(new ResultItem(1, key, text, itemListener));

            key = resources.getString(R.string.detail_label_tags);
            List<String> tags = appInfo.actDesc;
            // The tags row passes the actDesc list itself, the same list given to descLayout
            // above.
            list.add(new ResultItem(2, key, tags, itemListener));

            // The install time row appears only for a positive timestamp, formatted like
            // "2020-01-31 14:05".
            if (appInfo.time > 0) {
                key = resources.getString(R.string.detail_label_install_time);
                text = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(appInfo.time));
                list.add(new ResultItem(1, key, text, itemListener));
            }

            if (!TextUtils.isEmpty(appInfo.packageName)) {
                PackageManager pManager = activity.getPackageManager();
                text = "";
                try {
                    // versionCode is read live from PackageManager; when the package is not
                    // installed the exception leaves text empty and the version row is left out.
                    PackageInfo pInfo = pManager.getPackageInfo(appInfo.packageName, 0);
                    text = String.valueOf(pInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(text)) {
                    key = resources.getString(R.string.detail_label_version);
                    list.add(new ResultItem(1, key, text, itemListener));
                }
            }

            key = resources.getString(R.string.detail_label_path);
            text = appInfo.path;
            list.add(new ResultItem(1, key, text, itemListener));
            // The rows are collected in a local list first and then swapped into items in one
            // step.
            items.clear();
            items.addAll(list);
        }

        // The adapter is created once on the first show and bound to items; later shows only
        // notify it of the changed contents.
        if (adapter == null) {
            adapter = new DetailAdapter(activity, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (subtitleText != null && appInfo != null) {
            subtitleText.setText(AvUtils.getVirusTypeName(AppContextHolder.getContext(), AvUtils.getPackagePrefix(appInfo.virusName), AvUtils.getLanguage()));
        }
        if (adapter != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        if (headerView != null) {
            ViewGroup.LayoutParams lp = headerView.getLayoutParams();
            // Header height starts at zero so the expand animation grows it from 0 to maxHeight.
            lp.height = 0;
            headerView.setLayoutParams(lp);
        }
        setDescAlpha(1);
        setDescVisible(true);
        // The content starts at the caller's margin, which is where the expand animation begins.
        int topMargin = startMargin;
        if (spacerView != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) spacerView.getLayoutParams();
            lp.topMargin = topMargin;
            spacerView.setLayoutParams(lp);
        }
        // Message 1 with no delay expands on the next main-loop pass; otherwise the layout
        // listener on statusText runs after the first layout.
        if (loadedCount == 0 || measuredCount == 0){
            statusText.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
        }else {
            if(handler!=null){
                handler.sendEmptyMessageDelayed(1, 0);
            }
        }
        // Shown at the top-left corner with no offset; with MATCH_PARENT sizing this covers the
        // whole window.
        super.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, 0, 0);
    }

    /**
     * Plays the expand animations in reverse from their expanded values; CollapseEndListener
     * receives the end of the set.
     */
    public void collapse() {
        // A collapse already in progress is never restarted, so repeated clicks during the
        // animation do nothing.
        if (dismissing) {
            return;
        }
        cancelAnimator();
        dismissing = true;
        ValueAnimator marginAnimator = ValueAnimator.ofInt(expandMargin, startMargin);
        marginAnimator.addUpdateListener(marginUpdateListener);
        marginAnimator.setDuration(375);
        marginAnimator.setInterpolator(interpolator);
        ValueAnimator bottomAnimator = ValueAnimator.ofInt(peekHeight, 0);
        bottomAnimator.addUpdateListener(bottomUpdateListener);
        bottomAnimator.setDuration(375);
        bottomAnimator.setInterpolator(interpolator);
        // Shrinking the header through headerUpdateListener also raises the description alpha from
        // 0 back to 1 as the header fraction falls.
        ValueAnimator animator = ValueAnimator.ofInt(maxHeight, 0);
        animator.addUpdateListener(headerUpdateListener);
        animator.setDuration(375);
        animator.setInterpolator(interpolator);
        // Fades the root background from the mask color to fully transparent (0) through
        // ArgbEvaluator.
        ObjectAnimator bgAnimator = ObjectAnimator.ofInt(rootView, "backgroundColor", bgColor, 0);
        bgAnimator.setEvaluator(new ArgbEvaluator());
        bgAnimator.start();
        bgAnimator.setDuration(375);
        bgAnimator.setInterpolator(interpolator);
        animatorSet = new AnimatorSet();
        animatorSet.addListener(new CollapseEndListener(this));
        animatorSet.playTogether(marginAnimator, animator, bgAnimator, bottomAnimator);
        animatorSet.start();
        // The description becomes visible at alpha 0 so headerUpdateListener can fade it in as the
        // header shrinks.
        setDescVisible(true);
        setDescAlpha(0);
        if (toggleIcon != null) {
            toggleIcon.setImageResource(R.drawable.ic_detail_collapsed);
        }
    }

    @Override
    public void onDismiss() {
        cancelAnimator();
        // The listener is cast to HeaderVisibilityListener, so any other DetailListener implementation
        // throws here and in onClick.
        if (listener != null) {
            ((HeaderVisibilityListener) listener).setViewVisible(true);
        }
    }

    /**
     * Only a running set is cancelled and cleared; a finished set stays referenced until the next
     * animation replaces it.
     */
    public final void cancelAnimator() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    public final void setDescVisible(boolean visible) {
        if (descLayout != null) {
            descLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setDescAlpha(float alpha) {
        if (descLayout != null) {
            descLayout.setAlpha(alpha);
        }
    }

    /**
     * Maps the animated header height to a fraction of maxHeight; at 400 of 1600 the header alpha
     * is 0.25 and the description alpha is 0.75, so the two cross-fade.
     */
    public final ValueAnimator.AnimatorUpdateListener headerUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            Integer value = (Integer) animator.getAnimatedValue();
            float expanding = (float) value / maxHeight;
            if (headerView != null) {
                ViewGroup.LayoutParams lp = headerView.getLayoutParams();
                lp.height = value;
                headerView.setLayoutParams(lp);
            }
            if (headerView != null) {
                headerView.setAlpha(expanding);
            }
            setDescAlpha(1 - expanding);
        }
    };

    /**
     * Applies the animated top margin together with the current bottomMargin field, so one layout
     * update moves both edges of the content.
     */
    public final ValueAnimator.AnimatorUpdateListener marginUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            Integer top = (Integer) animator.getAnimatedValue();
            int bottom = bottomMargin;
            if (spacerView != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) spacerView.getLayoutParams();
                lp.topMargin = top;
                lp.bottomMargin = bottom;
                spacerView.setLayoutParams(lp);
            }
        }
    };

    /**
     * Stores the animated bottom value for marginUpdateListener to apply; on its own it changes no
     * view.
     */
    public final ValueAnimator.AnimatorUpdateListener bottomUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            bottomMargin = (Integer) animator.getAnimatedValue();
        }
    };


    /**
     * Runs on the main looper so expand and dismiss touch views on the UI thread; what values 1
     * and 2 both expand, 3 dismisses the popup, and any other value is ignored.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    expand(AppDetailPopup.this);
                    break;
                case 2:
                    expand(AppDetailPopup.this);
                    break;
                case 3:
                    AppDetailPopup.this.dismiss();
                    break;
            }
        }
    };

    /**
     * Static so it can be run from the handler as well as from elsewhere; it plays the margin,
     * header, bottom and background animators together with ExpandEndListener attached to the set.
     */
    public static void expand(AppDetailPopup popup) {
        popup.cancelAnimator();
        if (popup.toggleIcon != null) {
            popup.toggleIcon.setImageResource(R.drawable.ic_detail_expanded);
        }
        // The icon is updated before this check, so an expand while already expanded only resets
        // the icon.
        if (popup.expanded) {
            return;
        }
        popup.expanded = true;
        ValueAnimator topAnimator = ValueAnimator.ofInt(popup.startMargin, popup.expandMargin);
        topAnimator.addUpdateListener(popup.marginUpdateListener);
        topAnimator.setDuration(375);
        topAnimator.setInterpolator(popup.interpolator);
        ValueAnimator bottomAnimator = ValueAnimator.ofInt(0, popup.peekHeight);
        bottomAnimator.addUpdateListener(popup.bottomUpdateListener);
        bottomAnimator.setDuration(375);
        bottomAnimator.setInterpolator(popup.interpolator);
        ValueAnimator headerAnimator = ValueAnimator.ofInt(0, popup.maxHeight);
        headerAnimator.addUpdateListener(popup.headerUpdateListener);
        headerAnimator.setDuration(375);
        headerAnimator.setInterpolator(popup.interpolator);
        ObjectAnimator bgAnimator = ObjectAnimator.ofInt(popup.rootView, "backgroundColor", 0, popup.bgColor);
        bgAnimator.setEvaluator(new ArgbEvaluator());
        bgAnimator.start();
        bgAnimator.setDuration(375);
        bgAnimator.setInterpolator(popup.interpolator);
        popup.animatorSet = new AnimatorSet();
        popup.animatorSet.addListener(new ExpandEndListener(popup));
        popup.animatorSet.playTogether(topAnimator, headerAnimator, bgAnimator, bottomAnimator);
        popup.animatorSet.start();
    }

    /**
     * Both helpers set their flag on the popup and return the value passed in.
     */
    public static boolean setExpanded(AppDetailPopup popup, boolean expand) {
        popup.expanded = expand;
        return expand;
    }

    public static boolean setDismissing(AppDetailPopup popup, boolean dismiss) {
        popup.dismissing = dismiss;
        return dismiss;
    }

    /**
     * Callback held by the popup; onDismiss and the status click cast it to
     * HeaderVisibilityListener.
     */
    public interface DetailListener {
        void setViewVisible(boolean visible);
    }

    /**
     * Draws a 1 dp line in #eaeaeb under each child; a null drawable passed to setDivider falls
     * back to that color.
     */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {
        public Drawable divider;
        public final int dividerColor = Color.parseColor("#eaeaeb");
        public int dividerHeight;

        public DividerDecoration() {
            setDivider(null);
            setDividerHeight((int) SizeUtils.dp2px(1));
        }

        public final void setDivider(Drawable divider) {
            this.divider = divider;
            if (divider == null) {
                this.divider = new ColorDrawable(dividerColor);
            }
        }

        public void setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (params != null) {
                    // The line starts at the child's bottom plus its bottom margin and spans the
                    // parent's width between its left and right padding.
                    int top = child.getBottom() + params.bottomMargin;
                    // A zero height falls back to the drawable's intrinsic height on the first
                    // draw.
                    if (dividerHeight == 0) {
                        dividerHeight = divider.getIntrinsicHeight();
                    }
                    int bottom = top + dividerHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }

    /**
     * One listener object shared by every ResultItem row built in show(); it adds no members of
     * its own.
     */
    public final ResultItem.Owner itemListener = new ResultItem.Owner() {

    };
}
