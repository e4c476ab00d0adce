// Stand-in for the FloatingX library's gravity (com.petterp.floatingx, not fetched here): the corner
// or edge a floating view sits at, as an android.view.Gravity value.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM);

    public final int value;

    FxGravity(int value) {
        this.value = value;
    }
}
