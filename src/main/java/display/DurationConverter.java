/*
 * Sets an activity window's status-bar colour directly from a packed colour int.
 */
package display;

import android.app.Activity;

/** Status-bar colour helper. */
public final class DurationConverter {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
