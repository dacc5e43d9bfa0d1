// Stand-in for a Google measurement phenotype flag holder: r supplies the flags object.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g3_2 {
    public static final Supplier<Object> r = j3_2::new;
}
