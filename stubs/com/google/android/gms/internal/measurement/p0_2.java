// Stand-in for a Google measurement SDK task: logs an event with its origin, name and parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class p0_2 implements Runnable {
    private final l0_2 sdk;
    private final String name;
    private final Bundle params;

    public p0_2(l0_2 sdk, String origin, String name, Bundle params, int kind) {
        this.sdk = sdk;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        sdk.log(name, params);
    }
}
