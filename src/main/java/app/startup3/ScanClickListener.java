/*
 * Stores the paid flag, activity, five boolean checks and owning HomeFragment given at
 * construction, then passes them unchanged, together with the clicked view, to the static
 * HomeFragment.onCleaningClick on every click. Since all fields are final, a click always uses the
 * values captured when the listener was built; new values need a new listener.
 */
package app.startup3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Click listener that forwards to {@link HomeFragment#onCleaningClick}.
 */
public final class ScanClickListener implements View.OnClickListener {

    public final boolean isPaid;

    public final FragmentActivity activity;

    public final boolean checkOne;

    public final boolean checkTwo;

    public final boolean checkThree;

    public final boolean checkFour;

    public final boolean checkFive;

    public final HomeFragment owner;

    public ScanClickListener(boolean isPaid, FragmentActivity activity, boolean checkOne, boolean checkTwo, boolean checkThree, boolean checkFour, boolean checkFive, HomeFragment owner) {
        this.isPaid = isPaid;
        this.activity = activity;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.checkFour = checkFour;
        this.checkFive = checkFive;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Arguments go in the same order as the constructor parameters, with the clicked view
        // last.
        HomeFragment.onCleaningClick(
                isPaid,
                activity,
                checkOne,
                checkTwo,
                checkThree,
                checkFour,
                checkFive,
                owner,
                it
        );
    }
}
