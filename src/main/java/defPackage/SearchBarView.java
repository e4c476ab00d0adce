/*
 * Builds a search bar that filters a list of DataItem entries as the user types and reports
 * results, clears and back presses through SearchCallback. setApps supplies the data to a
 * FileSearcher, and setAnchors supplies the view to hide and the view that sets the icon's start
 * position. setSearchEnabled must come after both, otherwise it does nothing. Showing the bar runs
 * a slide of the search icon, then a Lottie animation, then reveals the text input and notifies
 * animatorListener. Filter results arrive through onResult and are posted to the handler before
 * reaching the callback.
 */
package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;

import app.search.ActionCallback;
import app.search.FilterCallback;
import app.search.FileSearcher;
import ad.loader.impl.StringDecoder;

import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public class SearchBarView extends RelativeLayout implements FilterCallback, View.OnClickListener {
    static {
        // Runs once when the class loads; the decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final Context context;

    public LottieAnimationView lottieView;
    public ImageView searchIcon;
    public View hiddenView;
    public View anchorView;
    public View clearButton;
    public EditText searchInput;

    /**
     * Created lazily on the first animated show and reused on every later show, so its start value
     * reflects the anchor position at that first show.
     */
    public ValueAnimator slideAnimator;
    // Service
    public InputMethodManager inputMethodManager;
    public SearchCallback callback;
    public FileSearcher filter;
    public ActionCallback animatorListener;


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, which is
     * where onResult posts the callback.
     */
    public final Handler handler = new Handler();

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();

    }


    public SearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //region 初始化

    public void setAnimatorListener(ActionCallback callback) {
        animatorListener = callback;
    }


    public void setApps(List<DataItem> apps) {
        // Each call replaces the searcher, so earlier data and any state it holds are dropped.
        filter = new FileSearcher(apps);
    }

    public void setEditSearchHint(String searchHint) {
        if (searchInput != null) {
            searchInput.setHint(searchHint);
        }
    }

    public void setSearchCallback(SearchCallback callback) {
        this.callback = callback;
    }

    //endregion

    //region 界面显示设置

    public void setAnchors(View hiddenView, View anchorView) {
        this.hiddenView = hiddenView;
        this.anchorView = anchorView;
    }

    public boolean isSearchVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setSearchEnabled(boolean show) {
        // Without anchors, views or the input manager, the call is silently ignored.
        if (hiddenView == null || searchInput == null || inputMethodManager == null) {
            return;
        }
        if (show) {
            hiddenView.setVisibility(INVISIBLE);
            searchInput.requestFocus();
            animateReveal(true);
            inputMethodManager.showSoftInput(searchInput, 0);
        } else {
            hiddenView.setVisibility(VISIBLE);
            // Clearing the text triggers afterTextChanged with an empty query, so
            // callback.onTextCleared runs during a hide.
            searchInput.setText("");
            animateReveal(false);
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            if (filter != null) {
                // Any pending filter work is cancelled so that late results do not arrive after
                // the bar is hidden.
                filter.cancelPending(true);
            }
        }
    }

    public final void initViews() {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.view_search_bar, this);

        clearButton = view.findViewById(R.id.search_back);
        searchInput = view.findViewById(R.id.et_search);
        searchIcon = view.findViewById(R.id.iv_search);
        lottieView = view.findViewById(R.id.lottie_search);
        lottieView.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_anim));
        lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearButton.setOnClickListener(this);
        // The system service name is decoded at runtime, and the result is cast to
        // InputMethodManager.
        inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed first, so a whitespace-only entry counts as cleared rather
                // than being searched.
                String query = s.toString().trim();

                if (TextUtils.isEmpty(query)) {
                    if (callback != null) {
                        callback.onTextCleared();
                    }
                } else {
                    if (filter != null) {
                        // The searcher calls back into onResult on this view.
                        filter.filterAsync(query, SearchBarView.this);
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View result) {
        // The view stored as clearButton has the id search_back and reports a back press, not a
        // text clear.
        if (result.getId() == R.id.search_back) {
            if (callback != null) {
                callback.onBackClicked();
            }
        }
    }


    public final void animateReveal(final boolean show) {
        // Below API 21, or before the view is attached to a window, visibility is switched
        // directly with no animation.
        boolean sdkVersion = Build.VERSION.SDK_INT >= 21;
        boolean result = ViewCompat.isAttachedToWindow(this);

        if (!sdkVersion || !result) {
            if (show) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
            return;
        }

        searchInput.setCursorVisible(false);
        if (show) {
            setVisibility(VISIBLE);
            searchIcon.setVisibility(VISIBLE);
            searchInput.setAlpha(0.0f);
            // For example, with the anchor's left edge at 200 and an anchor offset of 16, the
            // slide starts at 184 plus the icon offset and ends at 0.
            int left = anchorView == null ? 0 : (int) (anchorView.getLeft() - context.getResources().getDimension(R.dimen.search_anchor_offset));

            if (slideAnimator == null) {
                slideAnimator = ValueAnimator.ofFloat(left + context.getResources().getDimension(R.dimen.search_icon_offset), 0f);
                slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        searchIcon.setTranslationX(value);
                    }
                });

                slideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        searchIcon.setVisibility(INVISIBLE);
                        lottieView.setVisibility(VISIBLE);
                        lottieView.playAnimation();

                    }
                });
            }
            // The duration is reset on every show, even when the animator is reused.
            slideAnimator.setDuration(300L);
            slideAnimator.start();

            // A new end listener is added to the Lottie view on each animated show; when the
            // animation ends, it reveals the input and notifies animatorListener.
            lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    lottieView.setVisibility(INVISIBLE);
                    searchInput.setAlpha(1.0f);
                    searchInput.setCursorVisible(true);

                    if (animatorListener != null) {
                        animatorListener.perform();
                    }
                }
            });
        } else {
            // Hiding is immediate, with no reverse animation.
            setVisibility(GONE);
        }
    }
    //endregion

    //region 搜索结果

    @Override
    public void onResult(final String query, final ArrayList results) {
        // With no callback set, results are dropped; otherwise delivery is posted to the handler's
        // thread.
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResults(results);
                }
            });
        }
    }

    //endregion

    //region 回调接口

    public interface SearchCallback {
        /**
         * Called when the trimmed query becomes empty, including when setSearchEnabled(false)
         * clears the input.
         */
        void onTextCleared();

        void onResults(List<DataItem> results);

        void onBackClicked();
    }

    //endregion
}
