/*
 * Same four-tab popup as TabPopup with its own listener type, but selectTab maps indexes
 * differently: 0 selects tab one, 4 tab two, 1 tab three and 2 tab four. Clicks behave as in
 * TabPopup, switching the selection and notifying the listener only when one is set and the tapped
 * tab was not already selected.
 */
package Strings2.main.core.ui.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import trade.cleanup.matrices.audiocleaning.R;

public final class TabPopupCompat extends PopupWindow implements View.OnClickListener {

	public final TextView tabOne;    
	public final TextView tabTwo;    
	public final TextView tabThree;     
	public final TextView tabFour;

	public TabCompatListener listener;

	public TabPopupCompat(View contentView) {

		// Focusable popup sized to its content; the touch settings and background set below let
		// taps outside the window dismiss it.
		super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

		this.tabOne = (TextView)contentView.findViewById(R.id.ouEosg);
		this.tabTwo = (TextView)contentView.findViewById(R.id.melmeBex);
		this.tabThree = (TextView)contentView.findViewById(R.id.Dwnowom);
		this.tabFour = (TextView)contentView.findViewById(R.id.nyowoou);
		this.tabTwo.setOnClickListener(this);
		this.tabOne.setOnClickListener(this);
		this.tabThree.setOnClickListener(this);
		this.tabFour.setOnClickListener(this);
		// Tab three starts selected, so a first tap on it changes nothing and calls no listener.
		this.tabThree.setSelected(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());

	}

	public final void selectTab(int which) {

		switch (which) {

		// Index 3 matches no case, so it and any value other than 0, 1, 2 or 4 leave the selection
		// as it was; for example, selectTab(1) selects tab three, not tab two.
		case 4:

			this.tabOne.setSelected(false);
			this.tabTwo.setSelected(true);
			this.tabThree.setSelected(false);
			this.tabFour.setSelected(false);

			break;

		case 1:

			this.tabTwo.setSelected(false);
			this.tabOne.setSelected(false);
			this.tabThree.setSelected(true);
			this.tabFour.setSelected(false);

			break;

		case 2:

			this.tabTwo.setSelected(false);
			this.tabOne.setSelected(false);
			this.tabThree.setSelected(false);
			this.tabFour.setSelected(true);

			break;
		case 0:

			this.tabOne.setSelected(true);
			this.tabTwo.setSelected(false);
			this.tabThree.setSelected(false);
			this.tabFour.setSelected(false);

			break;

		}

	}

	public final void setListener(TabCompatListener listener) {

		this.listener = listener;

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		// The listener is checked in the condition and again through a local copy before the call,
		// so the call uses the same reference that passed the second check.
		if ((id == R.id.ouEosg) && this.listener != null && !this.tabOne.isSelected()) {

			this.tabOne.setSelected(true);
			this.tabTwo.setSelected(false);
			this.tabThree.setSelected(false);
			this.tabFour.setSelected(false);

			TabCompatListener current = this.listener;

			if (current != null) {

				current.onTabOne();

			}

		}


		if ((id == R.id.melmeBex) && this.listener != null && !this.tabTwo.isSelected()) {

			this.tabOne.setSelected(false);
			this.tabTwo.setSelected(true);
			this.tabThree.setSelected(false);
			this.tabFour.setSelected(false);

			TabCompatListener current = this.listener;

			if (current != null) {

				current.onTabTwo();

			}

		}


		if ((id == R.id.Dwnowom) && this.listener != null && !this.tabThree.isSelected()) {

			this.tabTwo.setSelected(false);
			this.tabOne.setSelected(false);
			this.tabThree.setSelected(true);
			this.tabFour.setSelected(false);

			TabCompatListener current = this.listener;

			if (current != null) {

				current.onTabThree();

			}

		}


		// These are separate ifs rather than else-if, but each tests a different id, so for
		// distinct ids at most one branch runs per click.
		if ((id == R.id.nyowoou) && this.listener != null && !this.tabFour.isSelected()) {

			this.tabTwo.setSelected(false);
			this.tabOne.setSelected(false);
			this.tabThree.setSelected(false);
			this.tabFour.setSelected(true);

			TabCompatListener current = this.listener;

			if (current != null) {

				current.onTabFour();

			}
			
		}

	}

	/**
	 * Same four callbacks as TabPopup.TabListener but a separate type, so one object must
	 * implement both interfaces to serve both popups.
	 */
	public interface TabCompatListener {

		public abstract void onTabOne();

		public abstract void onTabTwo();

		public abstract void onTabThree();

		public abstract void onTabFour();

	}

}
