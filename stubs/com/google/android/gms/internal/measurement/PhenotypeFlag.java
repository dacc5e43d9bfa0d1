// Stand-in for a Google measurement (Firebase Analytics) phenotype flag, read through the flag
// holders that NativeAdController.readFlag reads. No flag service here: a() returns the default.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    private final Object value;

    public PhenotypeFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
