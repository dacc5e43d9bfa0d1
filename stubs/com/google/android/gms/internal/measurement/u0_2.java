// Stand-in for Google measurement SDK tasks that answer a string: kind 2 the app instance id,
// 3 the current screen name and 0 the current screen class (from the last event that named one),
// 4 the Google app id (none: no Firebase project is configured here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class u0_2 implements Runnable {
    private final l0_2 sdk;
    private final X_2 cell;
    private final int kind;

    public u0_2(l0_2 sdk, X_2 cell, int kind) {
        this.sdk = sdk;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public void run() {
        String answer = null;
        if (kind == 2) {
            answer = sdk.appInstanceId;
        } else if (kind == 3 || kind == 0) {
            String key = kind == 3 ? "screen_name" : "screen_class";
            synchronized (sdk) {
                for (int i = sdk.events.size() - 1; i >= 0 && answer == null; i--) {
                    Bundle params = sdk.events.get(i).second;
                    answer = params == null ? null : params.getString(key);
                }
            }
        }
        Bundle result = new Bundle();
        result.putString("r", answer);
        cell.result = result;
    }
}
