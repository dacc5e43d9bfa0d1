// Stand-in for Firebase's FirebaseApp: the default app of the process, made by initialize and
// read by getDefault (which fails until it exists, as the real one does).
package firebaseapp;

import android.content.Context;

public final class FirebaseAppCore {
    private static FirebaseAppCore defaultApp;

    public final Context context;

    private FirebaseAppCore(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseAppCore(context.getApplicationContext());
        }
    }

    public static synchronized FirebaseAppCore getDefault() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }
}
