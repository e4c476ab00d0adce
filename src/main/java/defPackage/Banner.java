/*
 * Implements a paging banner: a FrameLayout that inflates a ViewPager2, an indicator row and a
 * header, then shows a list of items with optional endless looping and timed auto-scroll. Callers
 * pass items to setItems, adjust settings with the chained setters, then call setup. setup builds
 * the padded displayItems list, configures the pager, optionally swaps in LayoutManagerProxy,
 * attaches LoopAdapter and starts auto-play. In loop mode the list holds four extra copies, and
 * both autoScrollTask and the drag handler jump between matching copies with forwardCallbacks
 * cleared, so listeners and indicators see only real page changes. currentPage and lastPage are
 * shared by those paths and onPageSelected, while touch handling pauses auto-play and decides
 * whether the parent may take a gesture.
 */
package defPackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ad.loader.impl.StringDecoder;
import app.core.common.ui.player.banner.Debug2;
import app.core.common.ui.player.banner.adapter.OnItemClickListener;
import app.core.common.ui.player.banner.adapter.LoopAdapter;
import common.core.lib.ui.widget.banner.factory.DefaultViewFactory;
import app.core.common.ui.player.banner.render.ItemRenderer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.base.R;
import trade.cleanup.matrices.base.view.mvpager2.proxy.LayoutManagerProxy;

