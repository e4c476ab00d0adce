/*
 * Marker type for the parcelable argument values that fill the ScreenArgs slots.
 */
package app.nav.args;

import android.os.Parcelable;

public interface ArgParcelable extends Parcelable {
}
