/*
 * Popup window over a content view with four tab TextViews, tracking which tab is selected and
 * telling a listener when the user picks a different one. selectTab changes the selection without
 * notifying anyone, while onClick both changes it and notifies. The third tab starts selected.
 */
package Strings2.main.core.ui.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import trade.cleanup.matrices.audiocleaning.R;

public class TabPopup extends PopupWindow implements View.OnClickListener {

	public final TextView tabOne;
	public final TextView tabTwo;
	public final TextView tabThree;
	public final TextView tabFour;

	public TabListener listener;

	public TabPopup(View contentView) {
		// The final true makes the popup focusable; with the touch settings and background
		// drawable set below, taps outside the window can dismiss it.
		super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// All four ids must resolve to TextViews in the content view, or the casts or the
		// setOnClickListener calls below fail.
		tabOne = (TextView) contentView.findViewById(R.id.ouEosg);
		tabTwo = (TextView) contentView.findViewById(R.id.melmeBex);
		tabThree = (TextView) contentView.findViewById(R.id.Dwnowom);
		tabFour = (TextView) contentView.findViewById(R.id.nyowoou);
		
		tabTwo.setOnClickListener(this);
		tabOne.setOnClickListener(this);
		tabThree.setOnClickListener(this);
		tabFour.setOnClickListener(this);

		tabThree.setSelected(true);

		setTouchable(true);
		setOutsideTouchable(true);

		// An empty BitmapDrawable gives the window a background, which outside-touch dismissal
		// needs on older platform versions.
		setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 * Index 0 to 3 selects tab one to four; any other value leaves the selection unchanged.
	 */
	public void selectTab(int which) {
		switch (which) {
		case 0:

			tabOne.setSelected(true);
			tabTwo.setSelected(false);
			tabThree.setSelected(false);
			tabFour.setSelected(false);

			break;

		case 1:

			tabOne.setSelected(false);
			tabTwo.setSelected(true);
			tabThree.setSelected(false);
			tabFour.setSelected(false);

			break;

		case 2:

			tabOne.setSelected(false);
			tabTwo.setSelected(false);
			tabThree.setSelected(true);
			tabFour.setSelected(false);

			break;

		case 3:
			tabOne.setSelected(false);
			tabTwo.setSelected(false);
			tabThree.setSelected(false);
			tabFour.setSelected(true);

			break;
		}
	}

	public void setListener(TabListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// A click is ignored when no listener is set or the tapped tab is already selected, so the
		// selection moves only when a listener will be told and the listener is never called twice
		// in a row for the same tab.
		if ((id == R.id.ouEosg) && listener != null && !tabOne.isSelected()) {
			tabOne.setSelected(true);
			tabTwo.setSelected(false);
			tabThree.setSelected(false);
			tabFour.setSelected(false);

			listener.onTabOne();
		}

		if ((id == R.id.melmeBex) && listener != null && !tabTwo.isSelected()) {
			tabOne.setSelected(false);
			tabTwo.setSelected(true);
			tabThree.setSelected(false);
			tabFour.setSelected(false);

			listener.onTabTwo();
		}

		if ((id == R.id.Dwnowom) && listener != null && !tabThree.isSelected()) {
			tabTwo.setSelected(false);
			tabOne.setSelected(false);
			tabThree.setSelected(true);
			tabFour.setSelected(false);

			listener.onTabThree();
		}

		if ((id == R.id.nyowoou) && listener != null && !tabFour.isSelected()) {
			tabTwo.setSelected(false);
			tabOne.setSelected(false);
			tabThree.setSelected(false);
			tabFour.setSelected(true);

			listener.onTabFour();
		}
	}

	public interface TabListener{
		public void onTabOne();
		public void onTabTwo();
		public void onTabThree();
		public void onTabFour();
	}
}
