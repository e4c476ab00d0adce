package lib.utils.core.common;

import android.view.View;

/** A click listener whose subclass handles the click in {@link #onViewClicked}. */
public abstract class DialogContentBinder implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    public abstract void onViewClicked(View view);
}
