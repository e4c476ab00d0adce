package app.core.lib.ui.widget.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import trade.cleanup.matrices.photocleaning.R;

public final class TabPopup extends PopupWindow implements View.OnClickListener {

    public TabListener listener;
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextView fourthTab;



    public TabPopup(final View view) {
        super(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        firstTab = view.findViewById(R.id.tab_first);
        secondTab = view.findViewById(R.id.tab_second);
        thirdTab = view.findViewById(R.id.tab_third);
        fourthTab = view.findViewById(R.id.tab_fourth);

        secondTab.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
        fourthTab.setOnClickListener(this);
        thirdTab.setSelected(true);
        super.setTouchable(true);
        super.setOutsideTouchable(true);
        super.setBackgroundDrawable(new BitmapDrawable());
    }


    public final void selectTab(final int tab) {
        switch (tab) {
            case 0:
                firstTab.setSelected(true);
                secondTab.setSelected(false);
                thirdTab.setSelected(false);
                fourthTab.setSelected(false);
                break;
            case 1:
                secondTab.setSelected(false);
                firstTab.setSelected(false);
                thirdTab.setSelected(true);
                fourthTab.setSelected(false);
                break;
            case 2:
                secondTab.setSelected(false);
                firstTab.setSelected(false);
                thirdTab.setSelected(false);
                fourthTab.setSelected(true);
                break;
            case 4:
                firstTab.setSelected(false);
                secondTab.setSelected(true);
                thirdTab.setSelected(false);
                fourthTab.setSelected(false);
                break;
        }
    }



    public final void setListener(final TabListener listener) {
        this.listener = listener;
    }

 // OnClick
    public void onClick(final View v) {
        if (v.getId() == R.id.tab_first) {
            if (listener != null) {
                if (!firstTab.isSelected()) {
                    firstTab.setSelected(true);
                    secondTab.setSelected(false);
                    thirdTab.setSelected(false);
                    fourthTab.setSelected(false);
                    if (listener != null) {
                        listener.onFirstTab();
                    }
                }
            }
        }

        if (v.getId() == R.id.tab_second) {
            if (listener != null) {
                if (!secondTab.isSelected()) {
                    firstTab.setSelected(false);
                    secondTab.setSelected(true);
                    thirdTab.setSelected(false);
                    fourthTab.setSelected(false);
                    if (listener != null) {
                        listener.onSecondTab();
                    }
                }
            }
        }

        if (v.getId() == R.id.tab_third) {
            if (listener != null) {
                if (!thirdTab.isSelected()) {
                    secondTab.setSelected(false);
                    firstTab.setSelected(false);
                    thirdTab.setSelected(true);
                    fourthTab.setSelected(false);
                    if (listener != null) {
                        listener.onThirdTab();
                    }
                }
            }
        }

        if (v.getId() == R.id.tab_fourth) {
            if (listener != null) {
                if (!fourthTab.isSelected()) {
                    secondTab.setSelected(false);
                    firstTab.setSelected(false);
                    thirdTab.setSelected(false);
                    fourthTab.setSelected(true);
                    if (listener != null) {
                        listener.onFourthTab();
                    }
                }
            }
        }
    }




    public interface TabListener {

        void onFirstTab();

        void onSecondTab();

        void onThirdTab();

        void onFourthTab();
    }
}
