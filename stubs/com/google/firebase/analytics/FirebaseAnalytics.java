// Stand-in for Firebase Analytics' FirebaseAnalytics: one per process, holding the measurement
// client (field a) that keeps the events the app logs.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.l0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final l0_2 a = new l0_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