public final class Banner extends FrameLayout {
    /**
     * When true the pager keeps its layout height; when false updateHeights resizes it to fill the
     * banner below the header.
     */
    public boolean fixedHeight = true;
    /**
     * Header height in pixels from attributes; 0 makes updateHeights use the header's own measured
     * height instead.
     */
    public float headerHeight;
    public int paddingBottom;
    @DrawableRes
    public int selectedIndicatorRes = R.drawable.banner_indicator_selected;
    public int indicatorSize;
    public float indicatorMargin;
    @DrawableRes
    public int unselectedIndicatorRes = R.drawable.banner_indicator_normal;
    /**
     * Width multiplier for the selected indicator: with indicatorSize 13 and scale 2 the selected
     * dot is 26 wide and 13 high.
     */
    public float indicatorScale = 2f;
    /**
     * 0 puts the indicator row at the top, 1 centers it and 2 puts it at the bottom in
     * updateIndicators; other values leave its gravity unchanged.
     */
    public int indicatorGravity = 1;
    /**
     * Non-zero makes setup call replaceLayoutManager, and the value is passed to
     * LayoutManagerProxy.
     */
    public int proxyCacheSize;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    /**
     * Items as supplied by setItems; displayItems is what the adapter actually shows, which in
     * loop mode holds four extra copies.
     */
    public List<Object> sourceItems = new ArrayList<>();
    public List<Object> displayItems = new ArrayList<>();
    /**
     * Cached size of sourceItems; every index helper and the loop layout are computed from it, so
     * it must match sourceItems.
     */
    public int itemCount;
    /**
     * Pager position last selected or targeted by auto-scroll; starts at 2 because in loop mode
     * the first real item sits at display index 2.
     */
    public int currentPage = 2;
    public int orientation;
    public int offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
    public boolean autoPlay = true;
    public long intervalMillis = 5000;
    /**
     * While false, onPageSelected and onPageScrollStateChanged stop forwarding to
     * pageChangeCallback and leave the indicators and lastPage alone; the loop jumps clear it so
     * moves between matching copies stay silent.
     */
    public boolean forwardCallbacks = true;
    /**
     * Display position whose indicator is currently marked selected; updated only on forwarded
     * selections.
     */
    public int lastPage;
    public ViewPager2.PageTransformer pageTransformer;
    /**
     * Indicators are shown only when this is true and there are at least two items.
     */
    public boolean indicatorEnabled;
    public boolean userInputEnabled = true;
    public boolean infiniteLoop = true;
    /**
     * Touch-down coordinates kept by updateParentIntercept to measure how far, and along which
     * axis, a move has gone.
     */
    public float downX;
    public float downY;
    public int touchSlop;
    /**
     * Passed to LoopAdapter as its item click listener in setup.
     */
    public OnItemClickListener itemRenderer;
    public LoopAdapter adapter;
    /**
     * Renders each page; setup falls back to DefaultViewFactory when this is null.
     */
    public ItemRenderer<View> viewFactory;
    /**
     * Optional outside listener; selection and scroll-state events reach it only while
     * forwardCallbacks is true, scroll progress always.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public ViewPager2 viewPager;
    public LinearLayoutCompat indicatorLayout;
    public ConstraintLayout headerLayout;

    /**
     * Runs one auto-scroll step and reschedules itself; only startAutoPlay posts it, and it stops
     * rescheduling when there are fewer than two items or autoPlay is off.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (peekItemCount(Banner.this) <= 1 || !isAutoPlay(Banner.this)) return;

            // Next target is currentPage % displayItems.size() + 1; with 3 items (7 display slots)
            // page 2 gives 3, 4 gives 5 and 5 gives 6, and the last two are caught by the branches
            // below.
            setCurrentPage(Banner.this, (peekCurrentPage(Banner.this)) % peekDisplayItems(Banner.this).size() + 1);
            // Target countPlus2 means the pager sits on the last real item (slot 4 with 3 items)
            // and slot 1 holds the same item, so it jumps there without animation or callbacks;
            // onPageSelected records 1, and the immediate repost scrolls smoothly from 1 to 2.
            if (peekCurrentPage(Banner.this) == peekCountPlus2(Banner.this)) {
                setForwardCallbacks(Banner.this, false);
                ViewPager2 pager = peekViewPager(Banner.this);
                if(pager == null){
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same guard recurs wherever viewPager is read.
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                pager.setCurrentItem(1, false);
                post(this);
            } else if (peekCurrentPage(Banner.this) == peekCountPlus3(Banner.this)) {
                // Target countPlus3 is reached from the trailing copy of the first item (slot 5
                // with 3 items); slot 2 holds the same item, so the same silent jump is made to 2.
                setForwardCallbacks( Banner.this, false);
                ViewPager2 pager2 = peekViewPager(Banner.this);
                if(pager2 == null){
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                pager2.setCurrentItem(2, false);
                post(this);
            } else {
                // Normal step: forwarding is switched back on before the smooth scroll so
                // listeners and indicators see it, and the next step waits intervalMillis.
                setForwardCallbacks(Banner.this, true);
                ViewPager2 pager3 = peekViewPager(Banner.this);
                if(pager3 == null){
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                pager3.setCurrentItem(peekCurrentPage(Banner.this), true);
                postDelayed(this, peekIntervalMillis(Banner.this));
            }
        }
    };

    /**
     * Two-argument constructor used by XML inflation; mask 4 selects defStyleAttr 0 while keeping
     * attrs.
     */
    public Banner(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    /**
     * Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0 before
     * delegating.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Reads the Banner styleable attributes, then inflates layout_banner into this view and looks
     * up its three parts, which every later method depends on.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);

        fixedHeight = typedArray.getBoolean(R.styleable.Banner_fixedHeight, true);
        headerHeight = typedArray.getDimension(R.styleable.Banner_headerHeight, 0f);

        selectedIndicatorRes = typedArray.getResourceId(R.styleable.Banner_selectedIndicator, R.drawable.banner_indicator_selected);
        unselectedIndicatorRes = typedArray.getResourceId(R.styleable.Banner_unselectedIndicator, R.drawable.banner_indicator_normal);
        // The default size is an integer of one eightieth of the screen width: 1080 px gives 13,
        // since integer division drops the .5.
        indicatorSize = (int) typedArray.getDimension(R.styleable.Banner_indicatorSize, context.getResources().getDisplayMetrics().widthPixels / 80);
        indicatorMargin = typedArray.getDimension(R.styleable.Banner_indicatorMargin, 20f);
        indicatorScale = typedArray.getFloat(R.styleable.Banner_indicatorScale, 2f);
        indicatorGravity = typedArray.getInt(R.styleable.Banner_indicatorGravity, 1);

        // The TypedArray must be recycled once read; no attribute is read after this point.
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_banner, this);

        viewPager = findViewById(R.id.banner_view_pager);
        indicatorLayout = findViewById(R.id.banner_indicator);
        headerLayout = findViewById(R.id.banner_header);

        // Minimum move in pixels before updateParentIntercept treats a gesture as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * These static helpers, down to peekIntervalMillis, only forward to a field or method; the
     * runnable and page callback use them to read and change banner state.
     */
    public static final void invokeUpdateSelection(Banner banner, int last, int current) {
        banner.updateIndicatorSelection(last, current);
    }

    public static final boolean isInfiniteLoop(Banner banner) {
        return banner.infiniteLoop;
    }

    public static final int peekGetItemCount(Banner banner) {
        return banner.getItemCount();
    }

    public static final int peekItemCount(Banner banner) {
        return banner.itemCount;
    }

    public static final boolean isAutoPlay(Banner banner) {
        return banner.autoPlay;
    }

    public static final int peekCountPlus1(Banner banner) {
        return banner.countPlus1();
    }

    public static final void setLastPage(Banner banner, int lastPage) {
        banner.lastPage = lastPage;
    }

    public static final int peekZeroIndex(Banner banner) {
        return banner.zeroIndex();
    }

    public static final int peekCurrentPage(Banner banner) {
        return banner.currentPage;
    }

    public static final ViewPager2 peekViewPager(Banner banner) {
        return banner.viewPager;
    }

    public static final void setForwardCallbacks(Banner banner, boolean forwardCallbacks) {
        banner.forwardCallbacks = forwardCallbacks;
    }

    public static final int peekFirstIndex(Banner banner) {
        return banner.oneIndex();
    }

    public static final int peekLastPage(Banner banner) {
        return banner.lastPage;
    }

    public static final int peekCountPlus3(Banner banner) {
        return banner.countPlus3();
    }

    public static final void setCurrentPage(Banner banner, int currentPage) {
        banner.currentPage = currentPage;
    }

    public static final List peekDisplayItems(Banner banner) {
        return banner.displayItems;
    }

    public static final boolean isForwardCallbacks(Banner banner) {
        return banner.forwardCallbacks;
    }

    public static final ViewPager2.OnPageChangeCallback peekPageChangeCallback(Banner banner) {
        return banner.pageChangeCallback;
    }

    public static final int peekCountPlus2(Banner banner) {
        return banner.countPlus2();
    }

    public static final long peekIntervalMillis(Banner banner) {
        return banner.intervalMillis;
    }

    /**
     * Copies items and updates itemCount only; nothing changes on screen until setup rebuilds
     * displayItems.
     */
    public final Banner setItems(List<? extends Object> items) {
        this.sourceItems.clear();
        this.sourceItems.addAll(items);
        this.itemCount = this.sourceItems.size();
        return this;
    }

    /**
     * Orientation, the offscreen limit and user input are only stored by these setters; setupPager
     * applies them to the pager.
     */
    public final Banner setOrientation(int g) {

    orientation = g;

        return this ;
    }

    public final Banner setOffscreenPageLimit(int i) {
        offscreenPageLimit = i;
        return this;
    }

    /**
     * autoPlay is read by the touch, focus and runnable checks at event time, so a change takes
     * effect without another setup; setting it does not itself start or stop the runnable.
     */
    public final Banner setAutoPlay(boolean b) {

        autoPlay = b;

        return this;
    }

    public final Banner setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public final Banner setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
        return this;
    }

