package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.widget.banner.BaseBannerAdapter;

/**
 * Banner that pages endlessly through its adapter's views and moves on by itself every
 * playDelay ms (paused while touched). The page listener gets the pager position; position %
 * adapter count is the item.
 */
public final class BannerView extends FrameLayout {
    public final ViewPager viewPager;
    public BaseBannerAdapter adapter;
    public OnItemSelectedListener onPageListener;
    public long playDelay = 3000L;

    public final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            startPlay();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageListener != null) {
                    onPageListener.onItemSelected(position);
                }
            }
        });
    }

    public final ViewPager getViewPager() {
        return viewPager;
    }

    public final void setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(new LoopPagerAdapter(adapter));
        int count = adapter.getCount();
        if (count > 1) {
            // start in the middle so that the user can page both ways
            int middle = Integer.MAX_VALUE / 2;
            viewPager.setCurrentItem(middle - middle % count, false);
        }
        startPlay();
    }

    public final void setOnPageListener(OnItemSelectedListener listener) {
        this.onPageListener = listener;
    }

    public final void setPlayDelay(long playDelay) {
        this.playDelay = playDelay;
        startPlay();
    }

    public final void startPlay() {
        removeCallbacks(playTask);
        if (adapter != null && adapter.getCount() > 1 && playDelay > 0) {
            postDelayed(playTask, playDelay);
        }
    }

    public final void release() {
        removeCallbacks(playTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(playTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /** Shows the adapter's views over and over: pager position % count is the item. */
    public static final class LoopPagerAdapter extends PagerAdapter {
        public final BaseBannerAdapter adapter;

        public LoopPagerAdapter(BaseBannerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            return count > 1 ? Integer.MAX_VALUE : count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = adapter.createView(container, position % adapter.getCount());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
