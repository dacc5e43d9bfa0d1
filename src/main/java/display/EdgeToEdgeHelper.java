package display;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Lets the activity's content draw behind the system bars. */
public final class EdgeToEdgeHelper {
    public static void setup(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
