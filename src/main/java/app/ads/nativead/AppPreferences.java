package app.ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's "Settings" preferences: first-install, intro and language keys. */
public final class AppPreferences {
    /** One per process, set by MyApplication. */
    public static AppPreferences instance;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** True until the language screen or the intro clears IS_FIRST_INSTALL_APP. */
    public boolean isFirstRun() {
        return prefs.getBoolean("IS_FIRST_INSTALL_APP", true);
    }

    /** True until the intro is finished ("first"). */
    public boolean getFlag() {
        return prefs.getBoolean("first", true);
    }

    /** Whether the intro shows its fourth page. */
    public boolean hasExtraPage() {
        return prefs.getBoolean("EXTRA_INTRO_PAGE", false);
    }
}
