// Stand-in for Google measurement SDK tasks that drop user properties: kind 1 those of a name,
// kind 0 those of an origin.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Iterator;

public final class t0_2 implements Runnable {
    private final l0_2 sdk;
    private final String value;
    private final int kind;

    public t0_2(l0_2 sdk, String value, int kind) {
        this.sdk = sdk;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        String key = kind == 1 ? "name" : "origin";
        synchronized (sdk) {
            for (Iterator<Bundle> it = sdk.properties.iterator(); it.hasNext(); ) {
                if (value != null && value.equals(it.next().getString(key))) {
                    it.remove();
                }
            }
        }
    }
}
