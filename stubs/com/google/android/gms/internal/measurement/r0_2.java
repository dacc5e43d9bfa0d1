// Stand-in for a Google measurement SDK task: stores a conditional user property (a Bundle with its
// own "origin" and "name").
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class r0_2 implements Runnable {
    private final l0_2 sdk;
    private final Bundle property;

    public r0_2(l0_2 sdk, Bundle property, int kind) {
        this.sdk = sdk;
        this.property = property;
    }

    @Override
    public void run() {
        synchronized (sdk) {
            sdk.properties.add(new Bundle(property));
        }
    }
}
