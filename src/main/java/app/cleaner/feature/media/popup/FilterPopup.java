/*
 * Popup with four mutually exclusive filter tabs; each tab is a TextView whose selected state
 * marks it as active. A click on an inactive tab, when a listener is set, selects only that tab
 * and reports it through FilterListener. A click on the active tab, or any click with no listener
 * set, changes nothing. selectTab sets the highlighted tab from an int type without notifying the
 * listener. The popup is sized to its content, is focusable and is dismissed by touches outside
 * it.
 */
package app.cleaner.feature.media.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import trade.cleanup.matrices.videocleaning.R;

public final class FilterPopup extends PopupWindow implements View.OnClickListener {

    /**
     * The field names do not match the callbacks: mVideoTextView reports onAllSelected,
     * mAudioTextView onMineSelected, mImageTextView onLatestSelected and mStatusTextView
     * onFavoriteSelected.
     */
    public final TextView mVideoTextView;
    public final TextView mAudioTextView;
    public final TextView mImageTextView;
    public final TextView mStatusTextView;
    /**
     * While this is null, onClick ignores every tab click, including the highlight change.
     */
    public FilterListener listener;

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The isSelected check stops a repeat tap on the active tab from firing its callback
        // again.
        if (id == R.id.idRes2131297938 && listener != null && !mVideoTextView.isSelected()) {
            mVideoTextView.setSelected(true);
            mAudioTextView.setSelected(false);
            mImageTextView.setSelected(false);
            mStatusTextView.setSelected(false);

            if (listener != null) {
                listener.onAllSelected();
            }
        }

        if (id == R.id.idRes2131297939 && listener != null && !mAudioTextView.isSelected()) {
            mVideoTextView.setSelected(false);
            mAudioTextView.setSelected(true);
            mImageTextView.setSelected(false);
            mStatusTextView.setSelected(false);

            if (listener != null) {
                listener.onMineSelected();
            }
        }

        if (id == R.id.idRes2131297941 && listener != null && !mImageTextView.isSelected()) {
            mAudioTextView.setSelected(false);
            mVideoTextView.setSelected(false);
            mImageTextView.setSelected(true);
            mStatusTextView.setSelected(false);

            if (listener != null) {
                listener.onLatestSelected();
            }
        }

        if (id == R.id.idRes2131297940 && listener != null && !mStatusTextView.isSelected()) {
            mAudioTextView.setSelected(false);
            mVideoTextView.setSelected(false);
            mImageTextView.setSelected(false);
            mStatusTextView.setSelected(true);

            if (listener != null) {
                listener.onFavoriteSelected();
            }
        }
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public FilterPopup(View contentView) {
        // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
        super(contentView, -2, -2, true);
        mVideoTextView = (TextView) contentView.findViewById(R.id.idRes2131297938);
        mAudioTextView = (TextView) contentView.findViewById(R.id.idRes2131297939);
        mImageTextView = (TextView) contentView.findViewById(R.id.idRes2131297941);
        mStatusTextView = (TextView) contentView.findViewById(R.id.idRes2131297940);

        mAudioTextView.setOnClickListener(this);
        mVideoTextView.setOnClickListener(this);
        mImageTextView.setOnClickListener(this);
        mStatusTextView.setOnClickListener(this);

        // mImageTextView starts out selected, so its tab is active until a click or a selectTab
        // call changes it.
        mImageTextView.setSelected(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Setting a background lets outside touches dismiss the popup on platforms where
        // PopupWindow needs one for that.
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Maps the type to a tab: 0 selects mVideoTextView, 1 mImageTextView, 2 mStatusTextView and 4
     * mAudioTextView. Any other value, such as 3, leaves the current selection unchanged, and no
     * listener callback is made.
     */
    public final void selectTab(int type) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 4) {
                        mVideoTextView.setSelected(false);
                        mAudioTextView.setSelected(true);
                        mImageTextView.setSelected(false);
                        mStatusTextView.setSelected(false);
                    }
                } else {
                    mAudioTextView.setSelected(false);
                    mVideoTextView.setSelected(false);
                    mImageTextView.setSelected(false);
                    mStatusTextView.setSelected(true);
                }
            } else {
                mAudioTextView.setSelected(false);
                mVideoTextView.setSelected(false);
                mImageTextView.setSelected(true);
                mStatusTextView.setSelected(false);
            }
        } else {
            mVideoTextView.setSelected(true);
            mAudioTextView.setSelected(false);
            mImageTextView.setSelected(false);
            mStatusTextView.setSelected(false);
        }
    }

    public interface FilterListener {
        void onLatestSelected();

        void onMineSelected();

        void onFavoriteSelected();

        void onAllSelected();
    }
}