    public final Banner setViewFactory(ItemRenderer<View> it) {
        this.viewFactory = it;
        return this;
    }


    /**
     * Pauses auto-play while a finger is down and restarts it on release; actions 0, 1, 3 and 4
     * are MotionEvent down, up, cancel and outside. Nothing changes when user input or looping is
     * off, and the event is always passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev2) {

        if (userInputEnabled && infiniteLoop) {
            int action = ev2.getAction();
            if (action == 0) {
                if (autoPlay) removeCallbacks(autoScrollTask);
            } else if (action == 1 || action == 3 || action == 4) {
                if (autoPlay) startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Runs on every intercept check so the parent's permission to take the gesture is updated
        // before the pager handles it.
        updateParentIntercept(ev);

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Auto-play follows window focus: it stops when the window loses focus and restarts when focus
     * returns.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (autoPlay) startAutoPlay();
        } else {
            if (autoPlay) stopAutoPlay();
        }
    }

    /**
     * Removes any pending step first so at most one runnable is queued; in non-loop mode it only
     * removes, so auto-play never runs there.
     */
    public final void startAutoPlay() {
        removeCallbacks(autoScrollTask);
        if (!infiniteLoop) return;
        postDelayed(autoScrollTask, intervalMillis);
    }

    public final void stopAutoPlay() {
        removeCallbacks(autoScrollTask);
    }

