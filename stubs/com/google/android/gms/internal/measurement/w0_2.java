// Stand-in for a Google measurement SDK task: logs an event (name and parameters) or, when its
// flag is set (as MeasurementWrapper.setUserProperty passes it), stores a user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class w0_2 implements Runnable {
    private final l0_2 sdk;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean userProperty;

    public w0_2(l0_2 sdk, String origin, String name, Bundle params, boolean userProperty) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.userProperty = userProperty;
    }

    @Override
    public void run() {
        if (!userProperty) {
            sdk.log(name, params);
            return;
        }
        Bundle property = params == null ? new Bundle() : new Bundle(params);
        property.putString("origin", origin);
        property.putString("name", name);
        synchronized (sdk) {
            sdk.properties.add(property);
        }
    }
}
