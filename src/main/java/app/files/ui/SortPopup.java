/*
 * A drop-down popup with four mutually exclusive tabs that reports a change of choice through
 * TabListener. The constructor wires every tab to onClick and preselects the third. A click on an
 * unselected tab moves the selection there and then calls the matching listener method, while
 * selectTab moves the selection from code without any callback.
 */
package app.files.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import trade.cleanup.matrices.documentcleaning.R;

public class SortPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Callback for the tab a user picks; each method fires only when the selection actually
     * changes, never for a click on the tab that is already selected.
     */
    public interface TabListener {
        void onFirst();
        void onSecond();
        void onThird();
        void onFourth();
    }

    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextView fourthTab;
    public TabListener listener;

    public SortPopup(View contentView) {
        // Width and height wrap the content, and the final true makes the window focusable.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        firstTab = contentView.findViewById(R.id.viewIdFirstTab);
        secondTab = contentView.findViewById(R.id.viewIdSecondTab);
        thirdTab = contentView.findViewById(R.id.viewIdThirdTab);
        fourthTab = contentView.findViewById(R.id.viewIdFourthTab);

        secondTab.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
        fourthTab.setOnClickListener(this);

        // Only the selected state is set here; no listener exists yet, so nothing is notified of
        // this initial choice.
        thirdTab.setSelected(true); // default

        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the window dismisses it.
        setBackgroundDrawable(new BitmapDrawable());
    }


    /**
     * Programmatic counterpart of onClick: index 0 to 3 maps to the first through fourth tab, the
     * listener is not called, and any other index leaves the selection as it was.
     */
    public void selectTab(int index) {
        switch (index) {
            case 0:
                firstTab.setSelected(true);
                secondTab.setSelected(false);
                thirdTab.setSelected(false);
                fourthTab.setSelected(false);
                break;

            case 1:
                firstTab.setSelected(false);
                secondTab.setSelected(true);
                thirdTab.setSelected(false);
                fourthTab.setSelected(false);
                break;

            case 2:
                firstTab.setSelected(false);
                secondTab.setSelected(false);
                thirdTab.setSelected(true);
                fourthTab.setSelected(false);
                break;

            case 3:
                firstTab.setSelected(false);
                secondTab.setSelected(false);
                thirdTab.setSelected(false);
                fourthTab.setSelected(true);
                break;
        }
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each branch requires a listener, so with none set clicks change nothing; the selection
        // is updated before the callback so the listener already sees the new state.
        int id = v.getId();

        if (id == R.id.viewIdFirstTab && listener != null && !firstTab.isSelected()) {
            firstTab.setSelected(true);
            secondTab.setSelected(false);
            thirdTab.setSelected(false);
            fourthTab.setSelected(false);
            listener.onFirst();
        }

        if (id == R.id.viewIdSecondTab && listener != null && !secondTab.isSelected()) {
            firstTab.setSelected(false);
            secondTab.setSelected(true);
            thirdTab.setSelected(false);
            fourthTab.setSelected(false);
            listener.onSecond();
        }

        if (id == R.id.viewIdThirdTab && listener != null && !thirdTab.isSelected()) {
            firstTab.setSelected(false);
            secondTab.setSelected(false);
            thirdTab.setSelected(true);
            fourthTab.setSelected(false);
            listener.onThird();
        }

        if (id == R.id.viewIdFourthTab && listener != null && !fourthTab.isSelected()) {
            firstTab.setSelected(false);
            secondTab.setSelected(false);
            thirdTab.setSelected(false);
            fourthTab.setSelected(true);
            listener.onFourth();
        }
    }
}
