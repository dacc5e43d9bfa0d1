package app.dialogs;

import android.app.Dialog;

/** The one "loading ad" dialog on screen, if any; whoever ends the ad flow dismisses and clears it. */
public final class DialogHolder {
    public static Dialog dialog;

    private DialogHolder() {
    }
}