    /**
     * Keeps the parent from intercepting while the gesture is a drag along the pager's axis, and
     * lets it intercept otherwise.
     */
    public final void updateParentIntercept(MotionEvent ev) {
        ViewPager2 pager = this.viewPager;
        if(pager == null){
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        int ori = pager.getOrientation();

        if (itemCount > 0 && userInputEnabled) {
            boolean parentIntercept = false;
            switch (ev.getAction()) {
                case 0:
                    downX = ev.getX();
                    downY = ev.getY();
                    // Until the direction is known, the pager keeps the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case 1:
                case 3:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case 2:
                    float dis = Math.abs(ev.getX() - downX);
                    float dis2 = Math.abs(ev.getY() - downY);
                    // Decides only once either axis passes touchSlop: with slop 24 on a horizontal
                    // pager, a move of 40 across and 10 down keeps disallow true, while 10 across
                    // and 40 down sets it false so the parent can scroll.
                    if (dis > touchSlop || dis2 > touchSlop) {
                        if ((ori == ViewPager2.ORIENTATION_HORIZONTAL && dis > dis2) ||
                                (ori == ViewPager2.ORIENTATION_VERTICAL && dis < dis2)) {
                            parentIntercept = true;
                        }
                        getParent().requestDisallowInterceptTouchEvent(parentIntercept);
                        break;
                    }
            }
        } else {
            // With no items or input off, the parent is free to intercept.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Must run after setItems and the setters; each step below reads state the previous one
     * prepares.
     */
    public final void setup() {
        rebuildDisplayItems();
        // The proxy wraps the pager's current LinearLayoutManager, so it is installed only after
        // setupPager has configured the pager.
        setupPager();
        if (proxyCacheSize != 0) {
            replaceLayoutManager();
        }
        // Posted rather than called directly because updateHeights reads getHeight, which is 0
        // before the first layout.
        post(() -> updateHeights(Banner.this));

        ItemRenderer<View> it2;
        adapter = new LoopAdapter();
        if (adapter != null) {
            adapter.setLoopEnabled(infiniteLoop);
            adapter.setItems(displayItems);
            it2 = viewFactory;
            if(it2 == null) it2 = new DefaultViewFactory();
            adapter.setItemRenderer(it2);
            adapter.setItemClickListener(itemRenderer);
        }

        ViewPager2 pager = viewPager;
        if(pager == null){
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        pager.setAdapter(adapter);
        ViewPager2 pager2 = viewPager;
        if(pager2 == null){
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Loop mode starts on display index 2, the first real item; otherwise on 0.
        pager2.setCurrentItem(infiniteLoop ? 2 : 0, true);
        if (autoPlay) startAutoPlay();
        // Called after the start position is set, so the selected dot matches the pager's current
        // item.
        updateIndicators();
    }

    // Puts a LayoutManagerProxy in place of the pager's layout manager and points the pager's internal references at it via reflection.
    public final void replaceLayoutManager(){
        // Each step stops at the first missing view or manager, and the catch below receives the
        // failure.
        try {
            ViewGroup groupRes ;
            View view;
            RecyclerView recyclerView ;
            RecyclerView.LayoutManager layoutManagerRes;
            LinearLayoutManager linearLayoutManager;
            Field layoutManagerF;
            LayoutManagerProxy proxy;
            Field viewF;
            Field layoutManagerViewF;
            ViewPager2 viewPagerRes;
            Field pagerLayoutManagerF;
            Field recyclerViewF;
            Field recyclerViewLayoutManagerF;
            Object layoutManagerRecyclerView;
            Object pagerLayoutManagerRecyclerView;
            groupRes = this.viewPager;
            if(groupRes == null){
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            view = groupRes.getChildAt(0);
            if (view == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            recyclerView = (RecyclerView) view;
            layoutManagerRes = recyclerView.getLayoutManager();
            if (layoutManagerRes == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            linearLayoutManager = (LinearLayoutManager) layoutManagerRes;
            proxy = new LayoutManagerProxy(this.getContext(), linearLayoutManager, this.proxyCacheSize);


            // setLayoutManager detaches the original manager; the reflective writes below give it
            // back its RecyclerView and point the pager's internal references at the proxy
            // instead.
            recyclerView.setLayoutManager(proxy);
            layoutManagerF = RecyclerView.LayoutManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            layoutManagerF.setAccessible(true);
            // Writes the RecyclerView into a LayoutManager field of the wrapped manager, named by
            // StringDecoder, so that manager keeps working behind the proxy.
            layoutManagerF.set(linearLayoutManager, recyclerView);
            viewF = ViewPager2.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewF.setAccessible(true);
            viewPagerRes = this.viewPager;
            if(viewPagerRes != null) {
                // A ViewPager2 field named by StringDecoder now points at the proxy.
                viewF.set(viewPagerRes, proxy);
                layoutManagerViewF = ViewPager2.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutManagerViewF.setAccessible(true);
                viewPagerRes = this.viewPager;
                if(viewPagerRes != null) {
                    // Another ViewPager2 field holds an object whose own field is switched to the
                    // proxy; this is skipped when that object is null.
                    pagerLayoutManagerRecyclerView = layoutManagerViewF.get(viewPagerRes);
                    if (pagerLayoutManagerRecyclerView != null) {
                        pagerLayoutManagerF = pagerLayoutManagerRecyclerView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pagerLayoutManagerF.setAccessible(true);
                        pagerLayoutManagerF.set(pagerLayoutManagerRecyclerView, proxy);
                    }

                    // A third ViewPager2 field is handled the same way, again skipped when its
                    // object is null.
                    recyclerViewF = ViewPager2.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recyclerViewF.setAccessible(true);
                    viewPagerRes = this.viewPager;
                    if(viewPagerRes != null) {
                        layoutManagerRecyclerView = recyclerViewF.get(viewPagerRes);
                        if (layoutManagerRecyclerView != null) {
                            recyclerViewLayoutManagerF = layoutManagerRecyclerView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            recyclerViewLayoutManagerF.setAccessible(true);
                            recyclerViewLayoutManagerF.set(layoutManagerRecyclerView, proxy);
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        catch (Exception e) {

            // Any reflection failure, such as a field name not found, ends here and is only
            // logged; replacements made before it stay in place and setup continues.
            Debug2.log(e.toString());

        }}

    /**
     * Rebuilds the indicator row from scratch: one ImageView per real item, the selected one
     * wider.
     */
    public final void updateIndicators() {
        indicatorLayout.removeAllViews();
        switch (indicatorGravity) {
            case 0:
                indicatorLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                break;
            case 1:
                indicatorLayout.setGravity(Gravity.CENTER);
                break;
            case 2:
                indicatorLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                break;
        }

        ViewPager2 pager = viewPager;
        if(pager == null){
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        int realIndex = toRealIndex(pager.getCurrentItem());

        // With no items toRealIndex returns 0, so this also runs when itemCount is 0 and resets
        // the pager to 0; in non-loop mode it catches a position beyond the list.
        if (realIndex >= itemCount) {

            ViewPager2 pager2 = viewPager;
            if(pager2 == null){
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            pager2.setCurrentItem(0, true);
            realIndex = 0;
        }

        int i_ = itemCount;
        for (int i = 0; i < i_; ++i) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = i == realIndex ? (int) (indicatorSize * indicatorScale) : indicatorSize;
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(size, indicatorSize);
            // Every dot, the first included, gets indicatorMargin as its left margin.
            params.leftMargin = (int) indicatorMargin;
            imageView.setLayoutParams(params);
            imageView.setImageResource(i == realIndex ? selectedIndicatorRes : unselectedIndicatorRes);
            indicatorLayout.addView(imageView);
        }
        indicatorLayout.setVisibility(itemCount > 1 && indicatorEnabled ? VISIBLE : GONE);
    }


    /**
     * Index helpers for the loop layout, where n real items occupy display slots 2 to n+1: slots 0
     * and 1 copy the last two items, n+2 and n+3 copy the first two.
     */
    public final int zeroIndex() {
        return 0;
    }

    public final int oneIndex() {
        return 1;
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final int countPlus1() {
        return itemCount + 1;
    }

    public final int countPlus2() {
        return itemCount + 2;
    }

    public final int countPlus3() {
        return itemCount + 3;
    }

    /**
     * Maps a display index back to a source index: with 3 items, index 0 gives (0-2)%3 = -2, plus
     * 3 gives 1, and index 5 gives 0. Returns 0 when empty and the index unchanged when not
     * looping.
     */
    public final int toRealIndex(int index) {
        if (itemCount == 0) return itemCount;
        if (!infiniteLoop) return index;
        int realIndex = (index - 2) % itemCount;
        return realIndex < 0 ? realIndex + itemCount : realIndex;
    }

    /**
     * Moves the selected look from the dot for last to the dot for current by real index; skips
     * when no dots exist yet (as at the first selection in setup), when either index is out of
     * range, or when both map to the same item, as after a silent loop jump.
     */
    public final void updateIndicatorSelection(int last, int current) {
        if (last == current) return;
        int newRealIndex = toRealIndex(current);
        int lastRealIndex = toRealIndex(last);
        boolean empty = indicatorLayout.getChildCount() == 0;
        if (empty || newRealIndex >= itemCount || lastRealIndex >= itemCount || newRealIndex == lastRealIndex) return;

        // The dot at the new real index becomes selected and wide; the dot at the previous real
        // index, handled below, goes back to normal size.
        ImageView lastImage = (ImageView) indicatorLayout.getChildAt(newRealIndex);
        if (lastImage == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        lastImage.getLayoutParams().width = (int) (indicatorSize * indicatorScale);
        lastImage.getLayoutParams().height = (int) indicatorSize;
        lastImage.setImageResource(selectedIndicatorRes);
        ImageView newImage = (ImageView) indicatorLayout.getChildAt(lastRealIndex);
        if (newImage == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        newImage.getLayoutParams().width = (int) indicatorSize;
        newImage.getLayoutParams().height = (int) indicatorSize;
        newImage.setImageResource(unselectedIndicatorRes);
        // Layout params were changed in place, so a layout pass is needed to apply the new sizes.
        indicatorLayout.requestLayout();
    }

    // In loop mode the list gets two extra items at each end so the pager can jump back seamlessly.
    public final void rebuildDisplayItems() {
        // With no items the banner hides and displayItems keeps its previous content.
        if (itemCount == 0) {
            setViewVisible(false);
            return;
        }

        displayItems.clear();
        setViewVisible(true);
        int index;
        if (infiniteLoop) {
            // A single item gets no copies, since the leading copies need the last two items; the
            // loop list then has one slot.
            if (this.itemCount > 1) {
                int length = 0;
                index = countPlus3();
                if (length <= index) {
                    // Adds items for i from 0 to countPlus3 inclusive, n+4 in all: with items A B
                    // C it builds B C A B C A B.
                    while (true) {
                        int i = length++;
                        if (i == 0) {
                            displayItems.add(sourceItems.get(itemCount - 2));
                        } else if (i == 1) {
                            displayItems.add(sourceItems.get(itemCount - 1));
                        } else if (i == countPlus2()) {
                            displayItems.add(sourceItems.get(0));
                        } else if (i == countPlus3()) {
                            displayItems.add(sourceItems.get(1));
                        } else {
                            displayItems.add(sourceItems.get(i - 2));
                        }
                        if (i == index) break;
                    }
                }
            } else {
                displayItems.add(sourceItems.get(0));
            }
        } else {
            // Without looping the display list is the source list as is.
            displayItems.addAll(sourceItems);
        }

    }


    /**
     * Returns the pager, or throws through Intrinsics when it is missing.
     */
    public final ViewPager2 get() {
        ViewPager2 pager = viewPager;
        if (pager != null) return pager;
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public final void setViewVisible(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Sets the header to headerHeight when one is given, and when fixedHeight is false gives the
     * pager the banner's height minus the header: 600 px with a 120 px header leaves 480.
     */
    public static final void updateHeights(Banner banner) {
        boolean noTitleBar = banner.headerHeight == 0f;

        if (noTitleBar) {
            if (!banner.fixedHeight) {
                // Without a set header height, the header's current measured height is subtracted
                // instead.
                banner.viewPager.getLayoutParams().height = banner.getHeight() - (int) banner.headerLayout.getHeight();
            }
        } else {
            banner.headerLayout.getLayoutParams().height = (int) banner.headerHeight;
            if (!banner.fixedHeight) {
                banner.viewPager.getLayoutParams().height = banner.getHeight() - (int) banner.headerHeight;
            }
        }

        // requestLayout applies the changed layout params.
        banner.viewPager.requestLayout();
    }

    /**
     * Applies the stored settings to the pager, adjusts its inner RecyclerView and registers the
     * callback that drives currentPage, indicators and the loop jumps on drag.
     */
    public final void setupPager() {
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.setOrientation(orientation);
        viewPager.setUserInputEnabled(userInputEnabled);
        ViewPager2.PageTransformer pageTransformer = this.pageTransformer;
        if (pageTransformer != null) {
            viewPager.setPageTransformer(pageTransformer);
        }
        // ViewPager2 keeps its pages in a RecyclerView as its first child; the cast relies on
        // that.
        View view = viewPager.getChildAt(0);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);


        // Padding is applied only when some side is non-zero, so all-zero fields leave the
        // RecyclerView's own padding in place.
        if(paddingLeft != 0 || paddingTop != 0 || paddingRight != 0 || paddingBottom != 0) {
            recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        // Turning clipping off lets neighbouring pages show inside the padding area.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Scroll progress is forwarded regardless of forwardCallbacks.
            @Override
            public void onPageScrolled(int i, float f, int i1) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrolled(i, f, i1);
                }
            }

            @Override
            public void onPageSelected(int i) {
                Debug2.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekDisplayItems(Banner.this).size() + StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                        + isForwardCallbacks(Banner.this) + StringDecoder.decode(new byte[]{}
                        , new byte[]{}) + peekLastPage(Banner.this));

                // currentPage is updated even during silent jumps, so autoScrollTask always
                // advances from the pager's actual position.
                setCurrentPage(Banner.this, i);

                if (isForwardCallbacks(Banner.this)) {
                    if (pageChangeCallback != null) {
                        pageChangeCallback.onPageSelected(i);
                    }
                    // Example with 3 items: lastPage 4 (C), a silent jump to 1, then a forwarded
                    // scroll to 2 gives update(4, 2), moving the dot from real 2 to real 0.
                    invokeUpdateSelection(Banner.this, peekLastPage(Banner.this), i);
                    setLastPage(Banner.this, i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // When a drag starts on an edge copy, the pager moves with forwarding off to the
                // real slot holding the same item: 0 goes to n, 1 to n+1, n+2 to 2 and n+3 to 3;
                // with items A B C, slot 0 (B) goes to 3 (B).
                if (peekItemCount(Banner.this) > 1 && i == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (isInfiniteLoop(Banner.this)) {
                        ViewPager2 pager = peekViewPager(Banner.this);
                        if (pager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        int currentItem = pager.getCurrentItem();
                        if (currentItem == peekZeroIndex(Banner.this)) {
                            setForwardCallbacks(Banner.this, false);
                            ViewPager2 pager1 = peekViewPager(Banner.this);
                            if (pager1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                            pager1.setCurrentItem(peekGetItemCount(Banner.this), true);
                        } else if (currentItem == peekFirstIndex(Banner.this)) {
                            setForwardCallbacks( Banner.this, false);
                            ViewPager2 pager2 = peekViewPager(Banner.this);
                            if (pager2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                            pager2.setCurrentItem(peekCountPlus1(Banner.this), true);
                        } else if (currentItem == peekCountPlus2(Banner.this)) {
                            setForwardCallbacks(Banner.this, false);
                            ViewPager2 pager3 = peekViewPager(Banner.this);
                            if (pager3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                            pager3.setCurrentItem(2, true);
                        } else if (currentItem == peekCountPlus3(Banner.this)) {
                            setForwardCallbacks(Banner.this, false);
                            ViewPager2 pager4 = peekViewPager(Banner.this);
                            if (pager4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                            pager4.setCurrentItem(3, true);
                        } else {
                            // A drag starting from a real slot switches forwarding back on.
                            setForwardCallbacks(Banner.this, true);
                        }
                    }
                }
                // Scroll state reaches the outside listener only while forwarding is on, so drags
                // that began with an edge jump are not reported.
                if (isForwardCallbacks(Banner.this)) {
                    if (pageChangeCallback != null) {
                        pageChangeCallback.onPageScrollStateChanged(i);
                    }
                }
            }
        });
    }

}
