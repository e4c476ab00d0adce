/*
 * A popup holding four mutually exclusive sort options, looked up by id in the given content view.
 * Taps go through onClick, which marks the tapped option selected, clears the other three and
 * reports the choice to the listener. selectOption sets the same state from code without notifying
 * anyone. The third option starts out selected.
 */
package app.ui.holder;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import trade.cleanup.matrices.downloadcleaning.R;

public class SortMenu extends PopupWindow implements View.OnClickListener {
    /**
     * May be null; while it is, taps change neither the selection nor anything else.
     */
    public SortMenuListener listener;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;

    public interface SortMenuListener {
        void onFirstSelected();
        void onSecondSelected();
        void onThirdSelected();
        void onFourthSelected();
    }

    public SortMenu(View view) {
        // -2 is WRAP_CONTENT for both width and height; true makes the popup focusable.
        super(view, -2, -2, true);
        // Each id must exist in the given view, or the setOnClickListener calls below throw
        // NullPointerException.
        this.firstOption = (TextView) view.findViewById(R.id.option_first);
        this.secondOption = (TextView) view.findViewById(R.id.option_second);
        this.thirdOption = (TextView) view.findViewById(R.id.option_third);
        this.fourthOption = (TextView) view.findViewById(R.id.option_fourth);
        this.secondOption.setOnClickListener(this);
        this.firstOption.setOnClickListener(this);
        this.thirdOption.setOnClickListener(this);
        this.fourthOption.setOnClickListener(this);
        this.thirdOption.setSelected(true);
        // Together these let the popup receive taps both on its options and outside its window.
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void setListener(SortMenuListener sortMenuListener) {
        this.listener = sortMenuListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch needs a listener and an option not already selected, so tapping the current
        // option again does nothing. Since the ids differ, at most one branch matches a tap. The
        // flags are updated before the callback, so the listener already sees the new selection.
        if (id == R.id.option_first && this.listener != null && !this.firstOption.isSelected()) {
            this.firstOption.setSelected(true);
            this.secondOption.setSelected(false);
            this.thirdOption.setSelected(false);
            this.fourthOption.setSelected(false);
            this.listener.onFirstSelected();
        }
        if (id == R.id.option_second && this.listener != null && !this.secondOption.isSelected()) {
            this.firstOption.setSelected(false);
            this.secondOption.setSelected(true);
            this.thirdOption.setSelected(false);
            this.fourthOption.setSelected(false);
            this.listener.onSecondSelected();
        }
        if (id == R.id.option_third && this.listener != null && !this.thirdOption.isSelected()) {
            this.secondOption.setSelected(false);
            this.firstOption.setSelected(false);
            this.thirdOption.setSelected(true);
            this.fourthOption.setSelected(false);
            this.listener.onThirdSelected();
        }
        if (id == R.id.option_fourth && this.listener != null && !this.fourthOption.isSelected()) {
            this.secondOption.setSelected(false);
            this.firstOption.setSelected(false);
            this.thirdOption.setSelected(false);
            this.fourthOption.setSelected(true);
            this.listener.onFourthSelected();
        }
    }

    /**
     * Index 0 to 3 selects the first to fourth option and clears the rest; for example,
     * selectOption(2) selects only the third. Any other value leaves the selection unchanged.
     * Unlike onClick, this needs no listener and fires no callback.
     */
    public void selectOption(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        this.secondOption.setSelected(false);
                        this.firstOption.setSelected(false);
                        this.thirdOption.setSelected(false);
                        this.fourthOption.setSelected(true);
                        return;
                    }
                    return;
                }
                this.secondOption.setSelected(false);
                this.firstOption.setSelected(false);
                this.thirdOption.setSelected(true);
                this.fourthOption.setSelected(false);
                return;
            }
            this.firstOption.setSelected(false);
            this.secondOption.setSelected(true);
            this.thirdOption.setSelected(false);
            this.fourthOption.setSelected(false);
            return;
        }
        this.firstOption.setSelected(true);
        this.secondOption.setSelected(false);
        this.thirdOption.setSelected(false);
        this.fourthOption.setSelected(false);
    }
}
