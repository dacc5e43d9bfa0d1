package dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import app.dialogs.DialogHolder;

/** Shows the "loading ad" dialog that covers the screen while an interstitial is on its way. */
public final class LoadingDialogs {
    private LoadingDialogs() {
    }

    /** Not shown over an activity that is finishing or destroyed; the dialog is kept in DialogHolder. */
    public static void show(Context context, Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogHolder.dialog = ProgressDialog.show(context, null, "Loading Ad...", true, false);
    }
}
